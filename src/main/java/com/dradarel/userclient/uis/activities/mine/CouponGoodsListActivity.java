/*
 * Shows the goods a coupon applies to as a refreshable list. The coupon ids arrive in the
 * launching intent, and loadData fetches all matching goods from ZZService in one request. The
 * adapter renders each RecommendItemEntity, and the overridden refreshComplete picks the empty,
 * error or content state. Load-more is switched off after every load, so the list never grows past
 * what one request returns. Tapping a row opens that item's detail screen.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.shop.RecommendItemEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;

import java.util.List;

public class CouponGoodsListActivity extends BaseStateRefreshingLoadingActivity<RecommendItemEntity> {

    /**
     * Raw id string from the intent extra value_1, passed unchanged to getCouponGoods.
     */
    private String ids;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ids = getIntent().getStringExtra("value_1");
        // Read before calling super so the field is already set when the base-class setup runs.
        super.initViews(savedInstanceState);
    }

    @Override
    protected MultiItemTypeAdapter<RecommendItemEntity> getAdapter() {
        return new BaseAdapter<RecommendItemEntity>(this, R.layout.shop_list_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, RecommendItemEntity recommendItemEntity, int position) {
                holder.setText(R.id.shop_list_item_abstract, recommendItemEntity.getOutline()); //摘要
                // The span colours only the number between the two-character prefix and the
                // one-character suffix: for buyNum 25 the text has length 5 and the span covers
                // indices 2 to 4, which is the 25.
                String count = "销量" + recommendItemEntity.getBuyNum() +"笔";
                SpannableString spannableString = new SpannableString(count);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA9F3D")),2,count.length() -1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.setText(R.id.shop_list_item_count, spannableString);  // 销量
                holder.setImage(R.id.shop_list_item_img, recommendItemEntity.getCoverImg());
                holder.setText(R.id.shop_list_item_name, recommendItemEntity.getName());

                if ("ANNUALLY".equals(recommendItemEntity.getBillingType())) {
                    holder.setText(R.id.shop_list_item_type, "包年");
                    holder.setText(R.id.shop_list_item_price, "￥" + recommendItemEntity.getPrice());
                } else if ("TIMES".equals(recommendItemEntity.getBillingType())) {
                    holder.setText(R.id.shop_list_item_type, "计次");
                    // A usage count of 1 drops the number and shows only 次 after the slash; a
                    // count of 5 shows 5次.
                    holder.setText(R.id.shop_list_item_price, "￥" + recommendItemEntity.getPrice() + "起 /" + (recommendItemEntity.getUsageCount() == 1 ? "" : recommendItemEntity.getUsageCount())+"次");
                }

                holder.setText(R.id.shop_list_item_service, recommendItemEntity.getGoodsType());

            }
        };
    }

    @Override
    protected void loadData(final int page) {
        ZZService.getInstance().getCouponGoods(ids)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<RecommendItemEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        CouponGoodsListActivity.this.refreshComplete(false);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<RecommendItemEntity> recommendItemEntities) {
                        if (page == FIRST_PAGE) mItems.clear();

                        // A null or empty response after a first-page load leaves mItems empty,
                        // which refreshComplete turns into the empty view.
                        if (recommendItemEntities != null && recommendItemEntities.size() > 0) {
                            mItems.addAll(recommendItemEntities);
                        }

                        CouponGoodsListActivity.this.refreshComplete(true);
                    }
                });
    }

    @Override
    protected void refreshComplete(boolean isSucc) {
        if (isSucc) {
            if (mCurrPage == FIRST_PAGE && mItems.size() == 0) {
                stateLayout.showEmptyView("暂无数据");
            } else {
                stateLayout.showContentView();
            }
        } else {
            if (mCurrPage == FIRST_PAGE) stateLayout.showErrorView("加载失败");
        }

        if (!isSucc && mCurrPage > FIRST_PAGE) --mCurrPage;
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        // Load-more is disabled after every result, success or failure, because loadData always
        // fetches the full list at once.
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    @Override
    protected String getTitleText() {
        return "优惠商品";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_coupon_goods;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, RecommendItemEntity o, int position) {
        super.onItemClick(view, holder, o, position);
        // The id is concatenated with an empty string so it can be passed as a String.
        startActivity(GoodsdetailActivity.navegate(this, o.getObjectId() + ""));
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
