/*
 * Sends the user's feedback text to the model and closes the feedback screen once the server
 * accepts it. The request runs on the io scheduler, returns on the main thread and is bound to the
 * view's lifecycle. On failure errorHandler gets the error and the screen stays open, so the user
 * can send again.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.FeedBackContract;
import unnamed.RxLifecycleTransformer;
import unnamed.UiUtils;

/**
 * ================================================
 * 描述：反馈意见
 * ================================================
 */
public class FeedBackPresenter extends BasePresenter<FeedBackContract.FeedBackModel, FeedBackContract.FeedBackView> {
    /**
     * Public collaborators assigned from outside the presenter; onDestroy sets them back to null.
     */
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;

    public FeedBackPresenter(FeedBackContract.FeedBackModel model, FeedBackContract.FeedBackView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 提交反馈意见
     * @param context
     * @param feedback
     */
    public void submitFeedback(final Context context, String feedback) {
        // The text is sent as given; this presenter does not check it for being empty or for its
        // length.
        mModel.submitFeedback(feedback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean bean) {
                        // The toast goes through the passed context before killMyself, so it is
                        // shown before the view closes.
                        UiUtils.showToast(context,context.getString(R.string.successful));
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the default error handling runs; the view is neither told nor
                        // closed.
                        super.onError(t);
                    }
                });
    }
}
