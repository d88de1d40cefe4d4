/*
 * Validates and submits two kinds of payout account binding: an Alipay account from a phone number
 * and real name, and a bank card from holder name, bank, card number and phone. Each submit method
 * checks its inputs in order. It shows the hint for the first failing check and returns, and calls
 * a private request method only when every check passes. Requests run on the IO scheduler, report
 * on the main thread, are bound to the view's lifecycle, and send errors to the shared
 * RxErrorHandler.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.IdCardUtils;
import unnamed.ImageLoader;
import unnamed.AddAccountContract;
import unnamed.PhoneFormatter;
import unnamed.RxLifecycleTransformer;

public class AddAccountPresenter extends BasePresenter<AddAccountContract.AddAccountModel, AddAccountContract.AddAccountView> {

    /**
     * Public collaborators set from outside the constructor; onDestroy clears them after the base
     * cleanup.
     */
    public RxErrorHandler errorHandler;
    public Application application;
    public ImageLoader imageLoader;
    public AppManager appManager;

    public AddAccountPresenter(AddAccountContract.AddAccountModel model, AddAccountContract.AddAccountView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * 绑定支付宝帐号
     *
     * @param phoneNumber 手机号
     * @param realName    真实姓名
     */
    public void submitAccount(Context context, String phoneNumber, String realName) {
        // An empty phone or name stops here with a generic hint, and no request is sent.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(realName)) {
            mRootView.showMessage(context.getString(R.string.message_hint));
            return;
        }
        // Runs only after both fields are non-empty; for example, a blank name with a valid phone
        // shows message_hint, not correct_phone.
        if (!PhoneFormatter.isValidPhone(phoneNumber)) {
            mRootView.showMessage(context.getString(R.string.correct_phone));
            return;
        }
        requestBindAccount(context, phoneNumber, realName);
    }

    /**
     * 绑定银联帐号
     *
     * @param name    持卡人姓名
     * @param bankName   银行名称
     * @param cardNumber 银行卡号
     * @param phone   手机号
     */
    public void submitBankAccount(Context context, String name, String bankName, String cardNumber, String phone) {
        // phone is left out of this emptiness check; an empty phone is caught only by the later
        // PhoneFormatter.isValidPhone test.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(cardNumber)) {
            mRootView.showMessage(context.getString(R.string.message_hint));
            return;
        }
        // Checks run in order: Chinese-only name, card number, then phone. The first failure
        // shows its own message and returns without a request.
        if(!IdCardUtils.isChineseOnly(name)){
            mRootView.showMessage(context.getString(R.string.Label_cardholder_name_Chinese));
            return;
        }
        if (!IdCardUtils.isValid(cardNumber)) {
            mRootView.showMessage(context.getString(R.string.Label_support_correct_type));
            return;
        }
        if (!PhoneFormatter.isValidPhone(phone)) {
            mRootView.showMessage(context.getString(R.string.correct_phone));
            return;
        }
        // The argument order here is bankName, cardNumber, name, phone. That matches
        // requestBindBankAccount's parameters, not this method's own order.
        requestBindBankAccount(context, bankName, cardNumber, name, phone);
    }

    /**
     * phone and realName go to the model in that order; context is captured only to read the
     * success string.
     */
    private void requestBindAccount(Context context, String phone, String realName) {
        mModel.bindAccount(phone, realName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.<BaseBean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean stringBaseBean) {
                        handleResult(stringBaseBean);
                    }

                    public void handleResult(BaseBean stringBaseBean) {
                        // Only a response with isSuccess true shows binding_success and closes the
                        // screen; any other response is ignored here and shows no message.
                        if(stringBaseBean.isSuccess()){
                            mRootView.showMessage(context.getString(R.string.binding_success));
                            mRootView.finishBinding();
                        }
                    }

                    // onError adds nothing to the shared handling, so the screen stays open on
                    // failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The model receives bankName, cardNumber, name and phone in the same order as this method's
     * parameters.
     */
    private void requestBindBankAccount(Context context, String bankName, String cardNumber, String name, String phone) {
        mModel.bindBankAccount(bankName, cardNumber, name, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.<BaseBean>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean stringBaseBean) {
                        handleResult(stringBaseBean);
                    }

                    // finishBinding is called for every response that reaches onNext, without the
                    // isSuccess check used for the Alipay binding and without a success message.
                    public void handleResult(BaseBean stringBaseBean) {
                        mRootView.finishBinding();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
