/*
 * Runs a pay-password reset flow. It requests a verification code for a phone number, runs a
 * 60-second on-screen countdown, and checks the entered code before opening the screen for setting
 * a trade password. The countdown state lives in handler, countDownMillis and countDownEndTime,
 * and the countdown starts only after a code request succeeds. A successful code check launches
 * SettingTradePWDActivity in PAY_PASSWORD_FORGET mode with the code and closes the current screen,
 * and onDestroy removes any pending countdown tick.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;
import unnamed.SpUtils;
import unnamed.UiUtils;
import unnamed.VerifyCodeContract;

public class ChangePayPasswordPresenter extends BasePresenter<VerifyCodeContract.VerifyCodeModel, VerifyCodeContract.ChangePayPasswordView> {
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;
    /**
     * Created with no looper argument, so it binds to the looper of the thread that constructs the
     * presenter, and the ticks run there.
     */
    private Handler handler = new Handler();
    /**
     * Time left in milliseconds. It drops by 1000 per tick and is reset to 60000 when it reaches
     * 0.
     */
    private long countDownMillis = 60000;
    /**
     * Absolute end time, computed as now plus the remaining time, and saved to preferences when a
     * code is sent.
     */
    private long countDownEndTime;

    /**
     * Each tick shows the current value, subtracts one second and schedules itself again. On the
     * tick that reaches 0, it resets the counter, tells the view the countdown is done and removes
     * the tick it just scheduled. Starting from 60000, the view sees 60000 down to 1000, then the
     * done call on the 60th tick.
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            mRootView.updateCountDown(false, countDownMillis);
            countDownMillis -= 1000;
            handler.postDelayed(this, 1000);

            if (countDownMillis == 0) {
                countDownMillis = 60000;
                mRootView.updateCountDown(true, 0);
                handler.removeCallbacks(this);
            }
        }
    };

    public ChangePayPasswordPresenter(VerifyCodeContract.VerifyCodeModel model, VerifyCodeContract.ChangePayPasswordView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
        // Removing the pending tick stops the runnable from calling the view after the presenter
        // is torn down.
        handler.removeCallbacks(countDownRunnable);
    }

    public void verifyAndProceed(Context context, String phone, String code) {
        // The code must be exactly 4 characters. The phone is not checked here.
        if (TextUtils.isEmpty(code) || code.length() != 4) {
            UiUtils.showToast(context, context.getString(R.string.Label_correct_verification));
            return;
        }
        submitVerificationCode(context, phone, code);
    }

    public void requestVerificationCode(final Context context, String phone) {
        mModel.sendResetPayPasswordCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        handleSuccess(baseBean);
                    }
                    public void handleSuccess(BaseBean baseBean) {
                        UiUtils.showToast(context, context.getString(R.string.successful_to_get_verification_code));

                        // Computed from countDownMillis as it currently stands; on a first request
                        // this is now plus 60000 ms.
                        countDownEndTime = System.currentTimeMillis() + countDownMillis;
                        SpUtils.putLong(context, "count_down_time", countDownEndTime);

                        // A delay of 0 runs the first tick on the handler's next turn, so the view
                        // shows the full 60000 straight away.
                        handler.postDelayed(countDownRunnable, 0);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 提交验证码
     * @param context
     */
    private void submitVerificationCode(final Context context, String phone, final String code) {
        mModel.verifyResetPayPasswordCode(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        handleSuccess(baseBean);
                    }

                    public void handleSuccess(BaseBean baseBean) {
                        Intent intent = new Intent(context, SettingTradePWDActivity.class);
                        // The verified code travels with the intent under the extra named code,
                        // together with the PAY_PASSWORD_FORGET type, and the current screen is
                        // closed right after launch.
                        intent.putExtra("pay_password_type", SettingTradePWDActivity.PAY_PASSWORD_FORGET);
                        intent.putExtra("code", code);
                        mRootView.launchActivity(intent);
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
