/*
 * Shows one page of at most eight goods categories in a four-column grid, taken from the full
 * category list passed through instance(). init reads the list and the page index from the
 * arguments and copies that page's slice into a GoodsTypeAdapter. An icon click opens
 * GoodsServiceListActivity with the clicked position and the whole list.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.GoodsTypeAdapter;
import com.dradarel.userclient.entity.shop.GoodsTypeEntity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsServiceListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:        商品分类
 */

public class GoodsTypeFragment extends BaseFragment {

    private final static String EXTRA_DATA = "extra_data";
    private final static  String EXTRA_INDEX = "extra_index";

    @BindView(2131820940)
    RecyclerView rvList;

    private GoodsTypeAdapter mGoodsTypeAdapter;
    private ArrayList<GoodsTypeEntity> data;

    /**
     * Items per page: page n shows entries n*8 through n*8+7, which is two rows in the four-column
     * grid.
     */
    private final int maxIconSize = 8;
    private int index = 0;

    /**
     * Arguments must be set here, because init reads both keys and dereferences the list.
     */
    public static BaseFragment instance(ArrayList<GoodsTypeEntity> data, int index) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(EXTRA_DATA, data);
        arguments.putInt(EXTRA_INDEX, index);
        GoodsTypeFragment fragment = new GoodsTypeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.layout_goods_type;
    }

    @Override
    public void init(Bundle saveInstance) {
        data = getArguments().getParcelableArrayList(EXTRA_DATA);
        index = getArguments().getInt(EXTRA_INDEX);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvList.setNestedScrollingEnabled(false);
        mGoodsTypeAdapter = new GoodsTypeAdapter();
        rvList.setAdapter(mGoodsTypeAdapter);
        List<GoodsTypeEntity> entities = new ArrayList<>();
        // The number of items left from this page's start decides the branch. With 19 items, index
        // 2 leaves 19-16=3, fewer than 8, so indices 16 to 18 are copied; index 0 leaves 19, so
        // the else branch copies 0 to 7. Exactly 8 left also takes the else branch. An index past
        // the end leaves a negative count, the loop never runs, and the page is empty.
        if (data.size() - index * maxIconSize < maxIconSize) {
            int max = data.size() - index * maxIconSize;
            for (int i = index * maxIconSize; i < max + index * maxIconSize; i++) {
                entities.add(data.get(i));
            }
        } else {
            for (int i = index * maxIconSize; i < (index + 1) * maxIconSize; i++) {
                entities.add(data.get(i));
            }
        }
        mGoodsTypeAdapter.setData(entities);
        // The emitted position is passed on as a string together with the full list, not this
        // page's slice.
        mGoodsTypeAdapter.getIconClick().subscribe((position) -> {
            startActivity(GoodsServiceListActivity.navegate(getContext(), String.valueOf(position), data));
        });
    }
}
