/*
 * Connects MeFragment to the views of its layout. The constructor looks up each view in the source
 * view by resource id and stores eighteen of them in the fragment's fields. It gives seventeen of
 * them a click listener that forwards to target.onViewClicked(v), so one fragment method handles
 * every tap on these views. The seventeen clickable views are also kept in private fields here,
 * because four of them (wallet, deposit, card, bill) have no fragment field and unbind needs them
 * to remove the listeners. The binding is used once: construct it with the fragment and its root
 * view, then call unbind when the view is torn down; a second unbind throws.
 */
package com.alletor.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alletor.R;
import com.alletor.mvp.ui.widget.RoundImageView;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how unbind tells that it
     * has already run.
     */
    private MeFragment target;

    /**
     * Private references to each view that got a click listener, kept only so unbind can detach
     * the listener. They are needed because unbind nulls the fragment's own fields first, and four
     * clickable views have no fragment field at all.
     */
    private View viewPersonalInformation;
    private View viewMyHousing;
    private View viewVehicle;
    private View viewEquipment;
    private View viewMessage;
    private View viewConsulting;
    private View viewClearCache;
    private View viewBinding;
    private View viewPrivacy;
    private View viewService;
    private View viewAbout;
    private View viewLogOut;
    private View viewMembersNo;
    private View viewWallet;
    private View viewDeposit;
    private View viewCard;
    private View viewBill;

    /**
     * Must run on the UI thread with the fragment's inflated root as source. Every lookup here is
     * a required one: if an id is missing from the layout, the ButterKnife Utils call throws
     * IllegalStateException, and the quoted description names the field or method that needed it.
     * A layout change that drops one of these ids therefore fails here instead of leaving a null
     * field.
     */
    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; after it is stored, the same reference is copied
        // into the matching private field before the next lookup overwrites it.
        View view;
        // findRequiredViewAsType also casts, so a view of a different type under this id throws
        // here instead of failing later inside the fragment.
        target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", RoundImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.tvTotalAsset = Utils.findRequiredViewAsType(source, R.id.tv_total_asset, "field 'tvTotalAsset'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic01_personal_information, "field 'ic01PersonalInformation' and method 'onViewClicked'");
        target.ic01PersonalInformation = view;
        viewPersonalInformation = view;
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the
        // first has been handled and re-enabled on the main thread, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped View is passed through unchanged, so the single onViewClicked can
                // tell by its id which of the seventeen views fired.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic02_my_housing, "field 'ic02MyHousing' and method 'onViewClicked'");
        target.ic02MyHousing = view;
        viewMyHousing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic03_vehicle, "field 'ic03Vehicle' and method 'onViewClicked'");
        target.ic03Vehicle = view;
        viewVehicle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic04_equipment, "field 'ic04Equipment' and method 'onViewClicked'");
        target.ic04Equipment = view;
        viewEquipment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic05_message, "field 'ic05Message' and method 'onViewClicked'");
        target.ic05Message = view;
        viewMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic06_consulting, "field 'ic06Consulting' and method 'onViewClicked'");
        target.ic06Consulting = view;
        viewConsulting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic07_clear_cache, "field 'ic07ClearCache' and method 'onViewClicked'");
        target.ic07ClearCache = view;
        viewClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic08_binding, "field 'ic08Binding' and method 'onViewClicked'");
        target.ic08Binding = view;
        viewBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic09_privacy, "field 'ic09Privacy' and method 'onViewClicked'");
        target.ic09Privacy = view;
        viewPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic10_service, "field 'ic10Service' and method 'onViewClicked'");
        target.ic10Service = view;
        viewService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic11_about, "field 'ic11About' and method 'onViewClicked'");
        target.ic11About = view;
        viewAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic12_log_out, "field 'ic12LogOut' and method 'onViewClicked'");
        target.ic12LogOut = view;
        viewLogOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Looked up for the fragment only; this image gets no click listener and so has no private
        // field here.
        target.ivMeMembers = Utils.findRequiredViewAsType(source, R.id.iv_me_members, "field 'ivMeMembers'", ImageView.class);
        // tvMembersNo is both a field and a click target. The raw View is found first for the
        // listener, then castView checks that it is a TextView before it is stored in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.tv_members_no, "field 'tvMembersNo' and method 'onViewClicked'");
        target.tvMembersNo = Utils.castView(view, R.id.tv_members_no, "field 'tvMembersNo'", TextView.class);
        viewMembersNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Wallet, deposit, card and bill are click targets only. The description names just the
        // method, and the private field is the only reference this binding keeps to them.
        view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
        viewWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deposit, "method 'onViewClicked'");
        viewDeposit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_card, "method 'onViewClicked'");
        viewCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill, "method 'onViewClicked'");
        viewBill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        // A second call finds target null and throws, instead of touching views that were already
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old view hierarchy; using
        // one of them after unbind gives a NullPointerException rather than reaching a stale view.
        target.ivHeadPortrait = null;
        target.tvNickName = null;
        target.tvPhoneNumber = null;
        target.tvTotalAsset = null;
        target.ic01PersonalInformation = null;
        target.ic02MyHousing = null;
        target.ic03Vehicle = null;
        target.ic04Equipment = null;
        target.ic05Message = null;
        target.ic06Consulting = null;
        target.ic07ClearCache = null;
        target.ic08Binding = null;
        target.ic09Privacy = null;
        target.ic10Service = null;
        target.ic11About = null;
        target.ic12LogOut = null;
        target.ivMeMembers = null;
        target.tvMembersNo = null;

        // Each listener holds the fragment through the captured target, so the listener is removed
        // from its view before the reference here is dropped. The private fields are used because
        // the fragment fields were already nulled above.
        viewPersonalInformation.setOnClickListener(null);
        viewPersonalInformation = null;
        viewMyHousing.setOnClickListener(null);
        viewMyHousing = null;
        viewVehicle.setOnClickListener(null);
        viewVehicle = null;
        viewEquipment.setOnClickListener(null);
        viewEquipment = null;
        viewMessage.setOnClickListener(null);
        viewMessage = null;
        viewConsulting.setOnClickListener(null);
        viewConsulting = null;
        viewClearCache.setOnClickListener(null);
        viewClearCache = null;
        viewBinding.setOnClickListener(null);
        viewBinding = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
        viewService.setOnClickListener(null);
        viewService = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewLogOut.setOnClickListener(null);
        viewLogOut = null;
        viewMembersNo.setOnClickListener(null);
        viewMembersNo = null;
        viewWallet.setOnClickListener(null);
        viewWallet = null;
        viewDeposit.setOnClickListener(null);
        viewDeposit = null;
        viewCard.setOnClickListener(null);
        viewCard = null;
        viewBill.setOnClickListener(null);
        viewBill = null;
    }
}
