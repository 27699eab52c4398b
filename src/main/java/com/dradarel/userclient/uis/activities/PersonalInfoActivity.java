/*
 * Shows and edits the signed-in user's profile. initViews loads it through ZZService, and
 * setUserInfo fills the text views. Each edit path (input screen, sex picker, birthday picker,
 * area picker) first writes the new value into its TextView and then calls updateUserInfo.
 * updateUserInfo rebuilds the whole request map from the views' current text, so the views and
 * regionId are the shared state every update is sent from. An avatar change takes two requests in
 * order: uploadFiles sends the picked file, then updateHead submits the returned key and caches
 * the new URL in ZZSharedPreferences. Pickers are built on first tap and then reused.
 */
package com.dradarel.userclient.uis.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.umeng.analytics.MobclickAgent;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ProvinceEntity;
import com.dradarel.userclient.entity.UploadEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.AddressPickerUtil;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.PictureSelectorUtil;
import com.dradarel.userclient.utils.TimePickerUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.arvin.pictureselector.entities.ImageEntity;

/**
 * 描述：个人信息
 */

public class PersonalInfoActivity extends BaseSwipeBackActivity implements AddressPickerUtil.OnAreaSelectedListener {
    @BindView(R.id.personal_username)
    TextView username;
    @BindView(R.id.personal_nick)
    TextView nick;
    @BindView(R.id.personal_sex)
    TextView sex;
    @BindView(R.id.personal_birthday)
    TextView birthday;
    @BindView(R.id.personal_email)
    TextView email;
    @BindView(R.id.personal_region)
    TextView region;
    @BindView(R.id.personal_sign)
    TextView sign;
    @BindView(R.id.pre_tv_title)
    TextView title;
    @BindView(R.id.personal_username_layout)
    LinearLayout layout;
    @BindView(R.id.pre_right_text)
    TextView right;
    @BindView(R.id.user_info_stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.personal_head_img)
    ImageView head_img;
    @BindView(R.id.personal_realname)
    TextView real_name;
    @BindView(R.id.personal_number)
    TextView number;
    @BindView(top.zibin.luban.R.id.root_head)
    View roothead;

    /**
     * Chooses the branch taken when the title-bar right text is tapped; while true, a tap switches
     * the header into edit mode.
     */
    boolean isEdit = true;
    /**
     * Sex picker, built by initPicker on the first tap of the sex row and shown again on later
     * taps.
     */
    private OptionsPickerView<Object> picker;

    /**
     * Request codes that inputValue passes to startActivityForResult and that dealInputResult
     * matches. They must differ from 123, which onActivityResult checks first for the picture
     * selector.
     */
    public static final int INPUT_USER_NIKENAME = 100;
    public static final int INPUT_USER_EMAIL = 200;
    public static final int INPUT_USER_SIGN = 300;

    private TimePickerView timepickerView;
    private AddressPickerUtil addressPickerUtil;

    /**
     * -1 means no district has been picked on this screen, and updateUserInfo then leaves out
     * districtId. Only onAreaSelect sets it; loading the profile does not.
     */
    private long regionId = -1;

    @Override
    public String getPageName() {
        // The same title string is used by both MobclickAgent.onPageStart in onResume and
        // onPageEnd in onPause, so the two calls name the same page.
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected String getTitleText() {
        return "个人信息";
    }

    /**
     * 更新用户信息
     **/
    public void updateUserInfo() {

        // The dialog is closed by hideProgress in either callback of modifyPersonalInfo.
        showProgressDialog("处理中......");

        /** 更新用户信息 **/
        Map<String, String> map = new HashMap<>();
        // Every call sends all fields as currently displayed, not just the edited one. For
        // example, after a nickname edit the email, birthday and signature are sent again with
        // their current view text.
        map.put("nickName", CommonUtil.getEditText(nick));
        map.put("email", CommonUtil.getEditText(email));

        // Maps the displayed label back to the server value. An empty sex view, shown when the
        // loaded gender was null, adds no gender key at all.
        String sexStr = CommonUtil.getEditText(sex);
        if ("男".equals(sexStr)) {
            map.put("gender", "MALE");
        } else if ("女".equals(sexStr)) {
            map.put("gender", "FEMALE");
        }
        if (regionId != -1) {
            map.put("districtId", regionId + "");
        }
        // Sent as displayed. That is either TimeUtil.getTimeNoHour output from loading, or the
        // year-month-day string built in showBirthday.
        map.put("birthday", CommonUtil.getEditText(birthday));
        map.put("signature", CommonUtil.getEditText(sign));
        modifyPersonalInfo(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 123 is the request code onClick passes to PictureSelectorUtil. The selected images come
        // back under "key2", and only the first one's path is uploaded.
        if (requestCode == 123) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<ImageEntity> images = new ArrayList<>();
                images.clear();
                images.addAll((ArrayList<ImageEntity>) data.getSerializableExtra("key2"));
                String imagePath = images.get(0).getPath();
                File file = new File(imagePath);
                uploadFiles(file);
                showProgressDialog("正在上传");
            }
        } else {
            // All other request codes come from inputValue.
            dealInputResult(requestCode, resultCode, data);
        }
    }

