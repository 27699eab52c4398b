/*
 * Shows the user's purchased services as a list of companies, and each company row holds a nested
 * list of its orders. loadData fetches the whole list from ZZService in one call and replaces
 * mItems. The overridden refreshComplete then picks the empty, content or error state and turns
 * off load-more, so the screen never pages. Buttons on the inner rows open the statement,
 * order-detail or goods-detail screens. The statement and order-detail screens receive an id in a
 * Bundle under "value_1".
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.entity.new_service.MyServiceEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.R;

public class NewMyServiceActivity extends BaseStateRefreshingLoadingActivity<MyServiceEntity> {

    /**
     * Resolved through top.zibin.luban.R, which is the R imported by this file. initViews hands it
     * to ImmersionBar as the title bar.
     */
    @BindView(R.id.root_head) View roothead;

    @Override protected MultiItemTypeAdapter<MyServiceEntity> getAdapter() {
        // Because the unqualified R here is top.zibin.luban.R, app layouts and ids are written
        // with their full package.
        return new BaseAdapter<MyServiceEntity>(this, com.dradarel.userclient.R.layout.item_my_service, mItems) {
            @Override protected void convert(CommonHolder holder, MyServiceEntity item, int position) {
                holder.setText(com.dradarel.userclient.R.id.item_my_service_name, item.getCompanyName());
                // A new list is built for each bind, so a null getRestOrderResponses yields an
                // empty inner list instead of a null data set.
                List<MyServiceEntity.RestOrderResponsesBean> list=new ArrayList<>();
                if (item.getRestOrderResponses()!=null) {
                    list.addAll(item.getRestOrderResponses());
                }

                // A fresh layout manager and inner adapter are set on every bind, so a recycled
                // row never keeps another company's orders.
                RecyclerView mRecyclerView = holder.getView(com.dradarel.userclient.R.id.item_my_service_inner_list);
                mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                mRecyclerView.setAdapter(getInnerAdapter(list));
            }
        };
    }

    private MultiItemTypeAdapter<MyServiceEntity.RestOrderResponsesBean> getInnerAdapter(List<MyServiceEntity.RestOrderResponsesBean> list) {
        return new BaseAdapter<MyServiceEntity.RestOrderResponsesBean>(this, com.dradarel.userclient.R.layout.item_my_service_inner, list) {
            @Override protected void convert(CommonHolder holder, final MyServiceEntity.RestOrderResponsesBean item, int position) {
                holder.setText(com.dradarel.userclient.R.id.item_my_service_title, item.getGoodsName());
                holder.setImage(com.dradarel.userclient.R.id.item_my_service_img, item.getProductCoverUrl());
                // The statement button is shown only when the order has a report. Its click passes
                // the company id, not the order id, under "value_1".
                if (item.isHasReport()){
                    holder.setVisible(com.dradarel.userclient.R.id.item_my_service_statement,true);
                    holder.setOnClickListener(com.dradarel.userclient.R.id.item_my_service_statement, new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("value_1",item.getCompanyId());
                            NewMyServiceActivity.this.startActivity(BossStatementActivity.class,bundle);
                        }
                    });
                }else {
                    holder.setVisible(com.dradarel.userclient.R.id.item_my_service_statement,false);
                }
                // A non-null usage count marks a count-limited service and shows the remaining
                // uses. For example, 3 gives 剩余服务次数3次 ("3 services remaining"). Otherwise the end
                // date, formatted by TimeUtil.getYMdTimeText and followed by 到期 ("expires"), is
                // shown.
                if (item.getUsageCount()!=null){
                    holder.setText(com.dradarel.userclient.R.id.item_my_service_expireTime,"剩余服务次数"+item.getRemainingUsageCount()+"次");
                }else {
                    holder.setText(com.dradarel.userclient.R.id.item_my_service_expireTime, TimeUtil.getYMdTimeText(item.getEndDate())+"到期");
                }

                holder.setOnClickListener(com.dradarel.userclient.R.id.item_my_service_order, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The order-detail screen gets the order's object id under the same
                        // "value_1" key.
                        bundle.putLong("value_1", item.getObjectId());
                        NewMyServiceActivity.this.startActivity(ServiceOrderDetailActivity.class, bundle);
                    }
                });
                holder.setOnClickListener(com.dradarel.userclient.R.id.item_my_service_continue_buy, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // The goods id is turned into a String by appending "" before it is passed
                        // to GoodsdetailActivity.navegate.
                        NewMyServiceActivity.this.startActivity(GoodsdetailActivity.navegate(NewMyServiceActivity.this, item.getGoodsId() + ""));
                    }
                });
            }
        };
    }

    @Override protected boolean isShowDivider() {
        return false;
    }

    @Override protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Lets ImmersionBar fit roothead under the status bar and draw dark status-bar icons.
        ImmersionBar.with(this)
                .titleBar(roothead)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * The page argument is ignored: every call fetches the full list, which is why refreshComplete
     * disables load-more.
     */
    @Override protected void loadData(final int page) {
        ZZService.getInstance().getMyservcieList().subscribe(new AbsAPICallback<List<MyServiceEntity>>() {
            // Shows the server's display message, then lets refreshComplete show the error view if
            // the first page failed.
            @Override protected void onResultError(ApiException e) {
                showToast(e.getDisplayMessage());
                refreshComplete(false);
            }
            @Override public void onNext(List<MyServiceEntity> list) {
                // Clearing first makes a refresh replace the list rather than append to it. An
                // empty response leaves mItems empty, which refreshComplete turns into the empty
                // view.
                mItems.clear();
                if (list.size()>0)mItems.addAll(list);
                refreshComplete(true);
            }
        });
    }

    /**
     * The empty view appears only when the first page succeeds with zero items, and the error view
     * appears only when the first page fails. A failed later page moves mCurrPage back by one.
     * Load-more is switched off after every result because the whole list arrives in a single
     * call.
     */
    @Override protected void refreshComplete(boolean isDataSuccess) {
        if (isDataSuccess) {
            if (mCurrPage == FIRST_PAGE && mItems.size() == 0) {
                stateLayout.showEmptyView("暂无相关记录");
            } else stateLayout.showContentView();
        } else if (mCurrPage == FIRST_PAGE) stateLayout.showErrorView("加载失败");

        if (!isDataSuccess && mCurrPage > FIRST_PAGE) mCurrPage--;

        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    /**
     * The page name is the same string as the title, 我的服务 ("My services").
     */
    @Override public String getPageName() {
        return getTitleText();
    }

    @Override public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_my_service;
    }

    @Override protected String getTitleText() {
        return "我的服务";
    }

}
