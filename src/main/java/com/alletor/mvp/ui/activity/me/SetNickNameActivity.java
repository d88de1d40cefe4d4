/*
 * One text-entry screen serves both the nickname and the detailed address, chosen by the "type"
 * extra: 1 means address, and anything else, including the missing-extra default of -1, means
 * nickname. Completing trims the input and rejects an empty value. A nickname must also be at
 * least 6 characters. The accepted text is returned under "result" with result code 2 for an
 * address or 1 for a nickname, and the screen then finishes.
 */
package com.alletor.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.presenter.SetNickNamePresenter;

import unnamed.AppComponent;
import unnamed.DaggerSetNickNameComponent;
import unnamed.LogUtils;
import unnamed.SetNickNameContract;
import unnamed.UiUtils;

public class SetNickNameActivity extends BaseActivity<SetNickNamePresenter> implements SetNickNameContract.SetNickNameView {

    @BindView(R.id.tv_set_title)
    TextView tvSetTitle;
    @BindView(R.id.et_nick_name_name)
    EditText etNickNameName;
    /**
     * Read once in initData. It decides both the screen's look and the result code sent back.
     */
    private int type;

    @BindView(R.id.tv_nickname_no_chinese)
    TextView tvNicknameNoChinese;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetNickNameComponent.builder()
                .setAppComponent(appComponent)
                .setSetNickNameView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            tvSetTitle.setText(getString(R.string.my_info_detail_address));
            etNickNameName.setHint(getString(R.string.my_info_detail_address));
            // Address mode uses plain text input and hides the no-Chinese hint. Nickname mode
            // keeps the layout's input type instead.
            etNickNameName.setInputType(InputType.TYPE_CLASS_TEXT);
            tvNicknameNoChinese.setVisibility(View.INVISIBLE);
        } else {
            // setFilters replaces the filter list, so any filter declared in the layout is dropped
            // for a nickname.
            etNickNameName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});//最多输入20个字符
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        UiUtils.showToast(message);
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
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_nick_name_back, R.id.tv_nick_name_complete, R.id.iv_nick_name_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_nick_name_delete:
                // Only the text is cleared; the screen stays open and nothing is returned.
                etNickNameName.setText("");
                break;
            case R.id.tv_nick_name_back:
                // Finishing without setResult makes the caller receive RESULT_CANCELED.
                killMyself();
                break;
            case R.id.tv_nick_name_complete:
                // Trimming first makes input of only spaces count as empty. For example, "   "
                // trims to "" and shows the cannot-be-empty toast.
                String result = etNickNameName.getText().toString().trim();
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(SetNickNameActivity.this, getString(R.string.input_cannot_be_null), Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("result", result);
                // An address has no minimum length. A nickname must be 6 to 20 characters, with
                // the 20-character cap coming from the filter. For example, "abc" gives the
                // too-short toast and the screen stays open with no result set.
                if (type == 1) {
                    setResult(2, intent);
                } else {
                    if (result.length() < 6) {
                        Toast.makeText(SetNickNameActivity.this, getString(R.string.least_nick_name), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    setResult(1, intent);
                }
                killMyself();
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_nick_name;
    }
}
