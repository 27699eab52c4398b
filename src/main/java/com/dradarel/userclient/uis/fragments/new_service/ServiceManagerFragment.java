/*
 * Shows one service manager's profile card, built from an entity passed in through the fragment
 * arguments. newInstance stores the entity in the argument bundle, and init reads it back. init
 * then fills the name and three detail fields and loads the photo cropped to a circle. The phone
 * icon starts a call to the manager's mobile number, and the message icon shows a toast.
 */
package com.dradarel.userclient.uis.fragments.new_service;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.GlideCircleTransform;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceManagerModelListEntity;

public class ServiceManagerFragment extends BaseFragment {
    /**
     * Bundle key shared by newInstance when writing and init when reading.
     */
    private static final String EXTRA_BEAN = "extra_bean";


    private String[] sms;
    private String[] phone;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private ServiceManagerModelListEntity entity;

    /**
     * Passing the entity through arguments rather than a field keeps it available when the
     * framework recreates the fragment from its saved arguments.
     */
    public static ServiceManagerFragment newInstance(ServiceManagerModelListEntity entity) {
        ServiceManagerFragment  instance = new ServiceManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_BEAN,entity);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Requires creation through newInstance; without arguments getArguments returns null and
        // this line throws.
        entity = getArguments().getParcelable(EXTRA_BEAN);
        tvName.setText(entity.getName());
        // Null or empty strings fall back to "--", while the name is set as given.
        tvType.setText(TextUtils.isEmpty(entity.getTypeName()) ? "--" : entity.getTypeName());
        tvYear.setText(TextUtils.isEmpty(entity.getWorkExperience()) ? "--" : entity.getWorkExperience());
        tvNumber.setText(TextUtils.isEmpty(entity.getServiceCustomCount()) ? "--" : entity.getServiceCustomCount());

        sms = new String[]{Manifest.permission.SEND_SMS};
        phone = new String[]{Manifest.permission.CALL_PHONE};

        // The same default avatar serves as the placeholder while loading and as the image on load
        // failure.
        Glide.with(getActivity()).load(entity.getSignPhoto()).placeholder(R.mipmap.pic_touxiang)
                .error(R.mipmap.pic_touxiang)
                .transform(new GlideCircleTransform(getActivity()))
                .into(imgHead);
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_service_manager_head;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @OnClick({R.id.img_phone, R.id.img_message})
    public void click(View view) {
        // Both icons route here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.img_phone:
                AFUtil.toCall(getActivity(), entity.getMobilePhone());
                break;
            case R.id.img_message:
                showToast("功能开发中...");
                break;
        }
    }
}
