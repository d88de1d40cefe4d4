/*
 * Handles the invitation-code screen: it asks for the camera permission before opening the
 * scanner, and it verifies a code with the model before always moving on to a result screen. One
 * Intent is prepared before the request and completed differently on success and on failure, after
 * which the current view finishes itself.
 */
package com.alletor.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alletor.R;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.ui.activity.asset.VerificationResultActivity;
import com.alletor.mvp.ui.activity.home.CaptureActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.RxLifecycleTransformer;
import unnamed.InvitationCodeVerifyContract;

public class InvitationCodeVerifyPresenter extends BasePresenter<InvitationCodeVerifyContract.InvitationCodeVerifyModel, InvitationCodeVerifyContract.InvitationCodeVerifyView> {
    public RxErrorHandler errorHandler;
    public AppManager appManager;
    public ImageLoader imageLoader;
    public Application application;
    /**
     * The pattern "0" formats with no fraction digits and HALF_EVEN rounding, so 12.6 gives "13"
     * and 12.5 gives "12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0");

    public InvitationCodeVerifyPresenter(InvitationCodeVerifyContract.InvitationCodeVerifyModel model, InvitationCodeVerifyContract.InvitationCodeVerifyView view) {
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

    @SuppressLint("CheckResult")
    public void checkCameraPermission(FragmentActivity activity) {
        new RxPermissions(activity)
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> onCameraPermissionResult(activity, granted));
    }

    /**
     * granted is the single result RxPermissions emits for the camera request. On grant, the
     * scanner opens with a prompt string and request code 11002, so its result comes back to this
     * activity's onActivityResult under that code.
     */
    private void onCameraPermissionResult(FragmentActivity activity, Boolean granted) throws Exception {
        if (granted) {
            Intent intent = new Intent(activity, CaptureActivity.class);
            intent.putExtra("scannercodebind", activity.getString(R.string.scan_invitation_code));
            activity.startActivityForResult(intent, 11002);
        } else {
            mRootView.showMessage(activity.getString(R.string.permission_denied));
        }
    }

    public void verifyInvitationCode(Context context, String code) {
        // The intent is built before the request so that both outcome branches add to the same
        // extras, verification_code and title_name.
        Intent intent = new Intent(context, VerificationResultActivity.class);
        intent.putExtra("verification_code", code);
        intent.putExtra("title_name", context.getString(R.string.Label_invite_identfy));
        mModel.verifyCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleTransformer.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean response) {
                        onVerifySuccess(response);
                    }

                    private void onVerifySuccess(BaseBean response) {
                        intent.putExtra("is_succeed", 1);
                        // Format.format(Object) needs a Number, and response.getData() is passed
                        // straight through; for example, 50.0 becomes "50".
                        intent.putExtra("amount", decimalFormat.format(response.getData()));
                        mRootView.launchActivity(intent);
                        mRootView.killMyself();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failure still opens the result screen, flagged with 2 and with no amount
                        // extra, so every outcome leaves this screen.
                        super.onError(t);
                        intent.putExtra("is_succeed", 2);
                        mRootView.launchActivity(intent);
                        mRootView.killMyself();
                    }
                });
    }

}
