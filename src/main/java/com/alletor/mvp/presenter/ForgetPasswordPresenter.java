/*
 * Handles the forgot-password screen: sending a reset code to a phone number, and resetting the
 * password once the code is verified. resetPassword checks its inputs locally, then
 * verifyCodeAndReset and submitNewPassword run in that order, so the new password is only sent
 * after the server accepts the code. A sent code starts a two-minute countdown that counts down on
 * a Handler by reposting itself every second. onDestroy cancels the countdown so that it stops
 * updating the view.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.ui.activity.login.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.AppManager;
import unnamed.ForgetPasswordContract;
import unnamed.ImageLoader;
import unnamed.PasswordValidator;
import unnamed.PhoneFormatter;
import unnamed.RxLifecycleTransformer;
import unnamed.SpUtils;
import unnamed.UiUtils;

/**
 * ================================================
 * 描述：忘记密码
 * ================================================
 */

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    public RxErrorHandler errorHandler;
    public ImageLoader imageLoader;
    public AppManager appManager;
    public Application application;

    /**
     * Time when the countdown ends, saved under "count_down_time" when a code is sent.
     */
    private long countDownEndTime;

    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
        UiUtils.toast = null;
        handler.removeCallbacks(countDownTask);
    }


    /**
     * 重设密码
     * @param context
     * @param phoneNumber
     * @param code
     * @param password
     * @param confirmPassword
     */
    public void resetPassword(Context context, String phoneNumber, String code, String password, String confirmPassword) {
        // The checks run in a fixed order and the first one that fails shows its message; for
        // example a 5-character password that also differs from its confirmation gets
        // password_minimum, because length is checked before the match.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(code)
                || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            mRootView.showMessage(context.getString(R.string.message_hint));
            return;
        }
        if (password.length() < 6) {
            mRootView.showMessage(context.getString(R.string.password_minimum));
            return;
        }

        if (!password.equals(confirmPassword)) {
            mRootView.showMessage(context.getString(R.string.two_password_hint));
            return;
        }

        // This rule check runs only after length and match pass, so its message is reached last.
        if(!PasswordValidator.isValid(password)) {
            mRootView.showMessage(context.getString(R.string.Label_input_info));
            return;
        }

        // The loading indicator stays up across both network steps, and each success or error path
        // hides it again.
        mRootView.showLoading();

        verifyCodeAndReset(context,phoneNumber,code,password);

    }

    public void sendVerificationCode(Context context, String phoneNumber) {
        // An empty number is rejected with its own message before the format check.
        if (TextUtils.isEmpty(phoneNumber)) {
            mRootView.showMessage(context.getString(R.string.phone_null));
            return;
        }
        if (!PhoneFormatter.isValidPhone(phoneNumber)) {
            mRootView.showMessage(context.getString(R.string.correct_phone));
            return;
        }
        requestVerificationCode(context,phoneNumber);
    }

    private void requestVerificationCode(Context context, String phoneNumber){
        mModel.sendResetPasswordCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean bean) {
                        mRootView.showMessage(context.getString(R.string.successful_to_get_verification_code));
                        // The end time is the current time plus the remaining countdownMillis,
                        // which is two minutes (120000 ms) whenever no countdown is running.
                        countDownEndTime = System.currentTimeMillis() + countDownMillis;
                        SpUtils.putLong(context, "count_down_time", countDownEndTime);
                        // A delay of 0 makes the first tick run on the next pass of the handler's
                        // looper.
                        handler.postDelayed(countDownTask, 0);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void verifyCodeAndReset(Context context, String phoneNumber, String code, String password) {
        mModel.verifyResetPasswordCode(phoneNumber,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean bean) {
                        // The already-verified code is sent again together with the new password.
                        submitNewPassword(context,phoneNumber,code,password);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    private void submitNewPassword(Context context, String phoneNumber, String code, String password) {
        mModel.resetPassword(phoneNumber,password,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean bean) {
                        mRootView.hideLoading();
                        // After a reset, the login screen is opened and this screen is closed.
                        mRootView.showMessage(context.getString(R.string.new_password_result));
                        UiUtils.startActivity(LoginActivity.class);
                        mRootView.killMyself();
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * Remaining countdown time in milliseconds; the task lowers it by 1000 on every tick and sets
     * it back to 120000 when it reaches zero.
     */
    private long countDownMillis = 1000 * 60 * 2;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * presenter.
     */
    private Handler handler = new Handler();
    /**
     * 倒计时任务
     */
    private Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            // Each tick shows the value before it is decremented: the first tick shows 120000, and
            // the 120th tick shows 1000 and lowers it to 0.
            mRootView.updateCountdown(false, countDownMillis);
            countDownMillis -= 1000;
            // The next tick is posted before the zero check; on the last tick removeCallbacks
            // cancels that post, so the countdown stops with the value set back to 120000 and the
            // view told it has finished.
            handler.postDelayed(this, 1000);
            if (countDownMillis == 0) {
                countDownMillis = 1000 * 60 * 2;
                mRootView.updateCountdown(true, 0);
                handler.removeCallbacks(this);
            }
        }
    };

}
