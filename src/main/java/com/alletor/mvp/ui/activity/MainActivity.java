/*
 * Main tabbed screen: a radio group of four tabs picks which of four fragments is visible in one
 * container, and an update check starts when the data is set up. initData builds the fragment
 * list, drops fragments restored into the container, selects the first tab and only then listens
 * for tab changes. switchFragment adds a fragment the first time its tab is chosen and afterwards
 * only shows or hides it. The update result arrives in showUpdate, which records whether the
 * update is forced; the custom dialog and the force-update callback both read that flag.
 */
package com.alletor.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.jess.arms.base.BaseActivity;
import com.alletor.R;
import com.alletor.mvp.model.entity.UpdateBean;
import com.alletor.mvp.presenter.MainPresenter;
import com.alletor.mvp.ui.fragment.AssetFragment;
import com.alletor.mvp.ui.fragment.BillFragment;
import com.alletor.mvp.ui.fragment.HomeFragment;
import com.alletor.mvp.ui.fragment.MeFragment;

import java.util.ArrayList;

import unnamed.AppComponent;
import unnamed.ConfirmDialog;
import unnamed.LogUtils;
import unnamed.MainComponent;
import unnamed.MainContract;
import unnamed.MainPresenterModule;
import unnamed.UiUtils;
import unnamed.UpdateDialogHelper;

public class MainActivity extends BaseActivity<MainPresenter> implements RadioGroup.OnCheckedChangeListener, MainContract.View {

    @BindView(R.id.tabs_rg)
    RadioGroup mTabRadioGroup;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Index matches the tab order used by onCheckedChanged: 0 home, 1 bill, 2 asset, 3 me. Null
     * until initData and again after onDestroy.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Set in showUpdate before the dialog is built; false until then.
     */
    private boolean forceUpdate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new MainPresenterModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.checkUpdate(this);
        fragments = new ArrayList<>();
        // A restored screen brings its old tabs back; they are dropped so the new ones do not
        // lie over them.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment.getId() == R.id.fragment_container) {
                    restored.remove(fragment);
                }
            }
            // commitNow runs the removal at once, so it is done before switchFragment queues the
            // new first fragment into the same container.
            restored.commitNow();
        }
        // Must run before switchFragment, which walks this list.
        initFragments();
        //默认选中首页
        mTabRadioGroup.check(R.id.home_tab);
        switchFragment(0);  //默认显示第一个
        // Registered only after the default tab is checked, so that check does not also call
        // onCheckedChanged and switch a second time.
        mTabRadioGroup.setOnCheckedChangeListener(this);
        findViewById(R.id.sign_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.showToast(MainActivity.this,getString(R.string.show_app));
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each tab id to its list index; an id not listed changes nothing.
        switch (checkedId) {
            case R.id.home_tab://首页
                switchFragment(0);
                break;
            case R.id.bill_tab://账单
                switchFragment(1);
                break;
            case R.id.asset_tab:// 资产
                switchFragment(2);
                break;
            case R.id.me_tab:// 我
                switchFragment(3);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.log(message);
        UiUtils.showToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void showTip(String message) {
        UiUtils.showToast(this, message);
    }

    @Override
    public void showUpdate(UpdateBean bean) {
        // Any value other than 1, such as 0, leaves the update optional. The flag is set before
        // UpdateDialogHelper runs, so the dialog and callbacks it builds see the current value.
        forceUpdate = bean.getUpgrade() == 1;//0 不强制, 1 强制更新
        UpdateDialogHelper.showUpdate(this, bean, forceUpdateListener,customDialogListener);
    }



    /**
     * Closes this activity only when the last update result was forced; otherwise the call has no
     * effect.
     */
    private void exitIfForced() {
        if (forceUpdate) {
            killMyself();
        }
    }

    /**
     * Handed to UpdateDialogHelper in showUpdate. It reads forceUpdate when it is invoked, not
     * when it is created.
     */
    ForceUpdateListener forceUpdateListener = () -> exitIfForced();

    /**
     * Builds the update dialog from a ConfirmDialog. The content text comes from uiData, the
     * cancel view is hidden for a forced update, and touches outside do not dismiss it.
     */
    private Dialog createUpdateDialog(Context context, UIData uiData) {
        ConfirmDialog updateDialog = new ConfirmDialog(context);
        TextView tvContent = updateDialog.findViewById(R.id.dialog_custom_content_tv);
        TextView tvCancel = updateDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
        if (forceUpdate) tvCancel.setVisibility(View.GONE);
        tvContent.setText(uiData.getContent());
        updateDialog.setCanceledOnTouchOutside(false);
        return updateDialog;
    }

    CustomVersionDialogListener customDialogListener = (context, uiData) -> createUpdateDialog(context,uiData);


    public void initFragments() {
        fragments.add(HomeFragment.newInstance());
        fragments.add(BillFragment.newInstance());
        fragments.add(AssetFragment.newInstance());
        fragments.add(MeFragment.newInstance());
    }

    /**
     * Builds one transaction over all fragments. The chosen index is added to the container the
     * first time and shown after that, every other added fragment is hidden, and never-added ones
     * are left alone. For example, choosing 2 after 0 adds fragment 2 and hides fragment 0.
     */
    public void switchFragment(int position) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    ft.add(R.id.fragment_container, fragment);
                }
            } else {
                if (fragment.isAdded()) {
                    ft.hide(fragment);
                }
            }
        }
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiUtils.currentActivity = null;
        // Clears the tab views; the null check covers a destroy that happens without the views
        // having been bound.
        if (mTabRadioGroup != null) {
            mTabRadioGroup.removeAllViews();
        }
        // fragments is null if initData never ran.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

}
