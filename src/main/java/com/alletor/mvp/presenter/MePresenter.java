/*
 * Backs the profile screen: it loads the user id, the account amount and the first deposit entry,
 * checks for a new app version, and logs out. Each call is an independent io-to-main-thread
 * request that reports failures to the shared error handler. The version check records in
 * upgradeRequired whether the server marks the update as required, and two update listeners read
 * that flag later: the force-update listener finishes the view, and the dialog builder hides the
 * cancel button. Each check overwrites the flag, so the listeners follow the latest reply.
 */
package com.alletor.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.jess.arms.mvp.BasePresenter;
import com.alletor.R;
import com.alletor.app.ResultException;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.DepositListBean;
import com.alletor.mvp.model.entity.UpdateBean;
import com.alletor.mvp.model.entity.UserIDBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.AppUtils;
import unnamed.ConfirmDialog;
import unnamed.ImageLoader;
import unnamed.LogoutHelper;
import unnamed.MeContract;
import unnamed.RxLifecycleTransformer;
import unnamed.UpdateDialogHelper;

public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;
    /**
     * Written only in onVersionChecked and read by notifyForceUpdate and createUpdateDialog; it
     * stays false until the first successful version check.
     */
    private boolean upgradeRequired;

    public MePresenter(MeContract.Model model, MeContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public void loadUserInfo(Context context) {
        mModel.fetchUserId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<UserIDBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<UserIDBean> response) {
                        onUserInfoLoaded(response);
                    }

                    private void onUserInfoLoaded(BaseBean<UserIDBean> response) {
                        // Unsuccessful responses are dropped silently here, and the view keeps
                        // whatever it showed before.
                        if (response.isSuccess()) {
                            mRootView.showUserId(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    public void loadAmountInfo(Context context) {
        mModel.fetchAmount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<AmountMoneyBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<AmountMoneyBean> response) {
                        onAmountLoaded(response);
                    }

                    private void onAmountLoaded(BaseBean<AmountMoneyBean> response) {
                        // Hides loading for any delivered response, before the success check.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            mRootView.showAmount(response.getData());
                            // When the account has no payment password set, the view is told to
                            // require one after the amount is shown.
                            if (!response.getData().isPayPasswordSetting()) {
                                mRootView.onTradePwdRequired();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void loadDepositList() {
        mModel.fetchDepositList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<DepositListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<DepositListBean>> response) {
                        onDepositListLoaded(response);
                    }

                    private void onDepositListLoaded(BaseBean<List<DepositListBean>> response) {
                        // Only the first deposit entry is shown. An empty list leaves the view
                        // unchanged, and getData() must be non-null.
                        if (response.getData().size() > 0) {
                            mRootView.showDepositList(response.getData().get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void checkVersionUpdate(Context context) {
        String version = AppUtils.getAppVersion(context);
        mModel.checkUpdate(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<UpdateBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<UpdateBean> response) {
                        onVersionChecked(response);
                    }

                    private void onVersionChecked(BaseBean<UpdateBean> response) {
                        // Must be set before showUpdate, because the listeners passed there read
                        // this flag. For example, getUpgrade() of 1 makes it true, while 0 or any
                        // other value makes it false.
                        upgradeRequired = response.getData().getUpgrade() == 1;
                        UpdateDialogHelper.showUpdate(context, response.getData(),
                                forceUpdateListener, customDialogListener);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Beyond the default handling, a ResultException with code 370 also shows
                        // its message; other codes and other error types get only the default
                        // handling.
                        if (t instanceof ResultException) {
                            ResultException e = (ResultException) t;
                            if (e.getCode() == 370) {
                                mRootView.showMessage(e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Handed to the update library through UpdateDialogHelper; it does nothing unless the last
     * check required the upgrade.
     */
    ForceUpdateListener forceUpdateListener = () -> notifyForceUpdate();

    /**
     * 强制升级
     */
    private void notifyForceUpdate() {
        if (upgradeRequired) {
            // With a required upgrade, finishing the view is the only thing this callback does.
            mRootView.killMyself();
        }
    }

    /**
     * Passed to the update library so that it builds its dialog from ConfirmDialog through
     * createUpdateDialog.
     */
    CustomVersionDialogListener customDialogListener = (context, versionBundle) -> createUpdateDialog(context, versionBundle);

    /**
     * 升级窗口
     */
    private Dialog createUpdateDialog(Context context, UIData versionBundle) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        TextView tvContent = confirmDialog.findViewById(R.id.dialog_custom_content_tv);
        TextView tvCancel = confirmDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
        if (upgradeRequired) {
            // Hiding cancel when the upgrade is required leaves no button to skip it, and
            // setCanceledOnTouchOutside(false) below stops an outside tap from closing it.
            tvCancel.setVisibility(View.GONE);
        }
        tvContent.setText(versionBundle.getContent());
        confirmDialog.setCanceledOnTouchOutside(false);
        return confirmDialog;
    }

    public void logout(Context context) {
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean response) {
                        onLogoutResult(response);
                    }

                    private void onLogoutResult(BaseBean response) {
                        // Runs for any delivered response, whatever its content; on error,
                        // LogoutHelper is not called.
                        LogoutHelper.logout(context);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

}
