/*
 * Supports withdrawals: it loads the balance and the bound accounts, checks form input, and
 * submits a withdrawal after the password is verified. withdraw is the entry point for submission.
 * It calls verifyPassword first, and only on a successful reply does it reset the wrong-password
 * counter and go on to submitWithdrawal or requestWithdraw, depending on accountType. withdraw
 * does not check the account or amount itself; those rules live in the synchronous
 * checkWithdrawInput. Every request runs on the io scheduler, is handled on the main thread and
 * sends errors to mErrorHandler.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BinDingAccountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.BankAccountContract;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;
import unnamed.SpUtils;

public class WithdrawalPresenter extends BasePresenter<BankAccountContract.BankAccountModel, BankAccountContract.BankAccountView> {
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public WithdrawalPresenter(BankAccountContract.BankAccountModel model, BankAccountContract.BankAccountView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the balance and passes its data to showBalance. The context argument is not used.
     */
    public void loadAccountInfo(final Context context) {
        mModel.fetchBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(mErrorHandler) {
                            @Override
                            public void onNext(Object value) {
                                onAccountInfo((BaseBean<AmountMoneyBean>) value);
                            }

                            public void onAccountInfo(BaseBean<AmountMoneyBean> response) {
                                mRootView.showBalance(response.getData());
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        }
                );
    }

    /**
     * Returns false and shows one message for the first rule broken: first an account of -1, then
     * an amount of exactly 0. For example, account 3 with amount 0 shows the amount prompt, and
     * account -1 with amount 50 shows only the account prompt.
     */
    public boolean checkWithdrawInput(Context context, int account, double amount) {
        if (account == -1) {
            mRootView.showMessage(context.getString(R.string.select_refund_account));
            return false;
        } else {
            if (amount == 0) {
                mRootView.showMessage(context.getString(R.string.input_refund_amount));
                return false;
            }
        }
        return true;
    }

    /**
     * depositId is used only for account type 1, and amount only for the other types. Nothing is
     * submitted if the password call fails, since the next step runs only in onNext.
     */
    public void withdraw(final Context context, final int depositId, final int account, final double amount, String password, int accountType) {
        mModel.verifyPassword(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(Object value) {
                        onWithdrawResult((BaseBean) value);
                    }

                    public void onWithdrawResult(BaseBean response) {
                        // password accepted: reset this user's wrong-password counter
                        SpUtils.putInt(context, "error_pwd_number" + SpUtils.getString(context, "user_id", ""), -1);
                        // Account type 1 goes through refundDeposit with depositId and account.
                        // Every other type goes through withdraw with account and amount.
                        // String.valueOf turns 50 into "50.0".
                        if (accountType == 1) {
                            submitWithdrawal(context, depositId, account, String.valueOf(amount));
                        } else {
                            requestWithdraw(context, account, amount);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * On success the view is emptied, a success message is shown and the result page opens.
     */
    private void requestWithdraw(final Context context, int account, double amount) {
        // The amount goes to the model as a double, unlike the String that submitWithdrawal
        // receives.
        mModel.withdraw(account, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(mErrorHandler) {
                            @Override
                            public void onNext(Object value) {
                                onRequestResult((BaseBean) value);
                            }


                            public void onRequestResult(BaseBean response) {
                                mRootView.showEmpty();
                                mRootView.showMessage(context.getString(R.string.Label_get_money_success));
                                mRootView.showSuccess();
                            }


                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        }
                );
    }

    /**
     * Shows at most one account of each type: the first "ali" entry goes to showBindAccount and
     * the first "union" entry goes to showUnbindAccount. For example, [union A, ali B, ali C]
     * shows B and then A, and a list containing neither type makes no view call.
     */
    public void loadBindAccounts() {
        mModel.fetchBindAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(mErrorHandler) {
                            @Override
                            public void onNext(Object value) {
                                onBindAccounts((BaseBean<List<BinDingAccountBean>>) value);
                            }

                            public void onBindAccounts(BaseBean<List<BinDingAccountBean>> response) {
                                // getData must not be null, or size throws; an empty list skips
                                // both loops.
                                if (response.getData().size() > 0) {
                                    for (BinDingAccountBean account : response.getData()) {
                                        if ("ali".equals(account.getType())) {
                                            mRootView.showBindAccount(account);
                                            break;
                                        }
                                    }
                                    // A second full pass, so finding the union entry does not
                                    // depend on where the ali entry was.
                                    for (BinDingAccountBean account : response.getData()) {
                                        if ("union".equals(account.getType())) {
                                            mRootView.showUnbindAccount(account);
                                            break;
                                        }
                                    }
                                }
                            }


                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // On error loading is hidden.
                                mRootView.hideLoading();
                            }
                        }
                );
    }

    /**
     * On success the view is emptied and the result page opens; no message is shown.
     */
    private void submitWithdrawal(Context context, int depositId, int account, String amount) {
        // Only depositId and account are sent to the model's refundDeposit.
        mModel.refundDeposit(depositId, account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber(mErrorHandler) {
                            @Override
                            public void onNext(Object value) {
                                onSubmitResult((BaseBean) value);
                            }


                            public void onSubmitResult(BaseBean response) {
                                mRootView.showEmpty();
                                mRootView.showSuccess();
                            }


                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        }
                );
    }
}
