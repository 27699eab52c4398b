/*
 * Shows one order's details, fetched by the id and/or serial number passed in the intent, and fits
 * the child fragments and action buttons to the order's status. loadDetail is the single refresh
 * path. It runs at start, from the state layout's retry action, on a NoDataTypeEntity event, after
 * any RESULT_OK activity result, and after a successful service confirmation. Its success handler
 * passes the entity to loadFragment, which shows or hides each attached fragment, feeds data to
 * those that implement OnOrderDetailLoadListener, and wires button handlers that capture that
 * entity. The EventBus registration made in initViews is removed in onDestroy.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.utils.AFUtil;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.entity.Event.NoDataTypeEntity;
import com.dradarel.userclient.entity.NewOrderDetailEntity;
import com.dradarel.userclient.entity.PaySuccessEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.message.ImChatActivity;
import com.dradarel.userclient.uis.activities.mine.ServiceAgreementActivity;
import com.dradarel.userclient.uis.activities.mine.ServiceCommentActivity;
import com.dradarel.userclient.uis.fragments.shopmall.OrderDocumentListFragment;
import com.dradarel.userclient.uis.fragments.shopmall.OrderServiceCycleFragment;
import com.dradarel.userclient.uis.fragments.shopmall.OrderServiceEvaluateFragment;
import com.dradarel.userclient.uis.fragments.shopmall.OrderServiceMangerFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.R;

/*
* 订单详情
* */
public class OrderDetailActivity extends BaseSwipeBackActivity {

    /**
     * Intent extra keys shared by the two factory methods and read back in initViews.
     */
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_SN = "extra_sn";
    private static final String EXTRA_FROM_SIGN = "extra_from_sign";

    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(com.dradarel.userclient.R.id.tv_order_evaluate)
    TextView tvEvaluate;
    @BindView(com.dradarel.userclient.R.id.tv_order_progress)
    TextView tvOrderTrail;
    @BindView(R.id.root_head)
    View roothead;
    @BindView(com.dradarel.userclient.R.id.pre_tv_operate)
    TextView tvRight;
    @BindView(com.dradarel.userclient.R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(com.dradarel.userclient.R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(com.dradarel.userclient.R.id.tv_agreement)
    TextView tvAgreeMent;
    @BindView(com.dradarel.userclient.R.id.tv_call)
    TextView tvCall;

    /**
     * Zero means the value was not supplied, because initViews reads both extras with 0 as the
     * default.
     */
    private long orderId;
    private long orderSn;
    /**
     * True only when the activity was opened through navegateFormSign; it changes what
     * onBackPressed does.
     */
    private boolean fromSign;

    /**
     * Passed with the ServiceCommentActivity launch, but onActivityResult does not check the
     * request code.
     */
    private final int REQUEST_CODE = 3;

    /**
     * Leaves out the from-sign extra, so fromSign reads as false.
     */
    public static Intent navegate(Context context, long orderId, long orderSn) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ID, orderId);
        intent.putExtra(EXTRA_SN, orderSn);
        return intent;
    }

