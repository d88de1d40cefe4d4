/*
 * Fragment that shows the fragment_open_door layout and acts as the view side of the open-door
 * contract. setupFragmentComponent has Dagger inject its OpenDoorPresenter. The contract callbacks
 * turn presenter requests into a log line plus a toast, an activity start, or finishing the host
 * activity.
 */
package com.alletor.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.alletor.R;
import com.alletor.mvp.presenter.OpenDoorPresenter;

import unnamed.AppComponent;
import unnamed.DaggerOpenDoorComponent;
import unnamed.LogUtils;
import unnamed.OpenDoorContract;
import unnamed.OpenDoorPresenterModule;
import unnamed.UiUtils;

public class OpenDoorFragment extends BaseFragment<OpenDoorPresenter> implements OpenDoorContract.View {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module is given this fragment so the presenter it builds has this view to report to;
        // inject then supplies the presenter.
        DaggerOpenDoorComponent.builder()
                .appComponent(appComponent)
                .presenterModule(new OpenDoorPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters, and the returned
        // view is attached by the fragment machinery.
        return inflater.inflate(R.layout.fragment_open_door, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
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
        // Closes the whole hosting activity, not just this fragment.
        getActivity().finish();

    }
}
