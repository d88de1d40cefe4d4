/*
 * Profile tab screen: it shows the user's name, phone, avatar, total assets and membership state,
 * plus setting rows that open other screens. initData fills in the labels of the twelve included
 * rows and the version text. Whenever the fragment resumes or becomes visible, it asks the
 * presenter again for user info, balance and deposit state, which come back through showUserId,
 * showAmount and showDepositList. onViewClicked routes clicks on the rows and asset shortcuts.
 * Logout and trade-password prompts appear as dialogs, and logout and version checks are handed to
 * the presenter.
 */
package com.alletor.mvp.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.alletor.R;
import com.alletor.mvp.model.entity.AmountMoneyBean;
import com.alletor.mvp.model.entity.DepositListBean;
import com.alletor.mvp.model.entity.UserIDBean;
import com.alletor.mvp.presenter.MePresenter;
import com.alletor.mvp.ui.activity.asset.AllowActivity;
import com.alletor.mvp.ui.activity.asset.CashPledgeActivity;
import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;
import com.alletor.mvp.ui.activity.asset.TicketActivity;
import com.alletor.mvp.ui.activity.bill.BillMyActivity;
import com.alletor.mvp.ui.activity.home.BannerWebViewActivity;
import com.alletor.mvp.ui.activity.home.BulletinBoardWebViewActivity;
import com.alletor.mvp.ui.activity.me.AccountNumberBindActivity;
import com.alletor.mvp.ui.activity.me.FeedBackActivity;
import com.alletor.mvp.ui.activity.me.PersonInfoActivity;
import com.alletor.mvp.ui.widget.RoundImageView;

import unnamed.AppComponent;
import unnamed.AppUtils;
import unnamed.LogUtils;
import unnamed.MeComponent;
import unnamed.MeContract;
import unnamed.MePresenterModule;
import unnamed.MoneyFormats;
import unnamed.UiUtils;

/**
 * <pre>
 *     desc  : 我的
 * </pre>
 */
