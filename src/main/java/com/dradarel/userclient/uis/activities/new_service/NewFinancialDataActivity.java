/*
 * Lists financial-data entries by company, each with a horizontal strip of its attachment images
 * and an upload count. loadData fetches the whole list from ZZService, replaces mItems with it,
 * and calls refreshComplete, which picks the empty, content or error view and redraws the adapter.
 * Tapping an image or the "look all" view opens NewFinancialDataRecordActivity with that company's
 * id, name and logo URL. The upload button starts NewServiceUploadActivity for a result, and a
 * successful return calls autoRefresh to reload the list.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.adapter.FinancialImgaAdapter;
import com.dradarel.userclient.entity.new_service.FinancialDataEntity;
import com.dradarel.userclient.nets.ZZService;

import java.util.List;

import top.zibin.luban.R;

public class NewFinancialDataActivity extends BaseStateRefreshingLoadingActivity<FinancialDataEntity> {
    @BindView(R.id.root_head)
    View rootHead;
    @Override
    protected MultiItemTypeAdapter<FinancialDataEntity> getAdapter() {
        // The adapter reads mItems directly, so loadData's changes appear once refreshComplete
        // calls notifyDataSetChanged.
        return new BaseAdapter<FinancialDataEntity>(this, com.dradarel.userclient.R.layout.item_financial_data, mItems) {
            @Override
            protected void convert(CommonHolder holder, final FinancialDataEntity item, int position) {
                // A fresh image adapter and layout manager are set on each bind, so a recycled row
                // always shows the current item's attachments instead of a previous row's.
                FinancialImgaAdapter financialImgaAdapter = new FinancialImgaAdapter();
                financialImgaAdapter.setData(item.getAttachments());
                RecyclerView recycler = (RecyclerView) holder.getView(com.dradarel.userclient.R.id.item_financial_data_images_layout);
                recycler.setAdapter(financialImgaAdapter);
                LinearLayoutManager layout = new LinearLayoutManager(NewFinancialDataActivity.this);
                layout.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycler.setLayoutManager(layout);

                //图片点击进入列表
                financialImgaAdapter.getImgClick().subscribe(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putLong("value_1", item.getCompanyId());
                    bundle.putString("value_2", item.getCompanyName());
                    bundle.putString("value_3", item.getLogoUrl());
                    NewFinancialDataActivity.this.startActivity(NewFinancialDataRecordActivity.class, bundle);
                });


                holder.setCircleImage(com.dradarel.userclient.R.id.item_financial_data_head, item.getLogoUrl());
                holder.setText(com.dradarel.userclient.R.id.item_financial_data_name, item.getCompanyName());
                holder.setOnClickListener(com.dradarel.userclient.R.id.item_financial_data_lookAll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("value_1", item.getCompanyId());
                        bundle.putString("value_2", item.getCompanyName());
                        bundle.putString("value_3", item.getLogoUrl());
                        NewFinancialDataActivity.this.startActivity(NewFinancialDataRecordActivity.class, bundle);
                    }
                });
                // With batch 2 and attachmentNum 5, this shows "本期共上传2次合计5份资料".
                holder.setText(com.dradarel.userclient.R.id.item_financial_data_count, "本期共上传" + item.getBatch() + "次合计" + item.getAttachmentNum() + "份资料");
            }
        };
    }


    @OnClick(com.dradarel.userclient.R.id.service_upload_data)
    @Override
    public void onClick(View view) {
        // The base class gets the click first, so ids it handles keep working.
        super.onClick(view);
        switch (view.getId()) {
            case com.dradarel.userclient.R.id.service_upload_data:
                // Request code 666 must match the check in onActivityResult, or the list will not
                // refresh after an upload.
                startActivityForResult(NewServiceUploadActivity.class, 666);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled upload, or a result from any other request, leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 666) {
            autoRefresh();
        }
    }

    @Override
    protected void loadData(int page) {
        // The page argument is not used, because one call returns the full list.
        ZZService.getInstance().getFinancialIndex().subscribe(new AbsAPICallback<List<FinancialDataEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                // On error mItems keeps its old contents, and refreshComplete(false) shows the
                // error view only on the first page.
                showToast(ex.getDisplayMessage());
                refreshComplete(false);
            }

            @Override
            public void onNext(List<FinancialDataEntity> financialDataEntities) {
                // Clearing first makes each load replace the list; an empty response leaves mItems
                // empty, and refreshComplete turns that into the empty view.
                mItems.clear();
                if (financialDataEntities.size() > 0) {
                    mItems.addAll(financialDataEntities);
                }
                refreshComplete(true);
            }
        });
    }

    @Override
    protected void refreshComplete(boolean isSuccess) {
        // For example, a success on the first page with 0 items shows "暂无数据", a success with items
        // shows the content, and a failure on the first page shows "加载失败".
        if (isSuccess) {
            if (mCurrPage == FIRST_PAGE && mItems.size() == 0) {
                stateLayout.showEmptyView("暂无数据");
            } else {
                stateLayout.showContentView();
            }
        } else if (mCurrPage == FIRST_PAGE) {
            stateLayout.showErrorView("加载失败");
        }
        // 请求失败则当前页数减一
        if (!isSuccess && mCurrPage > FIRST_PAGE) {
            mCurrPage--;
        }

        mAdapter.notifyDataSetChanged();

        mSwipeRefreshHelper.refreshComplete();
        // 更新下加载更多的状态
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    @Override
    public String getPageName() {
        // rootHead must already be bound here, because the immersion bar uses it as the title bar
        // and sets dark status-bar text on each call.
        ImmersionBar.with(this)
                .titleBar(rootHead)
                .statusBarDarkFont(true)
                .init();
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.layout_new_financial_data;
    }

    @Override
    protected String getTitleText() {
        return "上传票据";
    }
}
