/*
 * Lists the user's identification records from ZZService.getAuthInfoList and renders each one as a
 * row with logo, name, post, company and an audit badge. The bound StateLayout switches between
 * progress, empty, error and content views, and its retry action reloads mCurrPage. The header's
 * right text opens AddIdentificationActivity, and a row tap opens MyIdentificationInfoActivity. An
 * OK result from either screen, matched by request codes 666 and 777, reloads the list. The
 * request takes no page, and refreshComplete always turns load-more off, so the page argument only
 * decides whether items are cleared and which error UI appears.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseRefreshLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.nets.ZZService;

import java.util.List;

public class IdentificationActivity extends BaseRefreshLoadingActivity<IdentificationListEntity> {


    @BindView(R.id.pre_right_text)
    TextView right;
    @BindView(R.id.identification_stateLayout)
    StateLayout stateLayout;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Shows the header's right text as the add button that onClick handles.
        right.setVisibility(View.VISIBLE);
        right.setText("添加");
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Retry from the error or empty view shows progress and reloads the current page, not
        // necessarily the first one.
        stateLayout.setErrorAndEmptyAction(v -> {
            stateLayout.showProgressView("加载中.....");
            loadData(mCurrPage);
        });
        stateLayout.showProgressView("数据加载中");
    }

    @Override
    protected MultiItemTypeAdapter<IdentificationListEntity> getAdapter() {
        return new BaseAdapter<IdentificationListEntity>(this, R.layout.identification_item, mItems) {
            @Override
            protected void convert(CommonHolder helper, IdentificationListEntity item, int position) {
                ImageView imageView = helper.getView(R.id.identification_item_hea_img);
                GlideUtils.loadImage(IdentificationActivity.this, item.getLogoAttachUrl(), imageView);
                helper.setText(R.id.identification_item_name, item.getName());
                helper.setText(R.id.identification_item_position, item.getPost());
                helper.setText(R.id.identification_item_company, item.getCompany());
                // Every branch sets the badge visibility because rows are reused. PROGRESS shows
                // the checking icon, FAIL shows the not-passed icon, and any other status or null
                // hides it, so a recycled row keeps no stale badge.
                if (item.getAuditStatus() != null) {
                    if ("PROGRESS".equals(item.getAuditStatus())) {
                        helper.getView(R.id.identification_item_check_state).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.identification_item_check_state, R.mipmap.identification_check);
                    } else if ("FAIL".equals(item.getAuditStatus())) {
                        helper.getView(R.id.identification_item_check_state).setVisibility(View.VISIBLE);
                        helper.setImageResource(R.id.identification_item_check_state, R.mipmap.idntification_nopass);
                    } else {
                        helper.getView(R.id.identification_item_check_state).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.identification_item_check_state).setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    protected String getTitleText() {
        return "我的认证";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying isFail=true refreshes; the default false leaves the list as it
        // is.
        boolean isFail = intent.getBooleanExtra("isFail", false);
        if (isFail) {
            onfresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void refreshComplete(boolean success) {
        // A failed load rolls mCurrPage back by one but not below FIRST_PAGE, so the next attempt
        // retries the same page; for example, 3 becomes 2 while FIRST_PAGE stays put.
        if (!success) {
            if (mCurrPage > FIRST_PAGE) {
                mCurrPage--;
            }
        }
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        // Load-more stays off whatever the outcome, since loadData requests no specific page.
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    @Override
    protected void loadData(int page) {
        // Both arguments are null and page is not sent, so every call makes the same request.
        ZZService.getInstance()
                .getAuthInfoList(null, null)
                .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        refreshComplete(true);
                        // A failure on the first page shows the error view, whose action retries;
                        // later pages only toast, so rows already shown stay visible.
                        if (page == FIRST_PAGE) {
                            stateLayout.showErrorView();
                        } else {
                            showToast("获取认证列表失败");
                        }
                    }

                    @Override
                    public void onNext(List<IdentificationListEntity> response) {
                        if (page == FIRST_PAGE) {
                            mItems.clear();
                            // An empty first response shows the empty view and returns before
                            // appending or calling refreshComplete.
                            if (response.size() == 0) {
                                stateLayout.showEmptyView("暂无数据");
                                return;
                            }
                        }
                        // On pages after the first, results are appended without clearing.
                        mItems.addAll(response);
                        refreshComplete(true);
                        stateLayout.showContentView();
                    }
                });
    }

    @Override
    @OnClick({R.id.pre_right_text})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.pre_right_text://添加
                // Request code 666 marks the add flow; onActivityResult reloads on its OK result.
                startActivityForResult(AddIdentificationActivity.class,666);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload the current page only on RESULT_OK, so a cancelled add or
        // detail screen leaves the list untouched.
        if(requestCode==666){//添加完成
            if(resultCode==RESULT_OK){
                loadData(mCurrPage);
            }
        }else if(requestCode==777){
            if(resultCode==RESULT_OK){
                loadData(mCurrPage);
            }
        }
    }
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, IdentificationListEntity data, int position) {
        super.onItemClick(view, holder, data, position);
        Intent intent = new Intent(this,MyIdentificationInfoActivity.class);
        // The detail screen gets the record's objectId under the key "id"; request code 777 ties
        // its result back to onActivityResult.
        intent.putExtra("id",data.getObjectId());
        startActivityForResult(intent,777);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_identification;
    }

    @Override
    public String getPageName() {
        return "我的认证列表";
    }
}
