/*
 * Shows the user's bound Alipay account and lets them add one or remove it. Each onResume asks
 * mPresenter to load the binding. Then showBindingInfo fills the three rows and records the
 * binding id, while showNoBindingState hides the rows and resets the id to -1. The right toolbar
 * button reads that id. With a binding it opens a bottom sheet and then a confirm dialog that asks
 * the presenter to unbind; without one it opens AddAccountActivity. When the screen is launched
 * with extra type 1 it acts as a picker and stores the account as its result.
 */
package com.alletor.mvp.ui.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.BinDingAliPayBean;
import com.alletor.mvp.presenter.BindingAliPayPresenter;

import unnamed.AppComponent;
import unnamed.UiUtils;
import unnamed.LogUtils;
import unnamed.BindAliPayContract;
import unnamed.DaggerBindingAliPayComponent;

/**
 * 绑定支付宝账号
 */
public class BindingAliPayActivity extends BaseActivity<BindingAliPayPresenter> implements BindAliPayContract.BindAliPayView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ic_binding_ali_apy_01)
    View icBindingAliApy01;
    @BindView(R.id.ic_binding_ali_apy_02)
    View icBindingAliApy02;
    @BindView(R.id.ic_binding_ali_apy_03)
    View icBindingAliApy03;
    @BindView(R.id.tv_no_ali_apy_hint)
    TextView tvNoAliApyHint;
    /**
     * -1 means no binding is known. onClick uses this sentinel to choose between the unbind sheet
     * and the add-account screen, so any other value must be a real binding id.
     */
    private int bindingId = -1;//绑定Id
    private String accountNumber;//账号
    private int bindType;//绑定类型  如果是1 把支付宝账号作为结果返回

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract's view and injects
        // mPresenter, which onResume and the unbind confirm dialog rely on.
        DaggerBindingAliPayComponent.builder()
                .setAppComponent(appComponent)
                .setBindAliPayView(this)
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.has_add_alipay));
        // Defaults to -1 when the launching intent has no "type" extra, so only an explicit 1
        // turns on picker mode.
        bindType = getIntent().getIntExtra("type", -1);
        // Made visible here but left without text; its label and look are set once the binding
        // state is known.
        tvRight.setVisibility(View.VISIBLE);
        // The three rows share one item layout, so each label is found by the same tv id inside
        // its own row.
        findLabelView(icBindingAliApy01).setText(getString(R.string.my_info_head_img));
        findLabelView(icBindingAliApy02).setText(getString(R.string.Label_num));
        findLabelView(icBindingAliApy03).setText(getString(R.string.Label_user_name));
        // The first row's asset_next image gets the my_news_image drawable; showBindingInfo sets
        // the same drawable again.
        icBindingAliApy01.findViewById(R.id.asset_next).setBackground(UiUtils.getDrawable(this, R.drawable.my_news_image));
    }

    /**
     * 找到 TV的Label
     */
    private TextView findLabelView(View rootView) {
        return rootView.findViewById(R.id.tv);
    }

    /**
     * 找到 TV的数据显示
     */
    private TextView findDataView(View rootView) {
        return rootView.findViewById(R.id.tv_data);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The account is unbound: the screen closes, and the caller reloads its rows on resume.
     */
    @Override
    public void showBindSuccess() {
        killMyself();
    }

    /**
     * View.setBackground needs API 16, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void showBindingInfo(BinDingAliPayBean binDingAliPayBean) {
        tvNoAliApyHint.setVisibility(View.GONE);//去除  没有绑定支付宝的提示
        // Stored so a later tap on the right button offers unbinding and so the confirm dialog can
        // pass this id to the presenter.
        bindingId = binDingAliPayBean.getId();
        icBindingAliApy01.setVisibility(View.VISIBLE);
        icBindingAliApy02.setVisibility(View.VISIBLE);
        icBindingAliApy03.setVisibility(View.VISIBLE);
        hideNextArrow(icBindingAliApy02);//除去支付宝账号的箭头
        hideNextArrow(icBindingAliApy03);//除去支付宝别名的箭头
        accountNumber = binDingAliPayBean.getAccount();
        String accountName = binDingAliPayBean.getAccountName();
        findDataView(icBindingAliApy02).setText(accountNumber);
        findDataView(icBindingAliApy03).setText(accountName);
        ImageView imageView = icBindingAliApy01.findViewById(R.id.asset_next);
        imageView.setBackground(UiUtils.getDrawable(this, R.drawable.my_news_image));
        // Picker mode puts the account, id and name into the result bundle. setResult only records
        // them; the caller receives them when this activity finishes, for example on back. Hiding
        // the right button also keeps the user from unbinding the account being picked.
        if (bindType == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("ali_apy_result", accountNumber);
            bundle.putInt("ali_apy_id", bindingId);
            bundle.putString("ali_apy_name", accountName);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            tvRight.setVisibility(View.INVISIBLE);//设置添加支付宝账号 不可见
        } else {
            // In normal mode the right button becomes a large "..." trigger that opens the unbind
            // sheet.
            tvRight.setText("...");
            tvRight.setTextSize(25);
            tvRight.setTextColor(UiUtils.getColor(this, R.color.textColorMeFragment));
        }
    }

    @Override
    public void showNoBindingState() {
        // Nothing is bound now, so the right button adds an account again.
        bindingId = -1;
        tvNoAliApyHint.setVisibility(View.VISIBLE);
        tvNoAliApyHint.setText(getString(R.string.Label_no_bind_alia));
        tvRight.setText(getString(R.string.Label_add_card));
        // INVISIBLE rather than GONE keeps the rows' space in the layout while the hint is shown.
        icBindingAliApy01.setVisibility(View.INVISIBLE);
        icBindingAliApy02.setVisibility(View.INVISIBLE);
        icBindingAliApy03.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the tv_right click handler through
        // BindingAliPayActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Example: after showBindingInfo sets bindingId to 12, a tap opens the unbind
                // sheet. After showNoBindingState resets it to -1, the same tap opens
                // AddAccountActivity with type 1, while MyBankCardActivity sends 2.
                if (bindingId != -1) {
                    //弹出Dialog 提供解除绑定的选项
                    showUnbindDialog();
                } else {
                    //跳转输入支付宝账号的页面
                    Intent intent = new Intent(this, AddAccountActivity.class);
                    intent.putExtra("type", 1);
                    launchActivity(intent);
                }
                break;
        }
    }

    /**
     * 隐藏箭头
     */
    private void hideNextArrow(View row) {
        ImageView imageView = row.findViewById(R.id.asset_next);
        imageView.setVisibility(View.INVISIBLE);
    }

    /**
     * 展示解除绑定选项的dialog
     */
    private void showUnbindDialog() {

        // Reuses the shared view_dialog_custom sheet: the tv_take_photo entry is hidden and
        // tv_take_pic is relabelled as the unbind option.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);

        View contentView = View.inflate(this, R.layout.view_dialog_custom, null);

        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        // Anchors the sheet at the bottom of the screen, at full width and content height.
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvTakePhoto = dialog.findViewById(R.id.tv_take_photo);
        tvTakePhoto.setVisibility(View.GONE);
        TextView unbindOption = dialog.findViewById(R.id.tv_take_pic);
        unbindOption.setText(getString(R.string.Label_bind_nomore));
        dialog.show();
        unbindOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出确认解除绑定的对话框
                showRemoveBindingDialog();
                // The confirm dialog is a separate window, so the sheet can be dismissed right
                // after opening it.
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 取消支付宝账号的绑定
     */
    private void showRemoveBindingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.view_dialog_remove_binding, null);
        Button dialog_btn_sure = view.findViewById(R.id.dialog_btn_sure);
        Button dialog_btn_cancel = view.findViewById(R.id.dialog_btn_cancel);
        final Dialog dialog = builder.create();
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout when first shown and would overwrite a view set earlier.
        dialog.show();
        dialog.getWindow().setContentView(view);
        //确定按钮
        dialog_btn_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The confirm button passes the current bindingId to mPresenter.unbindAliPay.
                mPresenter.unbindAliPay(BindingAliPayActivity.this, bindingId);
                dialog.dismiss();
            }
        });
        //取消按钮
        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the binding state is refreshed after
        // AddAccountActivity closes, not only on first launch.
        mPresenter.loadBindingAliPay(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource this screen is built from, returned to BaseActivity.
        return R.layout.activity_binding_ali_apy;
    }
}
