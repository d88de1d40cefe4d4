/*
 * Shows the user's profile and edits it in place. initData asks the presenter for the profile, and
 * showUserId fills the shared fields and the row views. Nickname and detailed address come back
 * from SetNickNameActivity through onActivityResult. Gender comes from a bottom dialog and the
 * area from a three-level city picker. Each edit calls saveUserInfo only when the value differs,
 * and every save sends all the fields at once, so a field that has not loaded yet goes out as its
 * default. The head image moves through request codes 160, 161 and 162. onResume asks again
 * whether a pay password exists.
 */
package com.alletor.mvp.ui.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.alletor.R;
import com.alletor.mvp.model.entity.UserIDBean;
import com.alletor.mvp.presenter.PersonInfoPresenter;
import com.alletor.mvp.ui.activity.asset.SettingTradePWDActivity;
import com.alletor.mvp.ui.widget.RoundImageView;

import unnamed.AppComponent;
import unnamed.DaggerPersonInfoComponent;
import unnamed.LogUtils;
import unnamed.PersonInfoContract;
import unnamed.SpUtils;
import unnamed.UiUtils;

public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.PersonInfoView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.ic02_nickname)
    View ic02NickName;

    @BindView(R.id.ic03_gender)
    View ic03Gender;

    @BindView(R.id.ic04_identity_authentication)
    View ic04IdentityAuthentication;

    @BindView(R.id.ic05_area)
    View ic05Area;

    @BindView(R.id.ic06_detailed_address)
    View ic06DetailedAddress;

    @BindView(R.id.ic07_phone_number)
    View ic07PhoneNumber;

    @BindView(R.id.ic08_pay_password)
    View ic08PayPassword;

    @BindView(R.id.ic09_change_password)
    View ic09ChangePassword;

    @BindView(R.id.iv_head_round)
    RoundImageView ivHeadRound;

    /**
     * Each row is an included layout with a label (id tv) and a value (id tv_data). These value
     * views are looked up in initData, so they are null before it runs.
     */
    private TextView nickNameView;

    private TextView genderView;

    private TextView identityView;

    private TextView areaView;

    private TextView addressView;

    private TextView phoneView;

    private String nickName;

    /**
     * fullArea is province, city and district joined with no separator. The area picker compares
     * it with its own joined result to decide whether to save.
     */
    private String fullArea, province, city, district;

    private String address;

    private String userName;

    /**
     * This is 0 until showUserId runs, and saveUserInfo sends whatever value it holds at the time.
     */
    private int userId;

    private String mobile;

    /**
     * 1 is shown as male and 2 as female. Any other value shows the "did not fill" text.
     */
    private int sex;

    /**
     * Only onPayPasswordSet sets this, and nothing in this class sets it back to false.
     */
    private boolean payPasswordSet;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonInfoComponent.builder()
                .setAppComponent(appComponent)
                .setPersonInfoView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(getString(R.string.personal_information));
        // The head row's label is the bound tv view itself. findViewById on a view whose own id
        // matches returns that view, so findLabelView(tv) returns tv.
        findLabelView(tv).setText(R.string.my_info_head_img);
        findLabelView(ic02NickName).setText(R.string.Label_nick);
        findLabelView(ic03Gender).setText(R.string.sex);
        findLabelView(ic04IdentityAuthentication).setText(R.string.identity_authentication);
        findLabelView(ic05Area).setText(R.string.location);
        findLabelView(ic06DetailedAddress).setText(R.string.my_info_detail_address);
        findLabelView(ic07PhoneNumber).setText(R.string.phone_number_text);
        findLabelView(ic08PayPassword).setText(R.string.pay_password);
        findLabelView(ic09ChangePassword).setText(R.string.update_you_pwd);
        nickNameView = findDataView(ic02NickName);
        genderView = findDataView(ic03Gender);
        identityView = findDataView(ic04IdentityAuthentication);
        areaView = findDataView(ic05Area);
        // Area and address are capped at 12 ems on a single line with an end ellipsis, so a long
        // value is cut off instead of wrapping the row.
        areaView.setMaxEms(12);
        areaView.setMaxLines(1);
        areaView.setEllipsize(TextUtils.TruncateAt.END);

        addressView = findDataView(ic06DetailedAddress);
        addressView.setMaxEms(12);
        addressView.setMaxLines(1);
        addressView.setEllipsize(TextUtils.TruncateAt.END);

        phoneView = findDataView(ic07PhoneNumber);
        // INVISIBLE hides the phone row's arrow but keeps its space. A click on this row still
        // reaches onViewClicked, which has no case for it.
        ic07PhoneNumber.findViewById(R.id.asset_next).setVisibility(View.INVISIBLE);
        // Until the profile arrives through showUserId, the fields keep their defaults (null
        // strings, 0 for userId and sex).
        mPresenter.getUserId(this);
    }

    private TextView findLabelView(View parent) {
        return parent.findViewById(R.id.tv);
    }

    private TextView findDataView(View parent) {
        return parent.findViewById(R.id.tv_data);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Request codes 1 and 2 pair with the nickname and address cases in onActivityResult. The
     * identity-authentication and phone rows are wired here but have no case, so tapping them does
     * nothing.
     */
    @OnClick({R.id.iv_head_round, R.id.ic02_nickname, R.id.ic03_gender, R.id.ic04_identity_authentication, R.id.ic05_area, R.id.ic06_detailed_address, R.id.ic07_phone_number, R.id.ic08_pay_password, R.id.ic09_change_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_round:
                // choiceType 1 makes showChoiceDialog a photo chooser, and choiceType 2 (the
                // gender case below) makes it a gender chooser.
                showChoiceDialog(getString(R.string.Label_take_photo), getString(R.string.Label_select_from_gally), 1);
                break;
            case R.id.ic02_nickname:
                Intent intent = new Intent(this, SetNickNameActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.ic03_gender:
                showChoiceDialog(getString(R.string.my_info_sex_boy), getString(R.string.my_info_sex_girl), 2);
                break;
            case R.id.ic05_area:
                showAreaPicker();
                break;
            case R.id.ic06_detailed_address:
                // The same editor screen is reused, and the "type" extra set to 1 switches it to
                // address mode.
                Intent intentAddress = new Intent(this, SetNickNameActivity.class);
                intentAddress.putExtra("type", 1);
                startActivityForResult(intentAddress, 2);
                break;
            case R.id.ic08_pay_password:
                Intent intentPay = new Intent(this, SettingTradePWDActivity.class);
                if (payPasswordSet) {
                    // The extra is added only when a pay password is already known to exist.
                    // Otherwise the trade-password screen opens with no type.
                    intentPay.putExtra("pay_password_type", 3);
                }
                launchActivity(intentPay);
                break;
            case R.id.ic09_change_password:
                UiUtils.startActivity(ChangePasswordActivity.class);
                break;
        }
    }

    /**
     * 三级联动
     */
    private void showAreaPicker() {
        // The picker opens on the stored province, city and district, and falls back to fixed
        // defaults for any part that is empty.
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title(" ")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#e77a1a")
                .cancelTextColor("#666666")
                .province(TextUtils.isEmpty(province) ? "湖北省" : province)
                .city(TextUtils.isEmpty(city) ? "武汉市" : city)
                .district(TextUtils.isEmpty(district) ? "洪山区" : district)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                String province = citySelected[0];
                //城市
                String city = citySelected[1];
                //区县
                String district = citySelected[2];
                String code = citySelected[3];

                //修改完整地址的时候，再更新两个省，市，区
                if (mPresenter.isInputChanged(fullArea, province + city + district)) {
                    // The local province, city and district shadow the fields, so the fields must
                    // be reached through PersonInfoActivity.this. They change only when the joined
                    // text differs, and saveUserInfo then sends the new values.
                    PersonInfoActivity.this.province = province;
                    PersonInfoActivity.this.city = city;
                    PersonInfoActivity.this.district = district;
                    saveUserInfo();
                }
                // The stored text and the display are updated even when nothing changed, so
                // picking the same area again just redraws it.
                fullArea = province + city + district;
                areaView.setText(fullArea);
            }
        });
    }

    @Override
    public void showToast(String message) {
        UiUtils.showToast(this, message);
    }

    @Override
    public void showUserId(UserIDBean userIDBean) {
        // Fills every field that saveUserInfo later sends, so any edit before this runs would send
        // the defaults.
        nickName = userIDBean.getNickName();
        userId = userIDBean.getId();
        userName = userIDBean.getUserName();
        address = userIDBean.getAddress();
        nickNameView.setText(nickName);
        sex = userIDBean.getSex();
        if (1 == userIDBean.getSex()) {
            //男
            genderView.setText(getString(R.string.my_info_sex_boy));
        } else if (2 == userIDBean.getSex()) {
            genderView.setText(getString(R.string.my_info_sex_girl));
        } else {
            genderView.setText(getString(R.string.did_not_fill));
        }
        // Glide loads the head portrait into the round image on its own schedule, separate from
        // the text rows.
        Glide.with(this).load(userIDBean.getHeadPortrait())
                .into(ivHeadRound);
        province = userIDBean.getProvince();
        city = userIDBean.getCity();
        district = userIDBean.getArea();
        // The parts are joined without separators, e.g. "A" + "B" + "C" gives "ABC"; a missing
        // part adds nothing.
        fullArea = (province == null ? "" : province) + (city == null ? "" : city) + (district == null ? "" : district);
        areaView.setText(fullArea);
        addressView.setText(address);
        mobile = userIDBean.getMobile();
        phoneView.setText(mobile);
    }

    @Override
    public void onPayPasswordSet() {
        // The label switches to "modify" mode. From now on the pay-password row passes type 3 to
        // the trade-password screen.
        payPasswordSet = true;
        findLabelView(ic08PayPassword).setText(R.string.modify_pay_password);
    }


    /**
     * One bottom sheet serves both uses, and choiceType decides what its two buttons mean. For 1,
     * the first button asks the presenter for camera permission and the second opens the gallery
     * with request 160. For 2, the buttons set sex to 1 or 2. Every button dismisses the dialog.
     */
    private void showChoiceDialog(String firstLabel, String secondLabel, final int choiceType) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View contentView = View.inflate(this, R.layout.view_dialog_custom, null);
        dialog.setContentView(contentView);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        // The window is full width with content height, so the sheet spans the bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView takePhoto = dialog.findViewById(R.id.tv_take_photo);
        takePhoto.setText(firstLabel);
