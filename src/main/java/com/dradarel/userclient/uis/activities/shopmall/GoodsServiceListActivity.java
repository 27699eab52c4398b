/*
 * Shows a two-pane shop list: a left RecyclerView of goods categories and a right RecyclerView of
 * the goods in the chosen category. The category list comes from the intent extras, or from
 * getListData when those are empty. The selected id is kept in categoryId, which is shared by the
 * first load, the left-nav subscription and the retry action. Picking a category reloads the right
 * pane through getData, and tapping a goods item opens GoodsdetailActivity. The StateLayout
 * reflects the goods request, and its retry reloads the category list when no id is known and the
 * goods otherwise.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.adapter.GoodsCategoryContentAdatper;
import com.dradarel.userclient.adapter.GoodsLeftNavAdatper;
import com.dradarel.userclient.entity.GoodsFirstEntity;
import com.dradarel.userclient.entity.shop.GoodsTypeEntity;
import com.dradarel.userclient.nets.ZZService;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

import top.zibin.luban.R;

public class GoodsServiceListActivity extends BaseHeaderActivity {

    /**
     * Intent extra keys written by navegate and read back in initViews; both sides must use the
     * same strings.
     */
    private static final String EXTRA_CATEGORY = "extra_category";
    private static final String EXTRA_DATA = "extra_data";
    @BindView(R.id.root_head)
    RelativeLayout rootHead;
    @BindView(com.dradarel.userclient.R.id.rv_service)
    RecyclerView rvService;
    @BindView(com.dradarel.userclient.R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;

    private GoodsLeftNavAdatper mGoodsLeftNavAdatper;
    private GoodsCategoryContentAdatper mGoodsCategoryContentAdatper;

    /**
     * initViews replaces this value with the extra, which is null when the caller put no id; null
     * makes getListData pick the first category and makes the retry action reload the category
     * list.
     */
    private String categoryId = " ";
    /**
     * Backs the left pane; holds either the passed extras or the getGoodsType response.
     */
    private List<GoodsTypeEntity> categoryData;

    /**
     * 页面跳转
     */
    public static Intent navegate(Context context, String categoryId, ArrayList<GoodsTypeEntity> categoryData) {
        // Puts the id under EXTRA_CATEGORY and the list under EXTRA_DATA as a Parcelable
        // ArrayList, which is the form initViews reads back.
        Intent intent = new Intent(context, GoodsServiceListActivity.class);
        intent.putExtra(EXTRA_CATEGORY, categoryId);
        intent.putParcelableArrayListExtra(EXTRA_DATA, categoryData);
        return intent;
    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.activity_goods_list;
    }

    @Override
    protected String getTitleText() {
        return "商城列表";
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Uses rootHead as the title bar so it sits below the status bar, and switches the status
        // bar to dark icons.
        ImmersionBar.with(this).titleBar(rootHead).statusBarDarkFont(true).init();
        categoryId = getIntent().getStringExtra(EXTRA_CATEGORY);
        categoryData = getIntent().getParcelableArrayListExtra(EXTRA_DATA);
        mGoodsLeftNavAdatper = new GoodsLeftNavAdatper();
        rvService.setAdapter(mGoodsLeftNavAdatper);
        rvService.setLayoutManager(new LinearLayoutManager(this));
        // With a passed list, every entry whose objectId as a string equals categoryId is marked
        // selected, and position ends at the last match, or 0 if none matches; for example, ids
        // [3, 7, 9] with categoryId "7" select index 1.
        if (Lists.notEmpty(categoryData)) {
            int position = 0;
            for (int i = 0; i < categoryData.size(); i++) {
                if (categoryId.equals(String.valueOf(categoryData.get(i).getObjectId()))) {
                    categoryData.get(i).setSelect(true);
                    position = i;
                }
            }
            mGoodsLeftNavAdatper.setData(categoryData, position);
        } else {
            // Nothing was passed, so the categories are fetched; getListData also sets the
            // selection.
            getListData();
        }
        // Each left-nav pick stores the id before reloading, so a later retry refetches the same
        // category.
        mGoodsLeftNavAdatper.getChildItem().subscribe(aLong -> {
            categoryId = String.valueOf(aLong);
            getData(String.valueOf(aLong));
        });

        mGoodsCategoryContentAdatper = new GoodsCategoryContentAdatper();
        // Item clicks emit a goods id string, which opens the detail page.
        mGoodsCategoryContentAdatper.getItemClick().subscribe(s -> startActivity(GoodsdetailActivity.navegate(this, s)));
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mGoodsCategoryContentAdatper);
        // Loads the goods now when an id was passed; when it is null, getListData loads them after
        // it picks the first category.
        if (categoryId != null) {
            getData(categoryId);
        }
        // Retry follows the same split as the first load: with no id the category list is
        // refetched, which in turn loads goods for its first entry.
        stateLayout.setErrorAndEmptyAction(v -> {
            if (categoryId == null) {
                getListData();
            } else {
                getData(categoryId);
            }
        });
    }

    /**
     * 获取产品
     */
    private void getData(String categoryId) {
        // The progress dialog is hidden in both the error callback and the success callback.
        showProgressDialog(null);
        ZZService.getInstance().categoryGoodsList(categoryId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<GoodsFirstEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                        stateLayout.showErrorView();
                    }

                    @Override
                    public void onNext(List<GoodsFirstEntity> goodsFirstEntities) {
                        hideProgress();
                        // A non-empty result replaces the right pane; otherwise the empty view is
                        // shown, and its action retries the load.
                        if (Lists.notEmpty(goodsFirstEntities)) {
                            stateLayout.showContentView();
                            mGoodsCategoryContentAdatper.setData(goodsFirstEntities);
                        } else {
                            stateLayout.showEmptyView();
                        }
                    }
                });
    }

    /**
     * 获取分类数据
     */
    private void getListData() {
        ZZService.getInstance().getGoodsType()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<GoodsTypeEntity>>() {
                    @Override
                    public void onNext(List<GoodsTypeEntity> goodsTypeEntityList) {
                        // An empty response changes nothing: the left pane stays as it was and no
                        // goods request starts.
                        if (Lists.isEmpty(goodsTypeEntityList))
                            return;
                        categoryData = goodsTypeEntityList;
                        int position = 0;
                        // With a known id, matching entries are marked as in initViews; the goods
                        // for that id were already requested there.
                        if (categoryId != null) {
                            for (int i = 0; i < categoryData.size(); i++) {
                                if (categoryId.equals(String.valueOf(categoryData.get(i).getObjectId()))) {
                                    categoryData.get(i).setSelect(true);
                                    position = i;
                                }
                            }
                        } else {
                            // With no id, the first category becomes the default and its goods
                            // load, so position stays 0.
                            categoryData.get(0).setSelect(true);
                            categoryId = String.valueOf(categoryData.get(0).getObjectId());
                            getData(categoryId);
                        }
                        mGoodsLeftNavAdatper.setData(categoryData, position);
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        // The error view is shown only when no category is known; when there is an
                        // id, the goods request controls the StateLayout.
                        if (categoryId == null) {
                            stateLayout.showErrorView();
                        }
                    }
                });
    }
}
