/*
 * Drives a service home screen with a list of service tools, a company header with that day's
 * backlog, and a pull-to-refresh that reloads both. init wires two adapters whose click streams
 * send each item to an in-app action, a web page or the login screen, then requests tools and
 * company data. onResume, refresh, the EventBus event and the company picker result each re-run
 * loadCompanyData. The fields companyId and companyData hold the selected company: getCompanyList
 * fills them with the first authenticated entry only when empty, the picker result overwrites
 * them, and the event clears them. Company requests are skipped whenever no token is stored.
 */
package com.dradarel.userclient.uis.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.BacklogAdapter;
import com.dradarel.userclient.adapter.ServiceFirstAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.RegisterIdEntity;
import com.dradarel.userclient.entity.ServiceInfoEntity;
import com.dradarel.userclient.entity.ServiceLeftNavEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.mine.MyOrderActivity;
import com.dradarel.userclient.uis.activities.new_service.ServiceManagerListActivity;
import com.dradarel.userclient.uis.activities.new_service.SettingDefaultCompanyActivity;
import com.dradarel.userclient.uis.activities.permission.PermissionPersonActivity;
import com.dradarel.userclient.utils.StringUtils;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.List;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh listener and page-hook implementation; the page hooks at the end do no
 * work.
 */
public class ServiceV3Fragment extends BaseFragment implements StartAnCloseInterface, OnRefreshListener {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_change_company)
    TextView tvChangeCompany;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_user_number)
    TextView tvUserNumber;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.rv_wait_list)
    RecyclerView rvWaitList;
    @BindView(R.id.rv_service)
    RecyclerView rvService;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_wait_do)
    TextView tvWaitDo;
    @BindView(R.id.cl_head)
    View clHead;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_title)
    View llTitle;

    private ServiceFirstAdapter mServiceFirstAdapter;
    private BacklogAdapter mBacklogAdapter;
    /**
     * Last successful company response; stays null until one arrives, and the order-count click
     * needs it.
     */
    private ServiceInfoEntity mServiceInfoEntity;
    /**
     * Null or empty means no company is selected yet; it is passed unchanged to
     * companyInfoAndBacklog, so the first request goes out with null.
     */
    private String companyId;
    /**
     * Set together with companyId, from the company list or the picker; the user-count click
     * refuses to run while it is null.
     */
    private IdentificationListEntity companyData;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_v3;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so the bus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().register(this);
        smartLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used; nothing here pages in more items.
        smartLayout.setEnableLoadMore(false);
        rvService.setLayoutManager(new LinearLayoutManager(getContext()));
        mServiceFirstAdapter = new ServiceFirstAdapter();
        mServiceFirstAdapter.getClick()
                .subscribe(item -> {
                    // Tool types other than the two below are ignored, so their clicks do nothing.
                    switch (item.getToolsType()) {
                        case "INNER_LINK":
                            // The headline entry is handled by the host activity, which this cast
                            // requires to be MainActivity.
                            if ("HEADLINE".equals(item.getAction())) {
                                ((MainActivity) getActivity()).toHead(0);
                            } else {
                                // Any other inner link is started as an implicit intent named by
                                // the item's action string.
                                startActivity(new Intent().setAction(item.getAction()));
                            }
                            break;
                        case "URL":
                            // A link that needs login while no token is stored opens the login
                            // screen with the value_1 flag set; otherwise the item's URL, name and
                            // two flags go to the web page.
                            if (item.getNeedLogin() && TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("value_1", true);
                                startActivity(LoginActivity.class, bundle);
                            } else {
                                startActivity(H5Activity.navigate(getActivity(), item.getOutLinkUrl(),item.getName(),item.getHideWebTitle(),item.getAppRefreshPage()));
                            }
                            break;
                    }
                });
        rvService.setAdapter(mServiceFirstAdapter);
        rvWaitList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBacklogAdapter = new BacklogAdapter();
        mBacklogAdapter.getItemClick()
                .subscribe(item -> {
                    // Types 1, 2 and 3 open the item's tip URL in the web page with the last flag
                    // true, type 5 opens the order list, and any other type is ignored.
                    switch (item.getType()) {
                        case 1:
                            startActivity(H5Activity.navigate(getContext(), item.getTipUrl(), item.getName(), item.isHideWebTitle(),true));
                            break;
                        case 2:
                            startActivity(H5Activity.navigate(getContext(), item.getTipUrl(), item.getName(), item.isHideWebTitle(),true));
                            break;
                        case 3:
                            startActivity(H5Activity.navigate(getContext(), item.getTipUrl(), item.getName(), item.isHideWebTitle(),true));
                            break;
                        case 5:
                            startActivity(new Intent(getActivity(), MyOrderActivity.class));
                            break;
                    }
                });
        rvWaitList.setAdapter(mBacklogAdapter);
        // Passing true shows the progress dialog; the tools callback or the company-list callback
        // hides it.
        getServiceTools(true);
        loadCompanyData(true);
        // Date and weekday are set once here and are not updated by refresh or resume.
        tvData.setText(TimeUtil.getTimeForService());
        tvDay.setText(TimeUtil.getWeek());
    }

    /**
     * 获取左侧导航
     */
    private void getServiceTools(boolean ifInit) {
        // Only the first load shows a dialog; pull-to-refresh relies on the refresh header
        // instead.
        if (ifInit) {
            showProgressDialog("加载中...");
        }
        ZZService.getInstance().getServiceTools()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ServiceLeftNavEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // finishRefresh runs on both the error and the success path, so the
                        // refresh indicator stops either way.
                        smartLayout.finishRefresh();
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                    }

                    @Override
                    public void onNext(List<ServiceLeftNavEntity> topicList) {
                        hideProgress();
                        smartLayout.finishRefresh();
                        // A null or empty list keeps the adapter's previous items rather than
                        // clearing them.
                        if (Lists.isEmpty(topicList)) return;
                        mServiceFirstAdapter.setData(topicList);
                    }
                });
    }

    /**
     * 获取公司信息及待办
     */
    private void loadCompanyData(boolean ifGetCompanyList) {
        // Without a token no request is made and the header keeps its current visibility; onResume
        // is what hides it for logged-out users.
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())){
            return;
        }
        ZZService.getInstance().companyInfoAndBacklog(companyId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ServiceInfoEntity>() {
                    @Override
                    public void onNext(ServiceInfoEntity entity) {
                        // The header, backlog and switch button are shown before the null check,
                        // so a successful response with no body still reveals them.
                        clHead.setVisibility(View.VISIBLE);
                        rvWaitList.setVisibility(View.VISIBLE);
                        tvChangeCompany.setVisibility(View.VISIBLE);

                        if (entity == null) {
                            return;
                        }
                        mServiceInfoEntity = entity;
                        tvCompanyName.setText(entity.getCompanyName());
                        // Appending an empty string turns the number into text; TextView.setText
                        // with a bare int would look it up as a resource id.
                        tvPoint.setText(entity.getHealthIndex() + "");
                        tvUserNumber.setText(entity.getAuthCount() + "");
                        tvOrderNumber.setText(entity.getOrderServiceCount() + "");
                        // The backlog size picks the wording: an empty list gives the
                        // encouragement lines, while 3 items gives a message containing 3.
                        if (Lists.isEmpty(entity.getBacklogList())) {
                            tvWaitDo.setText("当日事，当日毕。");
                            tvHint.setText("亲爱的，请继续保持优良的习惯哦");
                        } else {
                            tvHint.setText("亲爱的，百忙之中也请记得把待办处理了哦！");
                            tvWaitDo.setText("检测到您单位今日有" + entity.getBacklogList().size() + "条待办信息。");
                        }
                        // Set even when the list is empty, which clears items from an earlier
                        // company.
                        mBacklogAdapter.setData(entity.getBacklogList());
                        // Init, resume and the event pass true; refresh and the picker pass false.
                        // The company list arrives after this response, so an id it selects is
                        // only used by the next loadCompanyData call.
                        if (ifGetCompanyList) getCompanyList();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        // On failure the header, backlog and switch button are hidden together.
                        clHead.setVisibility(View.GONE);
                        rvWaitList.setVisibility(View.GONE);
                        tvChangeCompany.setVisibility(View.GONE);
                    }
                });
    }

    private void getCompanyList() {
        // Asks for entries whose status is "SUCCESS", with no second filter.
        ZZService.getInstance().getAuthInfoList("SUCCESS",null).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                    @Override
                    protected void onResultError(ApiException exception) {
                        // Also closes the progress dialog that init may have left open.
                        hideProgress();
                    }

                    @Override
                    public void onNext(List<IdentificationListEntity> ts) {
                        hideProgress();
                        // An empty list leaves companyId unset and puts the default title in place
                        // of the greeting.
                        if (Lists.notEmpty(ts)){
                            // The first authenticated company becomes the current one only when
                            // none is selected yet, so a choice made through
                            // SettingDefaultCompanyActivity survives later reloads such as onResume.
                            if (TextUtils.isEmpty(companyId)) {
                                companyData = ts.get(0);
                                companyId = String.valueOf(companyData.getCompanyId());
                            }
                        }else{
                            tvUserName.setText("众智服务");
                        }
                    }
                });
    }

    @OnClick(R.id.tv_change_company)
    public void changeCompanyClick() {
        // Request code 666 is the one onActivityResult checks for.
        startActivityForResult(new Intent(getContext(), SettingDefaultCompanyActivity.class), 666);
    }

    @OnClick(R.id.tv_contact)
    public void toManagerList() {
        // Needs a selected company; otherwise it only shows a toast.
        if (!TextUtils.isEmpty(companyId)){
            startActivity(ServiceManagerListActivity.navegate(getActivity(),companyId));
        }else{
            ToastUtil.showMessage("未获取到公司信息");
        }
    }

    /**
     * 单位信息变更：重置当前公司，刷新公司信息、待办及公司列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterId(RegisterIdEntity registerIdEntity) {
        // Clearing both fields lets getCompanyList choose the first entry again after the reload.
        companyId = null;
        companyData = null;
        loadCompanyData(true);
        // getMorningOrAfter returning 0 selects the morning greeting and any other value the
        // afternoon one; the user's real name is appended.
        String part = TimeUtil.getMorningOrAfter() == 0 ? "上午好" : "下午好";
        tvUserName.setText(part + StringUtils.retrunNotEmpty(ZZSharedPreferences.getUserBean().getRealName()));
    }

    @OnClick({R.id.tv_user_number, R.id.tv_order_number})
    public void click(View view) {
        // Both count views share this handler, which tells them apart by view id.
        if (view.getId() == R.id.tv_user_number) {
            if (null == companyData){
                ToastUtil.showMessage("暂未获取到公司信息");return;
            }
            Bundle bundle = new Bundle();
            // companyId is parsed back to a long, and the rest of the bundle comes from
            // companyData.
            bundle.putLong("value_1", Long.valueOf(companyId));
            bundle.putLong("value_2", companyData.getManagerId());
            bundle.putString("value_3", companyData.getCompany());
            bundle.putString("value_4", companyData.getLogoAttachUrl());
            bundle.putInt("value_5", companyData.getObjectId());
            startActivity(PermissionPersonActivity.class, bundle);
        } else {
            // Does nothing before the first company response arrives; the web page opens with the
            // last flag false.
            if (null != mServiceInfoEntity) {
                startActivity(H5Activity.navigate(getContext(), mServiceInfoEntity.getOrderServiceInfo().getTipUrl(), mServiceInfoEntity.getOrderServiceInfo().getName(), mServiceInfoEntity.getOrderServiceInfo().isHideWebTitle(),false));
            }
        }
    }

    @Override
    public void startInitPage() {

    }

    @Override
    public void closePage() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Passing false skips the dialog and skips refetching the company list.
        getServiceTools(false);
        loadCompanyData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK is handled; it replaces the selection and reloads
        // without fetching the list.
        if (666 == requestCode && resultCode == Activity.RESULT_OK) {
            companyData = data.getParcelableExtra("data");
            companyId = String.valueOf(companyData.getCompanyId());
            loadCompanyData(false);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass tears the fragment down, so no event is delivered
        // during or after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users get the header, switch button and backlog hidden, plus the default
        // title. Logged-in users reload on every resume, which selects the first company if none is set.
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())){
            clHead.setVisibility(View.GONE);
            tvChangeCompany.setVisibility(View.GONE);
            rvWaitList.setVisibility(View.GONE);
            tvUserName.setText("众智服务");
        }else{
            // On the first display this and init both call loadCompanyData(true), so the company
            // data is requested twice.
            loadCompanyData(true);
            String part = TimeUtil.getMorningOrAfter() == 0 ? "上午好" : "下午好";
            tvUserName.setText(part + StringUtils.retrunNotEmpty(ZZSharedPreferences.getUserBean().getRealName()));
        }
    }
}
