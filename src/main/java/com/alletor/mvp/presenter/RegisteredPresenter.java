/*
 * Handles the registration screen: register validates the form and submits sign-up, while
 * sendVerifyCode validates the phone number and asks the model for a code. A successful code
 * request stores an end time in preferences and starts a 120-second countdown, which a Handler
 * drives once per second through the view. Sign-up success hides loading, opens the login screen
 * and closes this view. onDestroy removes any pending countdown tick so the runnable stops calling
 * the view.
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
import unnamed.ImageLoader;
import unnamed.UiUtils;
import unnamed.RxLifecycleTransformer;
import unnamed.PasswordValidator;
import unnamed.PhoneFormatter;
import unnamed.SpUtils;
import unnamed.RegisteredContract;

public class RegisteredPresenter extends BasePresenter<RegisteredContract.Model, RegisteredContract.View> {
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * presenter.
     */
    private Handler handler = new Handler();
    /**
     * Absolute end time in milliseconds, saved to preferences under count_down_time when a code is
     * sent.
     */
    private long countDownEndTime;
    /**
     * Remaining countdown time in milliseconds; 120000 is 120 seconds, lowered by 1000 on each
     * tick and reset to 120000 at the end.
     */
    private long countDownDuration = 120000;
    /**
     * Tick trace: the first run shows 120000 and lowers it to 119000; the run that shows 1000
     * lowers it to 0 and posts another tick, then resets the value, shows the finished state and
     * removes the runnable, which cancels that just-posted tick. That gives 120 countdown updates
     * followed by one finished call.
     */
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            mRootView.showCountdown(false, countDownDuration);
            countDownDuration -= 1000;
            handler.postDelayed(this, 1000);
            if (countDownDuration == 0) {
                countDownDuration = 120000;
                mRootView.showCountdown(true, 0);
                handler.removeCallbacks(this);
            }
        }
    };

    public RegisteredPresenter(RegisteredContract.Model model, RegisteredContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
        // Clears the static toast reference held by UiUtils.
        UiUtils.toast =null;
        // Removes pending ticks so the runnable does not call the view after destruction.
        handler.removeCallbacks(countDownRunnable);

    }

    /**
     * 注册验证
     */
    public void register(Context context, String name, String phone, String code, String pas, String rePas, boolean isAgree) {
        // Checks run in order, and the first failure shows its message and returns, so each
        // attempt shows at most one message.
        if (TextUtils.isEmpty(name)
                || TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(code)
                || TextUtils.isEmpty(pas)
                || TextUtils.isEmpty(rePas)) {
            mRootView.showMessage(context.getString(R.string.message_hint));
            return;
        }
        // The user name needs at least 6 characters; here the phone number is only checked for
        // emptiness.
        if (name.length() < 6) {
            mRootView.showMessage(context.getString(R.string.least_user_name));
            return;
        }
        // Both passwords need at least 6 characters before they are compared.
        if (pas.length() < 6 || rePas.length() < 6) {
            mRootView.showMessage(context.getString(R.string.password_minimum));
            return;
        }
        if (!pas.equals(rePas)) {
            mRootView.showMessage(context.getString(R.string.two_password_hint));
            return;
        }
        // Format rules live in PasswordValidator and are checked only after the two entries match.
        if (!PasswordValidator.isValid(pas)) {
            mRootView.showMessage(context.getString(R.string.Label_input_info));
            return;
        }
        if (!isAgree) {
            mRootView.showMessage(context.getString(R.string.privacy_service));
            return;
        }
        // Loading is shown here and hidden in both the success and the error callback of
        // submitRegistration.
        mRootView.showLoading();
        submitRegistration(context, name, phone, code, pas);
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(Context context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            mRootView.showMessage(context.getString(R.string.phone_null));
            return;
        }
        // Empty input and an invalid format get different messages.
        if (!PhoneFormatter.isValidPhone(phoneNumber)) {
            mRootView.showMessage(context.getString(R.string.correct_phone));
            return;
        }
        requestVerifyCode(context, phoneNumber);
    }

    /**
     * 验证码结果
     */
    private void requestVerifyCode(Context context, String phoneNumber) {
        // The model call is checkMobileRegistered, and its success is treated as the code having
        // been sent.
        mModel.checkMobileRegistered(phoneNumber).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        onResult((BaseBean) o);
                    }

                    public void onResult(BaseBean bean) {
                        mRootView.showMessage(context.getString(R.string.successful_to_get_verification_code));
                        // Uses the current remaining duration, so at a fresh start the end time is
                        // now plus 120000 ms.
                        countDownEndTime = System.currentTimeMillis() + countDownDuration;
                        SpUtils.putLong(context, "count_down_time", countDownEndTime);
                        // A delay of 0 makes the first tick run on the Handler's next turn,
                        // showing the full 120 seconds at once.
                        handler.postDelayed(countDownRunnable, 0);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 提交注册
     */
    private void submitRegistration(Context context, String name, String phone, String code, String pas) {
        // signUp takes phone first and name second, the reverse of this method's parameter order.
        mModel.signUp(phone, name, code, pas).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        onResult((BaseBean) o);
                    }

                    public void onResult(BaseBean bean) {
                        mRootView.hideLoading();
                        mRootView.showMessage(context.getString(R.string.msg_content));
                        // Opens the login screen before closing this view.
                        UiUtils.startActivity(LoginActivity.class);
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Hides loading after the base handling, so the screen is usable again
                        // after a failed sign-up.
                        mRootView.hideLoading();
                    }
                });
    }
}
