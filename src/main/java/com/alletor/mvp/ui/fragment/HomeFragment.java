/*
 * Home tab screen: it shows a rotating image banner, a scrolling notice line, a grid menu and the
 * current city. In initData it opens a loading dialog, asks the presenter for banners, notices and
 * a location fix, and posts a five-second timeout; the presenter answers through showBanners,
 * showBulletinBoard and showLocation. The handler, loading dialog and timeout task are shared by
 * the location callback, the timeout and onDestroyView. When the view goes away, onDestroyView
 * stops the banner, the location client and the pending task. Banner auto-paging pauses when the
 * fragment is hidden and resumes when it is shown.
 */
package com.alletor.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.jess.arms.base.BaseFragment;
import com.alletor.R;
import com.alletor.mvp.model.entity.BannerBeans;
import com.alletor.mvp.model.entity.BaseBean;
import com.alletor.mvp.model.entity.BulletinBoardBean;
import com.alletor.mvp.presenter.HomePresenter;
import com.alletor.mvp.ui.activity.home.BannerWebViewActivity;
import com.alletor.mvp.ui.activity.home.BulletinBoardWebViewActivity;
import com.alletor.mvp.ui.activity.home.ChargingPileWebViewActivity;
import com.alletor.mvp.ui.activity.home.WashCarActivity;
import com.alletor.mvp.ui.widget.drag.HomeGridView;
import com.alletor.mvp.ui.widget.holder.HomeImageLoadHolder;

import ezy.ui.view.NoticeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppComponent;
import unnamed.BannerClickListener;
import unnamed.BannerHolderCreator;
import unnamed.HomeComponent;
import unnamed.HomeContract;
import unnamed.HomePresenterModule;
import unnamed.LoadingDialog;
import unnamed.LocationListener;
import unnamed.LogUtils;
import unnamed.MenuGridAdapter;
import unnamed.SpUtils;
import unnamed.UiUtils;

/**
 * <pre>
 *     desc  : 首页
 * </pre>
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.cb)
    ConvenientBanner cb;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding clears the four bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.gv_toolbar)
    HomeGridView gvToolbar;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_notice)
    NoticeView tvNotice;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; the timeout task runs there.
     */
    private Handler handler = new Handler();
    /**
     * Opened in initData and closed by whichever of showLocation or the timeout task runs first,
     * and again in onDestroyView.
     */
    private LoadingDialog loadingDialog;
    /**
     * Returned by the presenter when location starts, and kept so onDestroyView can stop it.
     */
    private LocationClient locationClient;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        HomeComponent.builder()
                .appComponent(appComponent)
                .homePresenterModule(new HomePresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog has to exist before location starts, because both showLocation and the
        // timeout task call close on it.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show(getString(R.string.spotting));
        // Marks the first run as done by storing false under the first-run key.
        SpUtils.putBoolean(getActivity(), "key_first_run", false);
        // Sets up the indicator and paging interval before any pages are requested.
        initBanner();
        mPresenter.loadBanners("LH-0101-WAPP-GG02");
        mPresenter.loadBulletins();
        initToolbar();
        locationClient = mPresenter.startLocation(getContext().getApplicationContext());
        // Posted after location starts. If showLocation arrives within 5 * 1000 = 5000 ms, it
        // removes this task. Otherwise the task shows the failure toast and closes the dialog.
        handler.postDelayed(locateTimeoutTask, 5 * 1000);
    }

    /**
     * Handler，5秒之后 执行以下代码用于隐藏loading并提示定位失败
     */
    Runnable locateTimeoutTask = new Runnable() {
        // Runs only when no location arrived in time and the view was not destroyed, since both of
        // those paths remove the task from the handler.
        @Override
        public void run() {
            showToast(getString(R.string.locate_failure));
            loadingDialog.close();
        }
    };

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        // 设置自己写的GridView装入适配器
        gvToolbar.setFocusable(false);
        // A transparent selector hides the default highlight drawn over a pressed grid cell.
        gvToolbar.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // 数据
        List infoList = mPresenter.buildMenuItems(getContext());
        // 适配器
        MenuGridAdapter adapter = new MenuGridAdapter(getContext(), infoList);
        // 设置适配器
        gvToolbar.setAdapter(adapter);

        gvToolbar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the order of the list from buildMenuItems. Position 0 opens car
                // wash, 2 opens the charging-pile page and 6 shows the no-more message; any other
                // position, for example 1 or 3, shows the show-app message.
                if (position == 0) {
                    UiUtils.startActivity(WashCarActivity.class);
                } else if (position == 2) {
                    UiUtils.startActivity(ChargingPileWebViewActivity.class);
                } else if (position == 6) {
                    Toast.makeText(getContext(), getString(R.string.no_more),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.show_app),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 初始化Banner的配置信息
     */
    private void initBanner() {
        //设置指示器
        cb.setPageIndicator(new int[]{R.drawable.shape_noraml, R.drawable.shape_selected});
        //设置指示器的对齐方式
        cb.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        //设置自动切换（同时设置了切换时间间隔）
        cb.startTurning(2000L);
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
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    public void showToast(String message) {
        UiUtils.showToast(getContext(), message);
    }

    @Override
    public void showLocation(BDLocation bdLocation) {
        // The label is taken from the shared LocationListener.city value, not from the bdLocation
        // argument.
        tvLocation.setText(LocationListener.city);
        //移除定位超时任务
        handler.removeCallbacks(locateTimeoutTask);
        //关闭等待窗口
        loadingDialog.close();
    }

    @Override
    public void showBulletinBoard(List<BulletinBoardBean> bulletinList) {
        // Only titles go into the scrolling notice; for example, three bulletins give three
        // rotating lines.
        List<String> notice = new ArrayList<>();
        for (BulletinBoardBean bean : bulletinList) {
            notice.add(bean.getTitle());
        }
        //滚动公告
        tvNotice.start(notice);
        // A click anywhere on the notice opens the same bulletin page, whichever title is showing.
        tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.startActivity(BulletinBoardWebViewActivity.class);
            }
        });
    }

    @Override
    public void showBanners(final BaseBean<List<BannerBeans>> banner) {
        // Each page gets a holder inflated from item_localimage, and HomeImageLoadHolder loads its
        // image.
        cb.setPages(new BannerHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new HomeImageLoadHolder(view, getContext());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_localimage;
            }
        }, banner.getData());
        cb.setOnItemClickListener(new BannerClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
                // Position indexes the same list handed to setPages, so each clicked page maps to
                // its own ad URL.
                intent.putExtra("ad_url", banner.getData().get(position).getAdUrl());
                launchActivity(intent);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//显示时
            //开始自动翻页
            if (null != cb) {
                // The null checks cover calls made while no view is bound and cb is null; paging
                // resumes without passing a new interval.
                cb.startTurning();
            }
        } else {//隐藏时候
            if (null != cb) {
                //停止翻页
                cb.stopTurning();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onDestroyView() {
        // Paging is stopped before unbinding, since unbind sets cb to null. Then location stops,
        // the dialog closes and the pending timeout is dropped, so it cannot toast after the view
        // is gone.
        super.onDestroyView();
        //停止翻页
        if (null != cb) {
            cb.stopTurning();
        }
        unbinder.unbind();
        if (null != locationClient) {
            locationClient.stop();
        }
        if (null != loadingDialog) {
            loadingDialog.close();
        }
        if (null != handler) {
            handler.removeCallbacks(locateTimeoutTask);
        }
    }
}