    private void dealInputResult(int requestCode, int resultCode, Intent data) {
        // Nothing happens unless the input screen returned RESULT_OK. On OK, data is read without
        // a null check, with the new text under "value_1".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INPUT_USER_NIKENAME:
                    // The view is set before updateUserInfo because the request map is read from
                    // the views.
                    nick.setText(data.getStringExtra("value_1"));
                    updateUserInfo();
                    break;
                case INPUT_USER_EMAIL:
                    email.setText(data.getStringExtra("value_1"));
                    updateUserInfo();
                    break;
                case INPUT_USER_SIGN:
                    sign.setText(data.getStringExtra("value_1"));
                    updateUserInfo();
                    break;
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pads roothead below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this)
                .titleBar(roothead)    //解决状态栏和布局重叠问题
                .statusBarDarkFont(true)
                .init();
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());//设置切换动画
        // Tapping the error or empty view shows progress again and repeats the load.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中");
                getUserInfo();
            }
        });
        // The initial load; setUserInfo replaces this progress view with the content.
        stateLayout.showProgressView("正在加载");
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
    }

    /**
     * 更新头像
     */
    public void uploadFiles(File file) {
        // First step of the avatar change. On success the first entity's key is passed to
        // updateHead, and the progress dialog stays open until that second request ends. An upload
        // error closes the dialog here.
        ZZService.getInstance().uploadFiles(this, file).subscribe(new AbsAPICallback<List<UploadEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(List<UploadEntity> uploadEntities) {
                String key = uploadEntities.get(0).getKey();
                updateHead(key);
            }
        });
    }

    /**
     * 更新头像
     */
    private void updateHead(String key) {
        // Second avatar step. On success it patches the cached UserEntity's head URL, creating a
        // HeadBean if the cache has none, saves it and reloads the circular avatar.
        ZZService.getInstance().updaeHead(key).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String imgUrl) {
                hideProgress();
                UserEntity entity = ZZSharedPreferences.getUserBean();
                UserEntity.HeadBean head = entity.getHead();
                if (head != null) {
                    head.setUrl(imgUrl);
                } else {
                    UserEntity.HeadBean headBean = new UserEntity.HeadBean();
                    headBean.setUrl(imgUrl);
                    entity.setHead(headBean);
                }
                ZZSharedPreferences.saveUserBean(entity);
                GlideUtils.loadCircleImage(PersonalInfoActivity.this,imgUrl,head_img);
                showToast("头像更新成功");
            }
        });
    }

    /**
     * 修改个人信息
     */
    private void modifyPersonalInfo(Map<String, String> map) {
        // The server's returned UserEntity replaces the cached user bean. The on-screen views are
        // not refreshed from it, since they already show the edited values.
        ZZService.getInstance().modifyProfileInfo(map)
                .subscribe(new AbsAPICallback<UserEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(UserEntity entity) {
                        hideProgress();
                        showToast("修改成功");
                        ZZSharedPreferences.saveUserBean(entity);
                    }
                });
    }

    /**
     * Loads the profile. An error switches to the error view, whose tap handler set in initViews
     * retries.
     */
    private void getUserInfo() {
        ZZService.getInstance().getMyProfileInfo()
                .subscribe(new AbsAPICallback<UserEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        stateLayout.showErrorView();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(UserEntity entity) {
                        setUserInfo(entity);

                    }
                });
    }

    private void setUserInfo(UserEntity entity) {
        real_name.setText("" + entity.getRealName());
        number.setText(entity.getIdentity());
        username.setText(entity.getMobile());
        String nickName = entity.getNickName();
        // An empty or null nickname is shown as a fixed prefix followed by the user's objectId.
        if (TextUtils.isEmpty(nickName)) {
            nick.setText("众智用户" + entity.getObjectId());
        } else {
            nick.setText(nickName);
        }
        // Null shows nothing; "MALE" shows the male label, and any other value shows the female
        // label.
        String gender = entity.getGender();
        if (gender == null) {
            sex.setText("");
        } else {
            if (gender.equals("MALE")) {
                sex.setText("男");
            } else {
                sex.setText("女");
            }
        }
        String birthday1 = entity.getBirthday();
        // The stored birthday is a number string parsed with Long.parseLong. A non-numeric value
        // would throw NumberFormatException here.
        if (!TextUtils.isEmpty(birthday1)) {
            birthday.setText(TimeUtil.getTimeNoHour(Long.parseLong(birthday1)));
        } else {
            birthday.setText("");
        }
        email.setText(entity.getEmail());
        if (entity.getRegion() != null) {
            region.setText(entity.getRegion().getAddress());
        } else {
            region.setText("");
        }
        sign.setText(entity.getSignature());
        // The content is shown before the avatar request, so a missing head just leaves the
        // default image.
        stateLayout.showContentView();

        UserEntity.HeadBean head = entity.getHead();
        if (head != null) {
            GlideUtils.loadCircleImage(this, head.getUrl(), head_img);
        }
    }

    /**
     * Single-column picker; only options1 is used, as an index into items. The chosen label is
     * written to the sex view, then the full profile is resent.
     */
    private void initPicker(final ArrayList<Object> items) {
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String gender = (String) items.get(options1);
                        sex.setText(gender);
                        updateUserInfo();
                    }
                })
                .setCyclic(false, false, false)
                .setTitleText("")
                .setSubmitColor(Color.parseColor("#1984D4"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#1984D4"));//取消按钮文字颜色
        // Kept in the field so later taps reuse this picker instead of rebuilding it.
        picker = new OptionsPickerView<Object>(builder);
        picker.setPicker(items);
    }

    @Override
    public void onBackPressed() {
        // Result code 889 is set for the calling activity before the screen finishes.
        setResult(889);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    @OnClick({R.id.personal_nikename_layout, R.id.personal_birthday_layout,
            R.id.personal_email_layout, R.id.personal_sign_layout})
    public void onInputClick(View view) {
        switch (view.getId()) {
            case R.id.personal_nikename_layout:
                // The last argument is the value put under "lenth" for InputValueActivity: 10 for
                // nickname, 20 for email and 200 for signature.
                inputValue("更改昵称", nick.getText().toString(), INPUT_USER_NIKENAME, 10);
                break;
            case R.id.personal_birthday_layout:
                showBirthday();
                break;
            case R.id.personal_email_layout:
                inputValue("更改邮件", email.getText().toString(), INPUT_USER_EMAIL, 20);
                break;
            case R.id.personal_sign_layout:
                inputValue("更改个人签名", sign.getText().toString(), INPUT_USER_SIGN, 200);
                break;
        }
    }

    /**
     * Hands InputValueActivity the screen title, the current text and the length, and waits for
     * the result under requestCode.
     */
    private void inputValue(String title, String text, int requestCode, int length) {
        Bundle bundle = new Bundle();
        bundle.putString("value_1", title);
        bundle.putString("value_2", text);
        bundle.putInt("lenth", length);
        startActivityForResult(InputValueActivity.class, requestCode, bundle);
    }

    /**
     * 选择生日
     */
    private void showBirthday() {
        // Built once and reused; the listener stays bound to this activity's birthday view.
        if (timepickerView == null) {
            timepickerView = TimePickerUtil.getBirthDayPickerView(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调

                    /** 设置生日 **/
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Calendar.MONTH is zero-based, hence the +1. Month and day are zero-padded,
                    // so 5 March 1990 becomes "1990-03-05".
                    String birthdayStr = "" + calendar.get(Calendar.YEAR) + "-"
                            + String.format(Locale.CHINA, "%02d", calendar.get(Calendar.MONTH) + 1) + "-"
                            + String.format(Locale.CHINA, "%02d", calendar.get(Calendar.DAY_OF_MONTH));
                    birthday.setText(birthdayStr);
                    updateUserInfo();
                }
            });
        }
        timepickerView.show();
    }

    @OnClick({R.id.personal_head_img_layout, R.id.personal_layout_sex, R.id.personal_layout_region, R.id.pre_right_text})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.personal_head_img_layout:
                // Request code 123 ties this selector launch to the first branch of
                // onActivityResult.
                PictureSelectorUtil.showPictureSelector(PersonalInfoActivity.this, 123, 1);
                break;
            case R.id.personal_layout_sex:
                /** 更改性别 **/
                if (picker == null) {
                    ArrayList<Object> mData = new ArrayList<>();
                    mData.add("男");
                    mData.add("女");
                    initPicker(mData);
                }
                picker.show();
                break;
            case R.id.personal_layout_region:
                /** 选择区域 **/
                if (addressPickerUtil == null) {
                    addressPickerUtil = new AddressPickerUtil(this);
                    addressPickerUtil.setSelectListener(this);
                }
                addressPickerUtil.showPicker();
                break;
            case R.id.pre_right_text:
                // Edit mode changes the title and button text and hides the username row.
                if (isEdit) {
                    title.setText("编辑个人信息");
                    right.setText("确定");
                    layout.setVisibility(View.GONE);
                } else {
                    showProgressDialog("正在修改");
                }
                break;
        }
    }

    @Override
    public void onAreaSelect(ProvinceEntity option1Bean, ProvinceEntity option2Bean,
                             ProvinceEntity option3Bean, int options1, int options2, int options3, View v) {
        // The entities are read from the helper's three nested lists by index rather than from the
        // passed beans. Indexes (0, 2, 1) take province options1Items[0], city options2Items[0][2]
        // and district options3Items[0][2][1].
        ProvinceEntity district = addressPickerUtil.options3Items.get(options1).get(options2).get(options3);
        List<ProvinceEntity> cityItems = addressPickerUtil.options2Items.get(options1);
        ProvinceEntity province = addressPickerUtil.options1Items.get(options1);
        // The province name loses its last character before city and district are appended. An
        // empty province name would make substring throw StringIndexOutOfBoundsException.
        String address = province.getPickerViewText().substring(0, province.getPickerViewText().length() - 1)
                + cityItems.get(options2).getPickerViewText() + district.getPickerViewText();
        region.setText(address);
        // The district's id is what updateUserInfo sends as districtId.
        regionId = district.getId();
        updateUserInfo();
    }
}
