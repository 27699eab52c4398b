/*
 * Shows goods search results for a keyword passed in the launching intent, as a paged, refreshable
 * list. initViews reads the keyword and styles the header before the base class setup runs.
 * loadData fetches one page through ZZService and either replaces the list on the first page or
 * appends to it, then reports a state code and a refresh result back to the base class. Tapping an
 * item opens the goods detail screen for its id. R here is the luban library's resource class, so
 * app resources are written out in full.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;
import com.dradarel.userclient.entity.shop.AdEntity;
import com.dradarel.userclient.entity.shop.GoodsRecommendEntity;
import com.dradarel.userclient.nets.ZZService;

import java.util.HashMap;
import java.util.List;

import mlxy.utils.Lists;

import top.zibin.luban.R;

public class ShopSearchActivity extends BaseStateRefreshingLoadingActivity<GoodsRecommendEntity> {
    /**
     * Bound through top.zibin.luban.R.id.root_head, the R imported in this file.
     */
    @BindView(R.id.root_head)
    View roothead;

    private HashMap<String, String> params;
    private String key_word;


    @Override
    protected MultiItemTypeAdapter<GoodsRecommendEntity> getAdapter() {
        // Each row shows the item's cover image, name and price; the adapter reads the shared
        // mItems list that loadData fills.
        return new BaseAdapter<GoodsRecommendEntity>(this, com.dradarel.userclient.R.layout.shop_list_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, GoodsRecommendEntity item, int position) {
                holder.setImage(com.dradarel.userclient.R.id.shop_list_item_img, item.getCoverImg());
                holder.setText(com.dradarel.userclient.R.id.shop_list_item_name, item.getName());
                // The price is shown as its string form after a ¥ sign, so a price of 25 becomes
                // "¥25".
                holder.setText(com.dradarel.userclient.R.id.shop_list_item_price, ("¥" + item.getPrice()));
            }
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // titleBar fits roothead below the status bar, and statusBarDarkFont draws the status-bar
        // text and icons in a dark colour.
        ImmersionBar.with(this)
                .titleBar(roothead)
                .statusBarDarkFont(true)
                .init();
        params = new HashMap<>();
        // getStringExtra returns null when "value_1" is missing, and that null is what
        // searchGoodsList later receives.
        key_word = getIntent().getStringExtra("value_1");
        params.put("name", key_word);
        // Called last, so key_word and params are already set when the base setup runs.
        super.initViews(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_shop_search;
    }

    @Override
    public String getPageName() {
        // The page name and the title return the same string.
        return "商品搜索结果";
    }

    @Override
    protected String getTitleText() {
        return "商品搜索结果";
    }

    @Override
    protected void loadData(final int page) {
        params.put("page", "" + page);
        params.put("size", "15");
        ZZService.getInstance().searchGoodsList(page, key_word).subscribe(new AbsAPICallback<List<GoodsRecommendEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                if (page == FIRST_PAGE) {
                    loadingComplete(3);
                }
                refreshComplete(false);
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(List<GoodsRecommendEntity> data) {
                hideProgress();
                // The first page clears the old results, so a refresh replaces them, while later
                // pages append. For example, a first page of 15 items leaves 15 rows, and a next
                // page of 15 more leaves 30.
                if (page == FIRST_PAGE) {
                    mItems.clear();
                }
                // An empty page reports state 1 instead of 0; on the first page this comes after
                // the clear, so the list ends up empty.
                if (Lists.notEmpty(data)) {
                    mItems.addAll(data);
                    loadingComplete(0);
                } else {
                    loadingComplete(1);
                }
                refreshComplete(true);
            }
        });
    }

    /**
     * Banner image loader: every banner entry must be an AdEntity, because any other object makes
     * the cast throw ClassCastException.
     */
    public class GideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            AdEntity item = (AdEntity) path;
            GlideUtils.loadImage(context, item.getPicUrl(), imageView);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, GoodsRecommendEntity item, int position) {
        // The base handler runs first, then the detail screen is started.
        super.onItemClick(view, holder, item, position);
        // The (long) cast drops any fractional part, so the id reaches GoodsdetailActivity as a
        // whole-number string such as "42".
        startActivity(GoodsdetailActivity.navegate(this, "" + (long) item.getObjectId()));
    }


}
