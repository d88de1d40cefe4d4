/*
 * Screen that takes an eight-character invitation code and passes it to the presenter for
 * verification. The code is either typed into a VerificationCodeView or filled in from a QR scan.
 * The Dagger component built in setupActivityComponent supplies the presenter. initData sets the
 * labels and restricts what can be typed into the code field. The confirm click checks the length
 * before calling the presenter, while the scan click asks the presenter to check camera
 * permission. A scan result comes back through onActivityResult and is written into the cached
 * edit text.
 */
package com.alletor.mvp.ui.activity.asset;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.tuo.customview.VerificationCodeView;
import com.alletor.R;
import com.alletor.mvp.presenter.InvitationCodeVerifyPresenter;

import unnamed.AppComponent;
import unnamed.InvitationCodeVerifyComponent;
import unnamed.LogUtils;
import unnamed.InvitationCodeVerifyContract;
import unnamed.UiUtils;

public class InvitationCodeVerifyActivity extends
    BaseActivity<InvitationCodeVerifyPresenter> implements InvitationCodeVerifyContract.InvitationCodeVerifyView {
    /**
     * The inner EditText of icv, cached in initData; onActivityResult writes into it, so initData
     * must run before a scan result arrives.
     */
    private EditText codeEditText;
    @BindView(R.id.ic_affirm)
    TextView icAffirm;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ic_scan_code_input)
    TextView icScanCodeInput;
    @BindView(R.id.icv)
    VerificationCodeView icv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        InvitationCodeVerifyComponent
                .builder()
                .bindAppComponent(appComponent)
                .bindView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invitation_code_verify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.Label_invite_identfy));
        icScanCodeInput.setText(getString(R.string.scan_code_input));
        icAffirm.setText(getString(R.string.Label_sure));
        // Input rules are applied to the inner field because the code view itself exposes no key
        // listener here.
        codeEditText = icv.getEditText();
        codeEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        // Limits typed input to ASCII digits and letters of both cases. Text set in code, such as
        // a scan result, does not pass through this key listener. The listener would switch the
        // keyboard to numbers, so text is set again.
        codeEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        codeEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        LogUtils.log(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick handler through the generated
        // InvitationCodeVerifyActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ic_affirm, R.id.ic_scan_code_input})
    public void onClick(View view) {
        String code;
        switch (view.getId()) {
            case R.id.ic_affirm:
                code = icv.getInputContent();
                // The empty check also covers a null result; for example "AB12CD3" (7 chars) shows
                // the hint toast, while "AB12CD34" goes to the presenter.
                if(TextUtils.isEmpty(code) || code.length() != 8){
                    showMessage(getString(R.string.Label_input_code_correct));
                }else {
                    mPresenter.verifyInvitationCode(this,code);
                }
                break;
            case R.id.ic_scan_code_input:
                // No scan starts here directly; the presenter handles the permission step, and any
                // result is read in onActivityResult under request code 11002.
                mPresenter.checkCameraPermission(this);
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than 11002 is ignored; a cancelled scan (result not OK) leaves
        // the field unchanged.
        switch (requestCode) {
            // QR scan request
            case 11002:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // The scanner returns its text under the "qr_scan_result" extra key; a missing
                    // key yields null.
                    String result = bundle.getString("qr_scan_result");
                    codeEditText.setText(result);
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Messages are shown as toasts tied to this activity.
        UiUtils.showToast(this, message);
    }
}
