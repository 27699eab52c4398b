/*
 * Lists the staff of one company page by page and lets that company's manager inspect or remove
 * members. Company id, manager id, logo, name and an object id arrive as intent extras read in
 * init. Manager status comes from comparing the locally stored user's id with the manager id, and
 * that check drives the manage panel, the visibility of each row's kick button and whether row
 * clicks open the rights screen. A removal goes through a confirmation dialog and a server call
 * followed by a refresh, and a subscribed UnbindStaffEntity event drops a matching member locally.
 * Child screens started with code 666 refresh the list on success, while success from the
 * identification screen closes this one with RESULT_OK.
 */
package com.dradarel.userclient.uis.activities.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CompanyStaffEntity;
import com.dradarel.userclient.entity.UnbindStaffEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.CompanyInfoActivity;
import com.dradarel.userclient.uis.activities.new_service.CompanyBindAuditActivity;
import com.dradarel.userclient.uis.activities.new_service.NewMyIdentificationInfoActivity;
import com.dradarel.userclient.uis.activities.new_service.StatementRightManageActivity;
import com.dradarel.userclient.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PermissionPersonActivity extends BaseStateRefreshingLoadingActivity<CompanyStaffEntity> {

    /**
     * Boxed, but init always assigns it from getLongExtra, so the putLong calls that unbox it
     * depend on init having run.
     */
    private Long companyId;
    private long managerId;
    private int objectId;
    /**
     * Request code for the identification screen; a RESULT_OK reply from it also ends this
     * activity, see onActivityResult.
     */
    private static final int request_logout = 0;

    @BindView(R.id.company_logo)
    ImageView logo;

    @BindView(R.id.company_name)
    TextView name;

    @BindView(R.id.pre_tv_operate)
    TextView preTvOperate;

    /**
     * Built on the first kick request and reused for every later one.
     */
    private AlertDialog mAlertDialog;
    /**
     * Member picked for removal; the shared dialog's confirm button reads this field when pressed,
     * so it acts on the row tapped most recently, not the one that created the dialog.
     */
    private long consumerId;

    @OnClick({R.id.pre_tv_operate, R.id.company_bind_audit, R.id.go_go_company_info})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.company_bind_audit: {
                Bundle bundle = new Bundle();
                bundle.putLong("value_1", companyId);
                // Uses the same 666 code as the rights screen, so both share the
                // refresh-on-success handling in onActivityResult.
                startActivityForResult(CompanyBindAuditActivity.class, 666, bundle);
            }
            break;
            case R.id.go_go_company_info: {
                Bundle bundle = new Bundle();
                bundle.putLong("value_1", companyId);
                startActivity(CompanyInfoActivity.class, bundle);
            }
            break;
            case R.id.pre_tv_operate: {
                Bundle bundle = new Bundle();
                bundle.putInt("id", objectId);
                // The manager flag and id are added only when the stored user is the company's
                // manager; everyone else's launch carries just the object id.
                UserEntity user = ZZSharedPreferences.getUserBean();
                if (user != null) {
                    if (user.getObjectId() == managerId) {
                        bundle.putBoolean("value_1", true);
                        bundle.putLong("value_2", managerId);
                    }
                }
                startActivityForResult(NewMyIdentificationInfoActivity.class, request_logout, bundle);
            }
            break;
        }
    }

    private void getUserInfo() {
        ZZService.getInstance()
                .getMyProfileInfo()
                .subscribe(new AbsAPICallback<UserEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(UserEntity userEntity) {
                        ZZSharedPreferences.saveUserBean(userEntity);
                    }
                });
    }

    /**
     * Stays false unless init finds the stored user to be the manager, including when no user is
     * stored at all.
     */
    private boolean isManage;

    @BindView(R.id.layout_manage)
    LinearLayout layoutManage;

    @Override
    protected MultiItemTypeAdapter<CompanyStaffEntity> getAdapter() {
        return new BaseAdapter<CompanyStaffEntity>(this, R.layout.activity_permission_person_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, final CompanyStaffEntity item, int position) {
                // Rows without a head URL fall back to the bundled default avatar instead of a
                // network load.
                if (TextUtils.isEmpty(item.getHeadUrl())) {
                    GlideUtils.loadLocalImage(PermissionPersonActivity.this, R.mipmap.user_head, holder.getView(R.id.img_head));
                } else {
                    GlideUtils.loadCircleImage(PermissionPersonActivity.this, item.getHeadUrl(), holder.getView(R.id.img_head));
                }
                holder.setText(R.id.tv_name, item.getName());//姓名。
                holder.setText(R.id.tv_duty, item.getPost());//职务。

                // Marks the manager's own row as selected and labelled, and gives every other row
                // a listener that opens the shared confirm dialog.
                if (managerId == item.getConsumerId()) {
                    holder.getView(R.id.delete_person).setSelected(true);
                    holder.setText(R.id.delete_person, "管理员");
                } else {
                    holder.getView(R.id.delete_person).setSelected(false);
                    holder.setText(R.id.delete_person, "踢出TA");
                    holder.setOnClickListener(R.id.delete_person, new View.OnClickListener() {//删除。
                        @Override
                        public void onClick(View v) {
                            consumerId = item.getConsumerId();

                            if (mAlertDialog == null) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(PermissionPersonActivity.this);
                                builder.setTitle("提示");
                                builder.setMessage("确认踢出此人");
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        unBind(consumerId);
                                    }
                                });
                                mAlertDialog = builder.create();
                            }
                            mAlertDialog.show();
                        }
                    });
                }

                // This second pass overwrites the label set above from the item's own manager flag
                // and also sets clickability, so rows flagged as manager ignore taps even if a
                // listener was attached earlier.
                if (item.isManager()) {
                    holder.setText(R.id.delete_person, "管理员");
                    holder.getView(R.id.delete_person).setClickable(false);
                } else {
                    holder.setText(R.id.delete_person, "踢出TA");
                    holder.getView(R.id.delete_person).setClickable(true);
                }
                // The kick button is shown only when the viewer is the company manager; with no
                // stored user it stays hidden.
                UserEntity user = ZZSharedPreferences.getUserBean();
                if (user != null && managerId == user.getObjectId()) {
                    holder.setVisible(R.id.delete_person, true);
                } else {
                    holder.setVisible(R.id.delete_person, false);
                }
            }
        };
    }


    /**
     * Asks the server to detach the member from companyId; on success the list is reloaded through
     * autoRefresh rather than edited in place, and on error only a toast is shown.
     */
    private void unBind(long consumerId) {
        showProgressDialog("正在操作");
        ZZService.getInstance()
                .unbindStaff(companyId, consumerId)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String o) {
                        hideProgress();
                        autoRefresh();
                    }
                });
    }

    @Override
    protected void loadData(int page) {
        loadRealData(page);
    }

    /**
     * The first page replaces the list and later pages append; a null page or null content adds
     * nothing but still reports success, while a failed call reports refreshComplete(false).
     */
    private void loadRealData(final int page) {
        ZZService.getInstance()
                .getCompanyStaffList(companyId, page)
                .subscribe(new AbsAPICallback<PageListEntity<CompanyStaffEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        refreshComplete(false);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PageListEntity<CompanyStaffEntity> companyStaffEntity) {
                        if (page == FIRST_PAGE) {
                            mItems.clear();
                        }
                        if (companyStaffEntity != null) {
                            if (companyStaffEntity.getContent() != null) {
                                mItems.addAll(companyStaffEntity.getContent());
                            }
                        }
                        refreshComplete(true);
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_permission_person;
    }

    @Override
    public String getPageName() {
        return "单位管理";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setStatus();
        // Registration is guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Extras mapping: value_1 company id, value_2 manager id, value_5 object id, value_4 logo
        // URL, value_3 company name; missing numbers default to 0.
        companyId = getIntent().getLongExtra("value_1", 0L);
        managerId = getIntent().getLongExtra("value_2", 0L);
        objectId = getIntent().getIntExtra("value_5", 0);
        String url = getIntent().getStringExtra("value_4");
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.loadImage(this, url, logo);
        }
        name.setText(getIntent().getStringExtra("value_3"));

        // When no user is stored the manage panel keeps its layout's default visibility and
        // isManage stays false.
        UserEntity bean = ZZSharedPreferences.getUserBean();
        if (bean != null) {
            if (bean.getObjectId() == managerId) {
                layoutManage.setVisibility(View.VISIBLE);
                isManage = true;
            } else {
                layoutManage.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStaffUnbind(UnbindStaffEntity event) {
        if (event == null) {
            return;
        }
        // Only the first member with a matching consumer id is removed, and breaking right away
        // stops the for-each loop from advancing over the changed list; the adapter is notified
        // even when nothing matched.
        for (CompanyStaffEntity staff : mItems) {
            if (staff.getConsumerId() == event.getObjectId()) {
                mItems.remove(staff);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the guarded register in init so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, CompanyStaffEntity item, int position) {
        super.onItemClick(view, holder, item, position);
        if (item == null) {
            return;
        }
        // Non-managers get a toast and no navigation; managers open the rights screen with the
        // member's id, name, manager flag, avatar and post under value_2 to value_6.
        if (!isManage) {
            ToastUtil.showMessage("您没有浏览权限");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("value_1", companyId);
        bundle.putLong("value_2", item.getConsumerId());
        bundle.putString("value_3", item.getName());
        bundle.putBoolean("value_4", item.isManager());
        bundle.putString("value_5", item.getHeadUrl());
        bundle.putString("value_6", item.getPost());
        startActivityForResult(StatementRightManageActivity.class, 666, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 666) {
                autoRefresh();
            } else if (requestCode == request_logout) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected String getTitleText() {
        return "管理单位";
    }

    @Override
    protected boolean isShowDivider() {
        return false;
    }

}