    /**
     * Same extras as navegate plus the from-sign flag, which makes a back press post
     * PaySuccessEntity and open MainActivity.
     */
    public static Intent navegateFormSign(Context context, long orderId, long orderSn) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ID, orderId);
        intent.putExtra(EXTRA_SN, orderSn);
        intent.putExtra(EXTRA_FROM_SIGN, true);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_order_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(roothead)
                .statusBarDarkFont(true).init();
        // A missing extra yields 0, which loadDetail then leaves out of the request.
        orderId = getIntent().getLongExtra(EXTRA_ID, 0);
        orderSn = getIntent().getLongExtra(EXTRA_SN, 0);
        fromSign = getIntent().getBooleanExtra(EXTRA_FROM_SIGN, false);
        // The error and empty views retry by calling loadDetail again.
        mStateLayout.setErrorAndEmptyAction(v -> loadDetail());
        loadDetail();
        // Registered after the first load is started, so refresh events can reach this activity
        // until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns RESULT_OK triggers a reload, including the comment screen
        // started with REQUEST_CODE.
        if (resultCode == RESULT_OK) {
            loadDetail();
        }
    }

    @Override
    protected String getTitleText() {
        return "订单详情";
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoDataTypeEntity entity) {
        loadDetail();
    }

    /**
     * Only non-zero keys are sent. For example, orderId 42 and orderSn 0 give the map {id=42}; if
     * both are zero, the map is empty.
     */
    public void loadDetail() {
        showProgressDialog("加载中...");
        Map<String, Object> map = new HashMap<>();
        if (0 != orderId) {
            map.put("id", orderId);
        }
        if (0 != orderSn) {
            map.put("orderSn", orderSn);
        }
        // Only this request is composed with bindLifeCycle(); cancelOrder and sureService
        // subscribe without it.
        ZZService.getInstance().getOrderDetail(map)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<NewOrderDetailEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // On success the dialog is closed by loadFragment instead.
                        hideProgress();
                        mStateLayout.showErrorView();
                    }

                    @Override
                    public void onNext(NewOrderDetailEntity entity) {
                        mStateLayout.showContentView();
                        // The group-chat button is only ever made visible here, so a later reload
                        // with an empty group id leaves it as it was.
                        if (!TextUtils.isEmpty(entity.getGroupId())) {
                            tvRight.setVisibility(View.VISIBLE);
                            Drawable drawable = getResources().getDrawable(com.dradarel.userclient.R.mipmap.ddxq_qun, null);
                            // setCompoundDrawables draws a drawable only within its own bounds, so
                            // they are set explicitly here to 60 by 40 pixels.
                            drawable.setBounds(0, 0, 60, 40);
                            tvRight.setCompoundDrawables(drawable, null, null, null);
                            setRigthtxt("项目群");
                            tvRight.setOnClickListener(v -> ImChatActivity.start(OrderDetailActivity.this, entity.getGroupId()));
                        }
                        loadFragment(entity);
                    }
                });
    }


    /**
     * The parameter shadows the orderId field; callers pass the entity's object id, not the intent
     * id.
     */
    private void showCancel(long orderId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认取消此订单");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                cancelOrder(orderId);
            }
        });
        builder.create().show();
    }

    /**
     * Both outcomes show a toast and close the progress dialog.
     */
    private void cancelOrder(long orderId) {
        showProgressDialog("正在取消");
        ZZService.getInstance().cancelOrder(orderId)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        hideProgress();
                    }

                    @Override
                    public void onNext(String data) {
                        showToast("取消成功");
                        hideProgress();
                    }
                });

    }

    /**
     * A null entity switches to the empty view and returns before any button is wired.
     */
    final void loadFragment(NewOrderDetailEntity data) {
        if (data == null) {
            mStateLayout.showEmptyView();
            return;
        }
        if (!TextUtils.isEmpty(data.getAgreementPath())) {
            tvAgreeMent.setVisibility(View.VISIBLE);
            tvAgreeMent.setOnClickListener(v -> startActivity(ServiceAgreementActivity.navegate(OrderDetailActivity.this, data.getAgreementPath(), data.getSuffixPath(), data.getConsumerMobile())));
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each fragment is first shown and then hidden by the first rule that matches. Hidden
        // fragments skip loadData because of the continue. For example, a PAID order hides the
        // document list, service manager, evaluation and cycle fragments. A FINISH order with an
        // empty attachment list hides only the document list.
        for (Fragment f : fragments) {
            transaction.show(f);
            if ("UN_SERVER".equals(data.getOrderStatus()) || "UNPAID".equals(data.getOrderStatus()) || "PAID".equals(data.getOrderStatus())) {
                if (f instanceof OrderDocumentListFragment || f instanceof OrderServiceMangerFragment || f instanceof OrderServiceEvaluateFragment ||
                        f instanceof OrderServiceCycleFragment) {
                    transaction.hide(f);
                    continue;
                }
            }
            if (f instanceof OrderServiceEvaluateFragment && !"FINISH".equals(data.getOrderStatus())) {
                transaction.hide(f);
                continue;
            }
            if (f instanceof OrderServiceMangerFragment && Lists.isEmpty(data.getServerManagerList())) {
                transaction.hide(f);
                continue;
            }
            if (f instanceof OrderDocumentListFragment && Lists.isEmpty(data.getAttachmentsList())) {
                transaction.hide(f);
                continue;
            }
            // Equivalent to an instanceof check; every fragment that implements the listener and
            // survives the checks above receives the entity.
            if (OnOrderDetailLoadListener.class.isAssignableFrom(f.getClass())) {
                OnOrderDetailLoadListener loadListener = (OnOrderDetailLoadListener) f;
                loadListener.loadData(data);
            }
            // The cycle fragment still receives loadData first; an end date of 0 then hides it.
            if (f instanceof OrderServiceCycleFragment && data.getEndDate() == 0) {
                transaction.hide(f);
            }
        }
        // Allows the commit when the response arrives after the activity has saved its state,
        // where a plain commit would throw.
        transaction.commitAllowingStateLoss();

        // A non-zero grade hides the evaluate button, but this only ever hides it.
        if (data.getGrade() != 0) {
            tvEvaluate.setVisibility(View.GONE);
        }
        // Every load replaces these listeners, so each click uses the most recently loaded entity.
        tvEvaluate.setOnClickListener(v -> startActivityForResult(ServiceCommentActivity.navigate(OrderDetailActivity.this, String.valueOf(data.getObjectId())), REQUEST_CODE));
        tvOrderTrail.setOnClickListener(v -> {
            if (null == data) return;
            // The third argument joins service and spec names, for example "Audit | Basic".
            startActivity(OrderTrailActivity.navigate(OrderDetailActivity.this, String.valueOf(data.getObjectId()), data.getProductCoverUrl(), data.getServiceName() + " | " + data.getSpecName(), data.getServiceName(), data.getCompanyName(), data.getOrderId(), data.getOrderStatus()));
        });
        tvCancelOrder.setOnClickListener(v -> showCancel(data.getObjectId()));
        tvEnsure.setOnClickListener(v -> sureService(data.getObjectId()));
        tvCall.setOnClickListener(v -> AFUtil.toCall(OrderDetailActivity.this, data.getFeedBackTel()));
        // On the success path, the progress dialog opened by loadDetail closes here, after the
        // fragments and buttons are set up.
        hideProgress();
        // This switch runs last, so its visibility settings override the earlier grade check.
        // Buttons are only ever hidden here, never re-shown, apart from tvEvaluate in UN_COMMENT
        // and tvEnsure, which is shown only while an IN_SERVER order awaits confirmation, so a
        // reload after a status change keeps earlier hides.
        tvEnsure.setVisibility("IN_SERVER".equals(data.getOrderStatus()) && "PROCESS".equals(data.getConsumerEnsure()) ? View.VISIBLE : View.GONE);
        // Example: an UNPAID order hides only the evaluate button, while cancel and call keep
        // whatever visibility they already had.
        switch (data.getOrderStatus()) {
            case "CANCEL":
                tvEvaluate.setVisibility(View.GONE);
                tvCall.setVisibility(View.GONE);
                break;
            case "UNPAID":
                tvEvaluate.setVisibility(View.GONE);
                break;
            case "PAID":
                tvEvaluate.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                break;
            case "UN_COMMENT":
                tvEvaluate.setVisibility(View.VISIBLE);
                break;
            case "UN_SERVER":
                tvEvaluate.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                break;
            case "IN_SERVER":
                tvEvaluate.setVisibility(View.GONE);
                break;
            // FINISH leaves the evaluate button alone, so it stays visible only while the grade is
            // 0.
            case "FINISH":
                tvCall.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                break;
            default:
                tvEvaluate.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A successful confirmation reloads the order, so the ensure button is re-evaluated against
     * the new consumerEnsure value.
     */
    private void sureService(long id) {
        showProgressDialog("正在确认");
        ZZService.getInstance().sureService(id)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        showToast("操作成功");
                        loadDetail();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        if (fromSign) {
            // A sticky post stays in EventBus, so a subscriber that registers later, such as one
            // in MainActivity, still receives it.
            EventBus.getDefault().postSticky(new PaySuccessEntity());
            startActivity(MainActivity.class);
        }
        // Runs in both branches, so this activity still handles the back press after MainActivity
        // is started.
        super.onBackPressed();
    }
}
