/*
 * Shows the user's company certification records, fetched from ZZService and filtered by an audit
 * status taken from the "value_1" label argument. init maps that label to the type filter, sets up
 * the StateLayout, registers this fragment on the default EventBus and then lets the base class
 * finish setup. loadData fills the shared mItems list and switches the StateLayout between
 * content, empty and error views. Refresh events from the bus, and any RESULT_OK from a screen
 * started here, reload the list through autoRefresh. Tapping a row opens a permission screen for
 * certified records and an info screen for all others.
 */
package com.dradarel.userclient.uis.fragments.new_service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.RefreshEntity;
import com.dradarel.userclient.entity.UpdateEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.AddIdentificationActivity;
import com.dradarel.userclient.uis.activities.new_service.NewMyIdentificationInfoActivity;
import com.dradarel.userclient.uis.activities.permission.PermissionPersonActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentCompanyIdentifyList extends BaseRefreshLoadingFragment<IdentificationListEntity> {

    /**
     * Request code for the permission screen; onActivityResult does not check it, since any
     * RESULT_OK triggers a refresh.
     */
    private final static int request_logout = 0;

    /**
     * Assigned by FragmentCompanyIdentifyList_ViewBinding; switches between the progress, error,
     * empty and content views.
     */
    @BindView(top.zibin.luban.R.id.stateLayout)
    StateLayout stateLayout;
    /**
     * Audit status sent to getMyAuthInfoList. It stays null when the label matches none of the
     * three known labels, so the request then carries a null type.
     */
    private String type;
    /**
     * checkPosition and lastPosition track the chosen row; lastPosition must stay a valid index of
     * mItems because setChoose clears the flag at that index.
     */
    int checkPosition;
    int lastPosition = 0;
    /**
     * Set only by setChoose and read by getCurrentDefualCompanyId; it stays 0 until a row is
     * chosen.
     */
    long companyId;

    private boolean setDefault;

    /**
     * mAdapter may still be null if this runs before the adapter exists, so the redraw is skipped
     * in that case.
     */
    public void setSetDefault(boolean setDefault) {
        this.setDefault = setDefault;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The label becomes argument "value_1". init, the empty-list messages and getTitle all read
     * it. For example, "认证中" gives type PROGRESS.
     */
    public static FragmentCompanyIdentifyList newInstance(String value) {
        Bundle args = new Bundle();
        FragmentCompanyIdentifyList fragment = new FragmentCompanyIdentifyList();
        args.putString("value_1", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MultiItemTypeAdapter<IdentificationListEntity> getAdapter() {
        // The adapter is backed by mItems, so changes made in loadData show up after a
        // notifyDataSetChanged.
        return new BaseAdapter<IdentificationListEntity>(getContext(), R.layout.item_unit_auth, mItems) {
            @Override
            protected void convert(CommonHolder holder, IdentificationListEntity t, int position) {
                holder.setText(R.id.tv_company_name, t.getCompany());
                holder.setText(R.id.tv_id, "社会信用代码：" + t.getLicense());
                holder.setText(R.id.tv_category, "单位所属行业：" + t.getCategory());
                holder.setText(R.id.tv_address, "单位注册地区：" + t.getAddress());
                // INVISIBLE rather than GONE keeps the badge's space, so rows stay aligned.
                holder.getView(R.id.tv_default).setVisibility(t.isDefaultSetting() ? View.VISIBLE : View.INVISIBLE);
                // getAuditStatus must not be null, because switching on a null String throws
                // NullPointerException. Statuses other than these four leave the recycled row's
                // views as they were.
                switch (t.getAuditStatus()) {
                    case "SUCCESS":
                        holder.getView(R.id.ll_manager).setVisibility(View.GONE);
                        holder.setText(R.id.tv_status, "用户认证");
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#03B542"));
                        break;
                    case "PROGRESS":
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#FFA200"));
                        holder.setText(R.id.tv_status, "认证中");
                        holder.getView(R.id.ll_manager).setVisibility(View.VISIBLE);
                        String phone;
                        // With no manager name, the row shows the review notice and calls the
                        // fixed service number; otherwise it asks the user to contact the named
                        // manager and calls the manager's phone.
                        if (TextUtils.isEmpty(t.getManagerName())) {
                            holder.setText(R.id.tv_manager, "平台将在7个工作日内进行审核，请耐心等待！");
                            holder.setText(R.id.tv_oprate, "联系客服");
                            phone = "000-00000000";
                        } else {
                            holder.setText(R.id.tv_manager, "请联系企业管理员" + t.getManagerName() + "进行认证审核！");
                            holder.setText(R.id.tv_oprate, "联系TA");
                            phone = t.getManagerPhone();
                        }
                        String phoneNumber = phone;
                        // The listener is reset on every bind, so a recycled row always dials the
                        // phone of its current record.
                        holder.getView(R.id.tv_oprate).setOnClickListener(v -> {
                            AFUtil.toCall(FragmentCompanyIdentifyList.this.getContext(), phoneNumber);
                        });
                        break;
                    case "FAIL":
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#F36051"));
                        holder.setText(R.id.tv_manager, t.getFailReason());
                        holder.setText(R.id.tv_status, "认证失败");
                        holder.getView(R.id.ll_manager).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_oprate, "修改信息");
                        // Opens AddIdentificationActivity with auth_fail and value_1 set to true
                        // and the failed record as Parcelable "value_2".
                        holder.getView(R.id.tv_oprate).setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("auth_fail", true);
                            bundle.putBoolean("value_1", true);
                            bundle.putParcelable("value_2", t);
                            FragmentCompanyIdentifyList.this.startActivity(AddIdentificationActivity.class, bundle);
                        });
                        break;
                    case "PLATFORM":
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#03B542"));
                        holder.setText(R.id.tv_status, "平台认证");
                        holder.getView(R.id.ll_manager).setVisibility(View.GONE);
                        break;
                }

            }

            // Clears the chosen flag at lastPosition, sets it at position, stores that record's
            // companyId and redraws the whole list. For example, choosing row 2 after row 0 clears
            // row 0 and flags row 2.
            private void setChoose(int position) {

                checkPosition = position;
                mItems.get(lastPosition).setChoose(false);
                mItems.get(checkPosition).setChoose(true);
                lastPosition = checkPosition;
                companyId = mItems.get(checkPosition).getCompanyId();
                mAdapter.notifyDataSetChanged();

            }
        };
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The three labels map to PROGRESS, FAIL and SUCCESS; any other label leaves type
        // unchanged.
        String value1 = getArguments().getString("value_1");
        if ("认证中".equals(value1)) {
            type = "PROGRESS";
        }
        if ("认证失败".equals(value1)) {
            type = "FAIL";
        }
        if ("认证成功".equals(value1)) {
            type = "SUCCESS";
        }
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Tapping the error or empty view shows progress again and reloads mCurrPage.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中.....");
                loadData(mCurrPage);
            }
        });
        // The progress view is shown before super.init so it is already visible while the first
        // data loads.
        stateLayout.showProgressView("数据加载中");
        super.init(savedInstanceState);
        // The check prevents a second register call, which EventBus rejects with an exception if
        // init runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so a destroyed fragment no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    //刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEntity refreshEntity) {
        // Any non-null RefreshEntity reloads the list on the main thread.
        if (refreshEntity != null) {
            autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String refresh) {
        // Every String posted on the bus arrives here, but only the exact text "refresh" reloads
        // the list and shows a toast.
        if ("refresh".equals(refresh)) {
            autoRefresh();
            showToast("操作成功");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateEntity updateEntity) {
        // Stores the default flag from the event and redraws the rows.
        if (updateEntity != null) {
            setDefault = updateEntity.isDefault();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void loadData(final int page) {
        // The request never uses page, so every call returns the full list for type; page only
        // decides whether the list is cleared and how errors are reported.
        ZZService.getInstance()
                .getMyAuthInfoList(type, null)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {

                    @Override
                    protected void onResultError(ApiException ex) {
                        // The refresh indicator is stopped before the error is reported.
                        refreshComplete(true);
                        // A first-page failure replaces the list with the error view, which has a
                        // retry action; a later failure only shows a toast.
                        if (page == FIRST_PAGE) {
                            stateLayout.showErrorView();
                            showToast(ex.getDisplayMessage());
                        } else {
                            showToast("获取认证列表失败");
                        }
                    }

                    @Override
                    public void onNext(List<IdentificationListEntity> entities) {
                        // A first-page load replaces the old list instead of adding to it.
                        if (page == FIRST_PAGE) {
                            mItems.clear();
                        }
                        if (entities != null && entities.size() > 0) {
                            mItems.addAll(entities);
                        }
                        if (mItems.size() > 0) {
                            // Resetting lastPosition to 0 and flagging row 0 keeps the selection
                            // in step with a freshly filled list.
                            lastPosition = 0;
                            mItems.get(lastPosition).setChoose(true);
                            stateLayout.showContentView();
                        } else {
                            // The empty message depends on the same label that init maps to type.
                            String value1 = getArguments().getString("value_1");
                            if ("认证中".equals(value1)) {
                                stateLayout.showEmptyView("暂无认证中的企业哦");
                            }
                            if ("认证失败".equals(value1)) {
                                stateLayout.showEmptyView("暂无企业认证失败哦 ");
                            }
                            if ("认证成功".equals(value1)) {
                                stateLayout.showEmptyView("暂无企业认证成功哦");
                            }
                            if (TextUtils.isEmpty(value1)) {
                                stateLayout.showEmptyView("您还没有认证企业哦 ");
                            }
                            stateLayout.showEmptyView();
                        }

                        // The refresh indicator stops on success as well, whether the list is
                        // empty or not.
                        refreshComplete(true);
                    }
                });
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, IdentificationListEntity item, int position) {
        super.onItemClick(view, holder, item, position);
        // SUCCESS and PLATFORM records open PermissionPersonActivity, passing company id, manager
        // id, company name, logo URL and record id as value_1 to value_5.
        if ("SUCCESS".equals(item.getAuditStatus()) || "PLATFORM".equals(item.getAuditStatus())) {
            Bundle bundle = new Bundle();
            bundle.putLong("value_1", item.getCompanyId());
            bundle.putLong("value_2", item.getManagerId());
            bundle.putString("value_3", item.getCompany());
            bundle.putString("value_4", item.getLogoAttachUrl());
            bundle.putInt("value_5", item.getObjectId());
            startActivityForResult(PermissionPersonActivity.class, FragmentCompanyIdentifyList.request_logout, bundle);
        } else {
            // All other records open the info screen with request code 666, passing the record id
            // under "id".
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getObjectId());
            UserEntity userbean = ZZSharedPreferences.getUserBean();
            // The manager flag and id are added only when a saved user exists and that user is the
            // record's manager.
            if (userbean != null && userbean.getObjectId() == item.getManagerId()) {
                bundle.putBoolean("value_1", true);
                bundle.putLong("value_2", item.getManagerId());
            }
            startActivityForResult(NewMyIdentificationInfoActivity.class, 666, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            autoRefresh();
        }
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    protected boolean isShowDivider() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_company_identify_list;
    }

    @Override
    public String getPageName() {
        return null;
    }


    /**
     * Fetches the profile and saves it to ZZSharedPreferences; on failure it only shows the error
     * message.
     */
    private void getUserInfo() {
        ZZService.getInstance().getMyProfileInfo().subscribe(new AbsAPICallback<UserEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(UserEntity entity) {
                ZZSharedPreferences.saveUserBean(entity);
            }
        });
    }

    /**
     * Returns the raw label argument, which may be null.
     */
    public String getTitle() {

        return getArguments().getString("value_1");
    }

    /**
     * Returns the companyId stored by setChoose, or 0 if no row has been chosen.
     */
    public long getCurrentDefualCompanyId() {
        return companyId;
    }

}
