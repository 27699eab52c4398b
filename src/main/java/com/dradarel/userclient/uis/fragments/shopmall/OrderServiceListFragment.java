/*
 * Shows one page of an order's service-manager pager: one service manager's number, status, name
 * and type, plus a RecyclerView of its service items. The four-argument constructor supplies the
 * pager, the page index, the manager entity and the order id. init registers the root view with
 * the pager and then fills the views. A click on an item's ensure control opens a confirmation
 * dialog; on confirm, confirmServiceItem is sent, and success marks the item in the adapter. A
 * click on an item opens its detail URL in H5Activity.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.OrderServiceAdapter;
import com.dradarel.userclient.entity.ServerManagerListEntity;
import com.dradarel.userclient.entity.ServiceItemListEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.widgets.SelfAdapterViewpager;

import java.util.HashMap;
import java.util.Map;

/**
 * Suppresses the lint check that flags non-default fragment constructors. The state this class
 * needs is set only through the constructor, not through arguments.
 */
@SuppressLint("ValidFragment")
public class OrderServiceListFragment extends BaseFragment {
    private static final String EXTRA_DATE = "extra_date";
    private static final String EXTRA_INDEX = "extra_index";
    private static final String EXTRA_VP = "extra_vp";
    @BindView(R.id.tv_manager_number)
    TextView tvManagerNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * This page's position in the pager, used as the key when registering mRoot with the pager.
     */
    private int mIndex;
    private SelfAdapterViewpager selfAdapterViewpager;
    private ServerManagerListEntity mServerManagerListEntity;
    /**
     * The order id sent with every confirm request from this page.
     */
    private String orderId;

    /**
     * With this constructor every field keeps its default. init then skips the pager registration
     * and returns before touching any view.
     */
    public OrderServiceListFragment() {
    }

    public OrderServiceListFragment(SelfAdapterViewpager selfAdapterViewpager, int mIndex, ServerManagerListEntity mServerManagerListEntity, String orderId) {
        this.mIndex = mIndex;
        this.selfAdapterViewpager = selfAdapterViewpager;
        this.mServerManagerListEntity = mServerManagerListEntity;
        this.orderId = orderId;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both null checks matter: mRoot may not exist yet, and the pager is null when the no-arg
        // constructor was used.
        if (mRoot != null && selfAdapterViewpager != null) {
            //将创建的View添加到ViewPager中管理
            selfAdapterViewpager.setObjectForView(mRoot,mIndex);
        }
        // Without an entity the adapter is never created, so the ensure flow cannot start from
        // this page.
        if (mServerManagerListEntity == null) return;
        tvManagerNumber.setText(mServerManagerListEntity.getServerManagerId());
        // The status is wrapped in parentheses only when non-empty. For example, "active" shows
        // "(active)", while an empty or null status shows nothing.
        tvStatus.setText(TextUtils.isEmpty(mServerManagerListEntity.getStatus()) ? "" : "(" + mServerManagerListEntity.getStatus() + ")");
        tvName.setText(mServerManagerListEntity.getServerManagerName());
        // Unlike the status, the type is wrapped with no empty check, so an empty type shows "()".
        tvType.setText("(" + mServerManagerListEntity.getServerManagerType() + ")");

        mOrderServiceAdapter = new OrderServiceAdapter(mServerManagerListEntity.getServiceItemList());

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(mOrderServiceAdapter);
        // Turning off nested scrolling makes the list scroll with its parent container rather than
        // on its own.
        rvList.setNestedScrollingEnabled(false);

        // The adapter exposes separate streams for the ensure control and for the item itself.
        // Each stream is handled by a different screen flow.
        mOrderServiceAdapter.getEnsureClick().subscribe(serviceItemListEntity -> {
            ensureMessageDialog(serviceItemListEntity);
        });
        mOrderServiceAdapter.getItemClick().subscribe(serviceItemListEntity -> {
            startActivity(H5Activity.navigate(getContext(), serviceItemListEntity.getDetailUrl(), serviceItemListEntity.getServiceName(), false, true));
        });
    }

    /**
     * Assigned only in init, and used by ensureMessage's success callback, so ensureMessage relies
     * on init having run with an entity.
     */
    private OrderServiceAdapter mOrderServiceAdapter;

    /**
     * Cancel only dismisses the dialog. Confirm dismisses it first and then sends the request, so
     * the progress dialog does not appear over it.
     */
    public void ensureMessageDialog(ServiceItemListEntity serviceItemListEntity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("确认工单消息");
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton("确认", (dialog, which) -> {
            dialog.dismiss();
            ensureMessage(serviceItemListEntity);
        });
        builder.create().show();
    }

    /**
     * A progress dialog stays up until either callback hides it. The request sends the item's
     * serviceId as "messageId", together with its type, number and operation code and this page's
     * order id.
     */
    public void ensureMessage(ServiceItemListEntity serviceItemListEntity) {
        showProgressDialog("确认中...");
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", serviceItemListEntity.getServiceId());
        map.put("itemType", serviceItemListEntity.getItemType());
        map.put("itemNum", serviceItemListEntity.getItemNum());
        map.put("itemOperationCode", serviceItemListEntity.getItemOperationCode());
        map.put("orderId", orderId);
        ZZService.getInstance().confirmServiceItem(map)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        // On failure the item stays unconfirmed in the adapter, so the user can
                        // try again.
                        showToast("确认失败，请稍后重试");
                    }

                    @Override
                    public void onNext(String baseEntity) {
                        hideProgress();
                        // The adapter is told which item was confirmed by the same serviceId that
                        // was sent as messageId.
                        mOrderServiceAdapter.setEnsure(serviceItemListEntity.getServiceId());
                    }
                });
    }

    @OnClick(R.id.ll_message)
    public void communicate() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order_service_list;
    }

    @Override
    public String getPageName() {
        // Returns the manager type, or an empty string when the fragment was built without an
        // entity.
        return mServerManagerListEntity == null ? "" : mServerManagerListEntity.getServerManagerType();
    }

    @Override
    protected void dealLeackCanary() {

    }
}
