/*
 * Shows a refreshable list of saved invoice titles (company, taxpayer id, invoice type) and lets
 * the user delete or edit each one. Tapping a row attaches that record to the order serial passed
 * in the launching intent. loadData fills mItems page by page, and refreshComplete picks the
 * empty, error or content state. A successful delete, any RESULT_OK return and any non-null
 * RefreshEntity on the EventBus each call autoRefresh. The EventBus registration in initViews is
 * paired with the unregister in onDestroy.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RefreshEntity;
import com.dradarel.userclient.entity.shop.ShopCompanyEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.shopmall.AddInvoiceActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开票信息管理
 */
public class InvoiceManageActivity extends BaseStateRefreshingLoadingActivity<ShopCompanyEntity> {


    /**
     * Id of the row whose delete button was pressed last. The confirm dialog is built once and
     * reused, so its confirm button reads this field rather than a captured item.
     */
    private long itemObjectId;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        EventBus.getDefault().register(this);
        // Order serial used by onItemClick. It stays null when the intent has no "value_2" extra.
        orderSn = getIntent().getStringExtra("value_2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected MultiItemTypeAdapter<ShopCompanyEntity> getAdapter() {
        return new BaseAdapter<ShopCompanyEntity>(this, R.layout.item_invoice, mItems) {
            @Override
            protected void convert(CommonHolder holder, ShopCompanyEntity item, int position) {
                holder.setText(R.id.item_invoice_name, item.getCompany());
                holder.setText(R.id.item_invoice_num, "纳税人识别号：" + item.getIdentityNum());
                // Only an exact "普通发票" gets the green style. Any other value, including null, is
                // labelled 专用发票 in orange, and calling equals on the literal keeps a null type
                // from throwing.
                if ("普通发票".equals(item.getType())) {
                    holder.setText(R.id.item_invoice_type, "普通发票");
                    holder.setBackgroundRes(R.id.item_invoice_type, R.drawable.bg_invoice_type2);
                    holder.setTextColor(R.id.item_invoice_type, Color.parseColor("#14B888"));
                } else {
                    holder.setText(R.id.item_invoice_type, "专用发票");
                    holder.setBackgroundRes(R.id.item_invoice_type, R.drawable.bg_invoice_type);
                    holder.setTextColor(R.id.item_invoice_type, Color.parseColor("#FC8E18"));
                }
                holder.setOnClickListener(R.id.item_invoice_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This must be set before show(), because the reused dialog deletes
                        // whatever id is stored here.
                        itemObjectId = item.getObjectId();
                        // The dialog is created lazily on the first delete tap. Its listeners
                        // capture nothing row-specific, which is what makes reusing it valid.
                        if (mAlertDialog == null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceManageActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage("确认删除此发票信息");
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    delete(itemObjectId);
                                }
                            });
                            mAlertDialog = builder.create();
                        }
                        mAlertDialog.show();
                    }
                });
                holder.setOnClickListener(R.id.item_invoice_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The whole entity is handed to AddInvoiceActivity as a Parcelable under
                        // "value_1", so that screen can prefill its fields for editing.
                        bundle.putParcelable("value_1", item);
                        startActivity(AddInvoiceActivity.class, bundle);
                    }
                });
            }
        };
    }

    private String orderSn;

    /**
     * One dialog is shared by every row's delete button.
     */
    private AlertDialog mAlertDialog;

    /**
     * Hides the progress dialog on both outcomes. Only on success does it call autoRefresh, so the
     * deleted row leaves the list only after the server confirms.
     */
    private void delete(long objectId) {
        showProgressDialog("正在删除");
        ZZService.getInstance().deleteInvoice(objectId)
                .compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String s) {
                hideProgress();
                showToast("删除成功");
                autoRefresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here: every RESULT_OK return triggers a reload.
        if (resultCode == RESULT_OK) {
            autoRefresh();
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, ShopCompanyEntity item, int position) {
        super.onItemClick(view, holder, item, position);
        // Submits the invoice request for orderSn with the tapped record's id. No progress dialog
        // is shown, and the list is not reloaded afterwards.
        ZZService.getInstance()
                .addInvoice(orderSn, item.getObjectId())
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {
                        showToast("申请发票成功");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    @Override
    protected void loadData(final int page) {
        ZZService.getInstance()
                .getInvoice(page, PAGE_SIZE)
                .subscribe(new AbsAPICallback<List<ShopCompanyEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        refreshComplete(false);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<ShopCompanyEntity> shopCompanyEntities) {
                        hideProgress();
                        // A refresh replaces the list instead of appending to it. For example, if
                        // the first page returns 3 records, mItems is cleared and then holds those
                        // 3.
                        if (page == FIRST_PAGE) {
                            mItems.clear();
                        }
                        // A null or empty response adds nothing but still counts as success. On
                        // the first page this leaves mItems empty, so the empty view is shown.
                        if (shopCompanyEntities != null && shopCompanyEntities.size() > 0) {
                            mItems.addAll(shopCompanyEntities);
                        }
                        refreshComplete(true);
                    }
                });
    }

    /**
     * Chooses what the state layout shows from the outcome and the current page, then redraws the
     * adapter and ends the swipe-refresh animation.
     */
    @Override
    protected void refreshComplete(boolean isSuccess) {
        if (isSuccess) {
            if (mCurrPage == FIRST_PAGE && mItems.size() == 0) {
                // 第一页返回数据为0时
                stateLayout.showEmptyView("暂无数据");
            } else {
                stateLayout.showContentView();
            }
        } else {
            // A failure on a later page keeps the rows already loaded and shows no error view.
            if (mCurrPage == FIRST_PAGE) {
                stateLayout.showErrorView("加载失败");
            }
        }
        // The page counter is rolled back so the failed page is requested again. For example, a
        // failed page 3 sets mCurrPage to 2.
        if (!isSuccess && mCurrPage > FIRST_PAGE) {
            mCurrPage--;
        }
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        // Load-more is switched off after every completion, successful or not.
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    @OnClick(R.id.add_invoice_info)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The id check stops other views that route through this onClick from opening the add
        // screen.
        if (v.getId() == R.id.add_invoice_info) {
            startActivity(AddInvoiceActivity.class);
        }
    }

    /**
     * Runs on the main thread, so it can start the refresh directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEntity entity) {
        if (entity != null) {
            autoRefresh();
        }
    }

    @Override
    protected String getTitleText() {
        return "开票信息管理";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_invoice_manage;
    }
}
