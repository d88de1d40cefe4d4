/*
 * Adds a bearer Authorization header to outgoing requests whenever a token is saved in
 * preferences, and passes responses through untouched. The token is read on every request, so a
 * new login or a logout takes effect on the next call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ================================================
 * 用来为 {@link Request} 统一添加请求头的拦截器
 * ================================================
 */

public class TokenInterceptor implements HttpHandler {
    /**
     * Used only to read the saved token from preferences.
     */
    private Context context;

    /**
     * 已保存 token 时, 为请求添加 Authorization 头
     */
    @Override
    public Request applyRequest(Interceptor.Chain chain, Request request) {
        if (!TextUtils.isEmpty(SpUtils.getString(context, "token", ""))) {
            // Builds on chain.request(). For example, a saved token abc gives the header
            // "Authorization: Bearer abc".
            return chain.request().newBuilder().addHeader("Authorization", "Bearer " + SpUtils.getString(context, "token", "")).build();
        } else {
            return request;
        }
    }

    public TokenInterceptor(Context context) {
        this.context = context;
    }


    /**
     * 原样返回 {@code response}
     */
    @Override
    public Response applyResponse(String method, Interceptor.Chain chain, Response response) {
        return response;
    }


}