public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View {
    @BindView(R.id.ic01_personal_information)
    View ic01PersonalInformation;
    @BindView(R.id.ic02_my_housing)
    View ic02MyHousing;
    @BindView(R.id.ic03_vehicle)
    View ic03Vehicle;
    @BindView(R.id.ic04_equipment)
    View ic04Equipment;
    @BindView(R.id.ic05_message)
    View ic05Message;
    @BindView(R.id.ic06_consulting)
    View ic06Consulting;
    @BindView(R.id.ic07_clear_cache)
    View ic07ClearCache;
    @BindView(R.id.ic08_binding)
    View ic08Binding;
    @BindView(R.id.ic09_privacy)
    View ic09Privacy;
    @BindView(R.id.ic10_service)
    View ic10Service;
    @BindView(R.id.ic11_about)
    View ic11About;
    @BindView(R.id.ic12_log_out)
    View ic12LogOut;
    @BindView(R.id.iv_head_portrait)
    RoundImageView ivHeadPortrait;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.iv_me_members)
    ImageView ivMeMembers;
    @BindView(R.id.tv_members_no)
    TextView tvMembersNo;
    @BindView(R.id.tv_total_asset)
    TextView tvTotalAsset;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MeComponent.builder()
                .appComponent(appComponent)
                .mePresenterModule(new MePresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each row is an included layout that holds a title view with id tv; the rows are already
        // bound when initData reads them.
        findItemText(ic01PersonalInformation).setText(R.string.personal_information);
        findItemText(ic02MyHousing).setText(R.string.my_house);
        findItemText(ic03Vehicle).setText(R.string.my_car);
        findItemText(ic04Equipment).setText(R.string.my_device);
        findItemText(ic05Message).setText(R.string.message_center);
        findItemText(ic06Consulting).setText(R.string.consulting_feedback);
        findItemText(ic07ClearCache).setText(R.string.clear_cache);
        findItemText(ic08Binding).setText(R.string.account_bind);
        findItemText(ic09Privacy).setText(R.string.privacy);
        findItemText(ic10Service).setText(R.string.service);
        findItemText(ic11About).setText(R.string.about_home_networking);
        findItemText(ic12LogOut).setText(R.string.log_out);
        // Only the about row fills its tv_data view: the app version is inserted into the version
        // string's format.
        findItemData(ic11About).setText(String.format(getString(R.string.version), AppUtils.getAppVersion(getContext())));
    }

    /**
     * The lookup searches inside the given row, so the same id serves all twelve rows.
     */
    private TextView findItemText(View itemView) {
        return itemView.findViewById(R.id.tv);
    }

    private TextView findItemData(View itemView) {
        return itemView.findViewById(R.id.tv_data);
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
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super returns the inflated root, because the lookups need that
        // view tree.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so none of them may be touched after this.
        unbinder.unbind();
    }

    /**
     * 点击事件
     *
     * @param view 控件
     */
    @OnClick({R.id.ic05_message, R.id.ic06_consulting, R.id.ic08_binding, R.id.ic09_privacy, R.id.ic10_service, R.id.ic11_about,
            R.id.ic12_log_out, R.id.ic01_personal_information, R.id.tv_wallet, R.id.tv_deposit, R.id.tv_card, R.id.tv_bill, R.id.tv_members_no,
            R.id.ic02_my_housing, R.id.ic03_vehicle, R.id.ic04_equipment, R.id.ic07_clear_cache})
    public void onViewClicked(View view) {
        // Wallet, deposit, card and bill shortcuts open asset screens; the settings rows open
        // profile, feedback, binding and web pages.
        switch (view.getId()) {
            case R.id.ic01_personal_information://个人信息
                UiUtils.startActivity(PersonInfoActivity.class);
                break;
            case R.id.tv_wallet://钱包
                UiUtils.startActivity(AllowActivity.class);
                break;
            case R.id.tv_deposit://押金
                UiUtils.startActivity(CashPledgeActivity.class);
                break;
            case R.id.tv_card://卡包
                UiUtils.startActivity(TicketActivity.class);
                break;
            case R.id.tv_bill://消费
                UiUtils.startActivity(BillMyActivity.class);
                break;
            case R.id.tv_members_no://未加入会员
                // Same target as the deposit shortcut: the not-member label leads to the deposit
                // screen.
                UiUtils.startActivity(CashPledgeActivity.class);
                break;
            case R.id.ic05_message://消息通知
                UiUtils.startActivity(BulletinBoardWebViewActivity.class);
                break;
            case R.id.ic06_consulting://咨询反馈
                UiUtils.startActivity(FeedBackActivity.class);
                break;
            case R.id.ic08_binding://账号绑定
                UiUtils.startActivity(AccountNumberBindActivity.class);
                break;
            case R.id.ic09_privacy://隐私政策
                // Privacy and service rows reuse the banner web view, passing their page address
                // under the same ad_url key that banners use.
                Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                intent.putExtra("ad_url", "https://api.service.example/static/agreement/guide.html");
                launchActivity(intent);
                break;
            case R.id.ic10_service://服务协议
                Intent serviceIntent = new Intent(getContext(), BannerWebViewActivity.class);
                serviceIntent.putExtra("ad_url", "https://api.service.example/static/agreement/protocol.html");
                launchActivity(serviceIntent);
                break;
            case R.id.ic11_about://关于
                // The presenter is given the context to check for a newer version.
                mPresenter.checkVersionUpdate(getContext());
                break;
            case R.id.ic12_log_out://退出登录
                showLogoutDialog();
                break;
        }
    }

    /**
     * 进入支付密码设置
     */
    private void showTradePwdDialog() {
        // Confirm dismisses the dialog and opens trade-password setup; cancel only dismisses. It
        // is reached through onTradePwdRequired.
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.warm_prompt))
                .setMessage(getString(R.string.warm_prompt_content))
                .setPositiveButton(getString(R.string.Label_Sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        UiUtils.startActivity(SettingTradePWDActivity.class);
                    }
                })
                .setNegativeButton(getString(R.string.pickerview_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * 退出登录弹框
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.view_dialog_manage,null);
        //定义一些控件，方便后面的操作
        Button logoutBtn = view.findViewById(R.id.dialog_btn_sure);
        Button cancelBtn = view.findViewById(R.id.dialog_btn_cancel);
        // The dialog is shown before its window content is replaced with the custom view, so the
        // custom layout is what appears in place of the builder's default content.
        final Dialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);
        logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the presenter is asked to log out with the
                // current context.
                dialog.dismiss();
                mPresenter.logout(getContext());
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showToast(String message) {
        UiUtils.showToast(getContext(), message);
    }

    @Override
    public void showUserId(UserIDBean bean) {
        String phoneNumber = bean.getMobile();
        // The nickname falls back to the user name when it is null or empty; for example, an empty
        // nickname with user name set shows the user name.
        tvNickName.setText(TextUtils.isEmpty(bean.getNickName())?bean.getUserName():bean.getNickName());
        tvPhoneNumber.setText(phoneNumber);
        //头像
        Glide.with(getContext()).load(bean.getHeadPortrait())
                .into(ivHeadPortrait);
    }

    @Override
    public void showAmount(AmountMoneyBean bean) {
        // Total assets are formatted with the shared MoneyFormats.DECIMAL_FORMAT pattern.
        tvTotalAsset.setText(MoneyFormats.DECIMAL_FORMAT.format(bean.getAssets()));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void showDepositList(DepositListBean bean) {
        // The user counts as a member only when paid and not refunding. For example, a paid but
        // refunding deposit shows my_vip_no and the not-member label.
        if (bean.isPay() && !bean.isRefunding()) {//是会员
            ivMeMembers.setBackground(UiUtils.getDrawable(getContext(), R.drawable.my_vip));
            // INVISIBLE keeps the label's space, so the header layout does not shift between
            // states.
            tvMembersNo.setVisibility(View.INVISIBLE);
        } else {
            ivMeMembers.setBackground(UiUtils.getDrawable(getContext(), R.drawable.my_vip_no));
            tvMembersNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTradePwdRequired() {
        // Called by the presenter when a trade password has to be set first.
        showTradePwdDialog();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching tabs by hide and show does not call onResume, so the same three loads run here
        // when the fragment is shown again.
        if (!hidden) {//不隐藏时刷新
            //刷新加载用户信息
            mPresenter.loadUserInfo(getContext());
            //获取用户金额
            mPresenter.loadAmountInfo(getContext());
            //加载是否缴纳会员费
            mPresenter.loadDepositList();
        }
    }

    @Override
    public void onResume() {
        // Covers first display and returns from other activities; together with onHiddenChanged,
        // the header refreshes each time it comes back into view.
        super.onResume();
        //刷新加载用户信息
        mPresenter.loadUserInfo(getContext());
        //获取用户金额
        mPresenter.loadAmountInfo(getContext());
        //加载是否缴纳会员费
        mPresenter.loadDepositList();
    }
}