//从相册选取
        TextView tvTakePic = dialog.findViewById(R.id.tv_take_pic);
        tvTakePic.setText(secondLabel);
        dialog.show();
        //为拍一张图片设置点击事件
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choiceType == 1) {
                    mPresenter.requestCameraPermission(PersonInfoActivity.this);
                } else if (choiceType == 2) {
                    // The profile is saved only on a real change: choosing the gender already
                    // shown just redraws the label.
                    if (sex != 1) {
                        sex = 1;
                        saveUserInfo();
                    }
                    genderView.setText(getString(R.string.my_info_sex_boy));
                }
                dialog.dismiss();
            }
        });
        //为从图库中选取图片设置点击事件
        tvTakePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choiceType == 1) {
                    Intent choiceIntent = new Intent(Intent.ACTION_PICK, null);
                    choiceIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(choiceIntent, 160);
                } else if (choiceType == 2) {
                    if (sex != 2) {
                        sex = 2;
                        saveUserInfo();
                    }
                    genderView.setText(getString(R.string.my_info_sex_girl));
                }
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_CANCELED stops here. SetNickNameActivity returns result codes 1 and 2, which
        // are not RESULT_OK, and they still reach the switch.
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(getApplication(), "取消", Toast.LENGTH_LONG).show();
            return;
        }
        switch (requestCode) {
            // Gallery pick (160) hands the chosen image URI to the presenter to crop. 161 and 162
            // are the presenter's later crop steps, and 162 finally shows the cropped bitmap.
            case 160:
                mPresenter.startCrop(PersonInfoActivity.this, data.getData());
                break;
            case 161:
                mPresenter.cropCapturedImage(PersonInfoActivity.this);
                break;
            case 162:
                ivHeadRound.setImageBitmap(mPresenter.getCroppedBitmap(this));
                break;
            case 1:
                // With data present, "result" is compared with the current nickname. Only a
                // different value is stored and saved, but the view always shows the returned
                // text.
                if (data != null) {
                    String result = data.getStringExtra("result");
                    if (mPresenter.isInputChanged(nickName, result)) {
                        nickName = result;
                        saveUserInfo();
                    }
                    nickNameView.setText(result);
                }
                break;
            case 2:
                if (data != null) {
                    // The text is trimmed again before the comparison, so the editor's trimmed
                    // value matches the stored address when nothing really changed.
                    String result = data.getStringExtra("result").trim();
                    if (mPresenter.isInputChanged(address, result)) {
                        address = result;
                        saveUserInfo();
                    }
                    addressView.setText(result);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Every caller checks for a real change first (isInputChanged or a sex comparison), so
     * untouched rows never send a request.
     */
    private void saveUserInfo() {
        // Sends the full profile on every change, with the password as login stored it in
        // preferences (encrypted, "" if none) and two arguments passed as null.
        mPresenter.updateUserInfo(this, userId, userName, SpUtils.getString(this, "password", ""), nickName, null, mobile, null,
                sex, province, city, district, address);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including coming back from the trade-password
        // screen, so the pay-password label can switch to modify.
        mPresenter.checkPayPasswordSetting();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_info;
    }
}
