// Stand-in for RxErrorHandler: hands a failed request's throwable to the listener with the app context.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {

    private final Context context;
    private final ResponseErrorListener listener;

    /**
     * A public constructor stands in for the library's builder.
     */
    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void handleError(Throwable t) {
        listener.handleResponseError(context, t);
    }
}
