/*
 * Lists the managers tied to one company: a customer-manager card plus business-manager and
 * service-manager lists, all filled from one request. navegate stores the company id, and
 * initViews reads it and builds two RecyclerViews with the same adapter type. The two lists differ
 * only in which detail screen a tapped item opens. initViews then calls getData, whose success
 * callback switches the StateLayout, hides any section with no entries and stores the customer
 * manager's number in phone, which call later reads. A failed load shows the error view, and
 * tapping the error or empty view runs getData again.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.ManagerAndServiceAdapter;
import com.dradarel.userclient.entity.BusniessAndServiceEntity;
import com.dradarel.userclient.entity.ManagerListEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.ToastUtil;

import mlxy.utils.Lists;

public class ServiceManagerListActivity extends BaseSwipeBackActivity {
    private static final String EXTRA_ID = "extra_id";
    /**
     * Returns the Intent without starting it; the id is read back into companyId in initViews.
     */
    public static Intent navegate(Context context, String id) {
        Intent intent = new Intent(context, ServiceManagerListActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }
    @BindView(R.id.rv_bussiness)
    RecyclerView rvBussiness;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.tv_km_phone)
    TextView tvKmPhone;
    @BindView(R.id.tv_km_name)
    TextView tvKmName;
    @BindView(R.id.ll_business)
    View llBusiness;
    @BindView(R.id.ll_service)
    View llService;
    @BindView(R.id.img_km)
    ImageView imgKm;
    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(R.id.tv_sw_name)
    TextView tvSwName;
    @BindView(R.id.tv_fw_name)
    TextView tvFwName;
    @BindView(R.id.v_line)
    View  vLine;
    private ManagerAndServiceAdapter businessAdapter;
    private ManagerAndServiceAdapter serviceAdapter;
    /**
     * Company id from the Intent, sent unchanged with every getManagerList request; it is null if
     * the extra was absent.
     */
    private String companyId;
    /**
     * Customer manager's number, stored only by a successful load. Until then call shows a toast
     * instead of dialing.
     */
    private String phone;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        companyId = getIntent().getStringExtra(EXTRA_ID);

        rvBussiness.setLayoutManager(new LinearLayoutManager(this));
        businessAdapter = new ManagerAndServiceAdapter();
        // Each item tap emits that row's entity; in this list it opens BusinessDetailActivity with
        // the entity.
        businessAdapter.getItemClick().subscribe(

                data->{
                    startActivity(BusinessDetailActivity.navegate(this,data));
                }
        );
        rvBussiness.setAdapter(businessAdapter);
        rvBussiness.setNestedScrollingEnabled(false);

        rvService.setLayoutManager(new LinearLayoutManager(this));
        serviceAdapter = new ManagerAndServiceAdapter();
        // Same adapter type as above, but a tap here opens ServiceManagerDetailActivity, which
        // reads the entity from its Intent extra.
        serviceAdapter.getItemClick().subscribe(

                data->{
                    startActivity(ServiceManagerDetailActivity.navegate(this,data));
                }
        );
        rvService.setAdapter(serviceAdapter);
        rvService.setNestedScrollingEnabled(false);
        // Runs the first load; the retry action set next reuses the same method, so retries show
        // the progress dialog again.
        getData();
        mStateLayout.setErrorAndEmptyAction(view -> getData());

    }

    @OnClick(R.id.tv_call)
    public void call() {
        // A null number and an empty one both lead to the toast.
        if (!TextUtils.isEmpty(phone)) {
            AFUtil.toCall(this, phone);
        }else {
            ToastUtil.showMessage("电话号码为空,无法拨打");
        }
    }

    private void getData() {
        // Each callback path below hides this dialog before touching the views.
        showProgressDialog(null);
        ZZService.getInstance().getManagerList(companyId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<ManagerListEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                // Only the state layout and a toast change. The lists and the card keep whatever
                // an earlier load put there.
                mStateLayout.showErrorView();
                ToastUtil.showMessage(ex.getDisplayMessage());
            }

            @Override
            public void onNext(ManagerListEntity data) {
                hideProgress();
                // A null body shows the empty view and returns before any list or card is touched.
                if (data == null) {
                    mStateLayout.showEmptyView();
                    return;
                } else
                    mStateLayout.showContentView();

                // An empty business list only hides its section. The adapter keeps its earlier
                // rows, and they come back into view if a later load makes the section visible.
                if (  Lists.isEmpty(data.getBusinessManagerList())){
                    llBusiness.setVisibility(View.GONE);
                }else {
                    llBusiness.setVisibility(View.VISIBLE);
                    businessAdapter.setData(data.getBusinessManagerList());
                }

                // Same rule as the business section, written with the test reversed.
                if (Lists.notEmpty(data.getServerManagerList()) ) {
                    llService.setVisibility(View.VISIBLE);
                    serviceAdapter.setData(data.getServerManagerList());
                } else {
                    llService.setVisibility(View.GONE);
                }
                // Reads the customer manager from the response for the card, the stored phone and
                // the avatar, which falls back to the default head image.
                tvKmPhone.setText(data.getCustomerManager().getMobilePhone());
                tvKmName.setText(data.getCustomerManager().getName());
                phone = data.getCustomerManager().getMobilePhone();
                GlideUtils.loadImage(data.getCustomerManager().getSignPhoto(), R.mipmap.wdgj_nonehead, imgKm);

            }
        });

    }


    @OnClick(R.id.cl_kmgj)
    public void toKm() {
       // Opens KmfwActivity with no extras, so it does not receive the company id.
       startActivity(new Intent(this, KmfwActivity.class));
    }

    @Override
    protected String getTitleText() {
        return "我的管家";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_manager_list;
    }

    @Override
    public String getPageName() {
        return null;
    }
}
