/*
 * Shows a two-level district picker built from the bundled "city" JSON asset and sends the chosen
 * district ids to the follow-region service. loadData parses the asset through getCity, adds a
 * self-named first child to each parent whose name lacks 市, and fills mItems (what is shown) and
 * datas (the full list that search filters). Child taps toggle a select flag and keep the shared
 * ids list in step, while reloads and searches rebuild flags from ids. commitData joins ids into
 * one comma-separated string for focusRegion. On a success reply, focusRegion clears every pick,
 * then finishes or refreshes the host activity.
 */
package com.dradarel.userclient.uis.fragments.new_version;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.entity.ChooseDistrictEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_version.ChooseDistrictActivity;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.uis.widgets.LabelLimitDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.R;

public class FragmentNewChooseDistrict extends BaseRefreshLoadingFragment<ChooseDistrictEntity> {

    /**
     * Argument key for the count of district tags the user already follows; newInstance writes it
     * and initStateLayout reads it.
     */
    private static final String EXTRA_ATTENTIONSIZE = "extra_attentionSize";
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    /**
     * Created on first need and then reused, both by the pick cap and by a non-success follow
     * reply.
     */
    private LabelLimitDialog mLabelLimitDialog;
    /**
     * Tags already followed; added to ids.size() when checking the cap of 10.
     */
    private int attentionSize;

    /**
     * Pending picked child ids, the single source of select state: loadData and search copy flags
     * from it, and it is cleared only after a successful follow.
     */
    private List<Integer> ids = new ArrayList<>();

    /**
     * Full parsed list kept apart from mItems so search can filter from it even after mItems holds
     * filtered copies.
     */
    private List<ChooseDistrictEntity> datas = new ArrayList<>();


    public static FragmentNewChooseDistrict newInstance(int attentionSize) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ATTENTIONSIZE, attentionSize);
        FragmentNewChooseDistrict fragment = new FragmentNewChooseDistrict();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return com.dradarel.userclient.R.layout.fragment_new_choose_district;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initStateLayout();
    }

    private void initStateLayout() {
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("数据加载中");
                loadData(mCurrPage);
            }
        });
        // The first load runs 200 ms after the progress view shows; attentionSize below is set
        // before that delayed load and before any tap can read it.
        stateLayout.showProgressView("数据加载中");
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData(mCurrPage);
            }
        }, 200);
        attentionSize = getArguments().getInt(EXTRA_ATTENTIONSIZE);
    }

    @Override
    public String getPageName() {
        return "选择地区";
    }

    @Override
    protected MultiItemTypeAdapter<ChooseDistrictEntity> getAdapter() {
        // Each parent row binds its own inner list of children, collapsed or expanded by the
        // parent's isShow flag.
        return new BaseAdapter<ChooseDistrictEntity>(getContext(), com.dradarel.userclient.R.layout.item_new_choose_district, mItems) {
            @Override
            protected void convert(final CommonHolder holder, ChooseDistrictEntity districtEntity, int postion) {
                holder.setText(com.dradarel.userclient.R.id.item_name, districtEntity.getName());
                RecyclerView recyclerView = (RecyclerView) holder.getView(com.dradarel.userclient.R.id.item_choose_city_list);
                // The divider decoration is added only once to the reused inner RecyclerView.
                recyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                            .colorResId(com.dradarel.userclient.R.color.light_black_divider)
                            .sizeResId(com.dradarel.userclient.R.dimen.spacing_divider)
                            .build());
                // A new child adapter is built on every bind, so a rebind redraws check marks from
                // the current select flags.
                final BaseAdapter cityAdapter = getCityAdapter(districtEntity.getChildren());
                cityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                        // Cap of 10 counts tags already followed (attentionSize) plus picks
                        // pending in ids, so at 10 a new pick is blocked and the limit
                        // dialog shows instead; deselecting stays allowed.
                        if (!((ChooseDistrictEntity.ChildrenBean) o).isSelect() && attentionSize + ids.size() >= 10) {
                            if (mLabelLimitDialog == null)
                                mLabelLimitDialog = new LabelLimitDialog(getActivity());
                            mLabelLimitDialog.show();
                            return;
                        }
                        ChooseDistrictEntity.ChildrenBean childrenBean = (ChooseDistrictEntity.ChildrenBean) o;
                        // Flip first, then sync ids; the cast to Integer makes remove drop the
                        // value, e.g. id 5 from [3, 5], rather than the element at index 5.
                        childrenBean.setSelect(!childrenBean.isSelect());
                        if (childrenBean.isSelect())
                            ids.add(childrenBean.getId());
                        else
                            ids.remove((Integer) childrenBean.getId());
                        // Rebinding the parent rows recreates their child adapters, so the toggled
                        // mark appears.
                        notifyDataSetChanged();
                        mAdapter.notifyDataSetChanged();
                    }
                });
                recyclerView.setAdapter(cityAdapter);
                if (districtEntity.isShow()) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Child adapter: the check image's selected state mirrors the child's select flag.
     */
    private BaseAdapter<ChooseDistrictEntity.ChildrenBean> getCityAdapter(List<ChooseDistrictEntity.ChildrenBean> children) {
        return new BaseAdapter<ChooseDistrictEntity.ChildrenBean>(getContext(), com.dradarel.userclient.R.layout.item_choose_district, children) {
            @Override
            protected void convert(CommonHolder holder, ChooseDistrictEntity.ChildrenBean cityEntity, int postion) {
                holder.setText(com.dradarel.userclient.R.id.item_district_name, cityEntity.getName());
                if (cityEntity.isSelect())
                    holder.getView(com.dradarel.userclient.R.id.item_choose_img).setSelected(true);
                else
                    holder.getView(com.dradarel.userclient.R.id.item_choose_img).setSelected(false);
            }
        };
    }

    /**
     * 从Asset中读取地区信息
     */
    private List<ChooseDistrictEntity> getCity() {
        // Reads the whole asset into a buffer sized by available(), parses a JSON array and maps
        // each object with Gson. Any IO or JSON error ends in the empty list at the bottom, which
        // makes loadData show the empty view.
        InputStream is = null;
        try {
            is = getResources().getAssets().open("city");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            String result = new String(buffer, "utf-8");
            Gson gson = new Gson();
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(result);
                List<ChooseDistrictEntity> listData = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    ChooseDistrictEntity cityEntity = gson.fromJson(object.toString(), ChooseDistrictEntity.class);
                    listData.add(cityEntity);
                }
                return listData;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new ArrayList<>();
    }

    @Override
    protected void loadData(int page) {
        // The page argument is ignored; each load re-reads the full asset, so mItems and datas are
        // rebuilt from scratch.
        List<ChooseDistrictEntity> data = getCity();
        mItems.clear();
        datas.clear();
        if (data != null && data.size() > 0) {
            for (final ChooseDistrictEntity cityEntity : data) {
                // Parents whose name lacks 市 get a first child with the parent's own name and id,
                // so the whole area can be picked as one entry.
                if (cityEntity.getName().contains("市")) {

                } else {
                    ChooseDistrictEntity.ChildrenBean childrenBean = new ChooseDistrictEntity.ChildrenBean();
                    childrenBean.setName(cityEntity.getName());
                    childrenBean.setId(cityEntity.getId());
                    cityEntity.getChildren().add(0, childrenBean);
                }
                if (cityEntity.getChildren() == null) continue;
                for (ChooseDistrictEntity.ChildrenBean child : cityEntity.getChildren()) {
                    // Restores pending picks after a reload, e.g. ids [12] re-marks child 12 as
                    // selected.
                    child.setSelect(ids.contains(child.getId()));
                }
            }
            datas.addAll(data);
            mItems.addAll(data);
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
        // Always reports success, because a local asset read has no paging to roll back.
        refreshComplete(true);
    }

    @Override
    protected void refreshComplete(boolean isLoadSuccess) {
        if (!isLoadSuccess) {
            if (mCurrPage > FIRST_PAGE) {
                mCurrPage--;
            }
        }
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        mSwipeRefreshHelper.setLoadMoreEnable(false);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, ChooseDistrictEntity data, int position) {
        super.onItemClick(view, holder, data, position);
        data.setShow(!data.isShow());
        mAdapter.notifyItemChangedHF(position);
    }

    /**
     * With no picks nothing is sent: it finishes the activity if asked to, else returns. Otherwise
     * the ids are joined, e.g. [3, 7] becomes "3,7," and the substring drops the last comma,
     * giving "3,7".
     */
    public void commitData(boolean isFinish) {
        if (ids.size() == 0) {
            if (isFinish)
                getActivity().finish();
            return;
        }
        showProgressDialog("请稍后");
        StringBuilder districtTag = new StringBuilder();
        for (Integer id : ids) {
            districtTag.append(id).append(",");
        }
        focusRegion(districtTag.substring(0, districtTag.length() - 1), isFinish);
    }

    /**
     * 请求地区标签
     */
    private void focusRegion(String districtId, final boolean isFinish) {
        // Only the replies "成功" or "true" count as success; any other reply shows the label limit
        // dialog. Network or API errors hide the progress dialog and show a toast.
        ZZService.getInstance()
                .followRegion(districtId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        if ("成功".equals(s) || "true".equals(s)) {
                            showToast("关注成功");
                            // Collapses every shown parent and clears every shown child flag
                            // before ids is emptied.
                            for (ChooseDistrictEntity district : mItems) {
                                district.setShow(false);
                                if (district.getChildren() == null) continue;
                                for (ChooseDistrictEntity.ChildrenBean child : district.getChildren()) {
                                    child.setSelect(false);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            if (isFinish) {
                                getActivity().finish();
                            } else {
                                ((ChooseDistrictActivity) getActivity()).refreshData();
                            }
                            ids.clear();
                            // Broadcasts the string "REFRESH" on the default EventBus so other
                            // subscribers can reload.
                            EventBus.getDefault().post("REFRESH");
                        } else {
                            if (mLabelLimitDialog == null)
                                mLabelLimitDialog = new LabelLimitDialog(getActivity());
                            mLabelLimitDialog.show();
                        }
                    }
                });
    }

    @Override
    protected void setDivider() {
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(getResources().getColor(com.dradarel.userclient.R.color.light_black_divider))
                .sizeResId(com.dradarel.userclient.R.dimen.spacing_divider)
                .build());
    }

    /**
     * Builds copies of matching children under copied parents, shown expanded; copies keep
     * the pending pick state. No match keeps the current list and shows a toast.
     */
    public void search(String text) {
        List<ChooseDistrictEntity> entities = new ArrayList<>();
        for (ChooseDistrictEntity districtEntity : datas) {
            List<ChooseDistrictEntity.ChildrenBean> children = districtEntity.getChildren();
            List<ChooseDistrictEntity.ChildrenBean> searchBean = new ArrayList<>();
            for (ChooseDistrictEntity.ChildrenBean childrenBean : children) {
                // contains("") is true for every name, so an empty query lists all children under
                // every parent.
                if (childrenBean.getName().contains(text)) {
                    ChooseDistrictEntity.ChildrenBean result = new ChooseDistrictEntity.ChildrenBean();
                    result.setName(childrenBean.getName());
                    result.setId(childrenBean.getId());
                    result.setSelect(ids.contains(childrenBean.getId()));
                    searchBean.add(result);
                }
            }
            if (searchBean.size() > 0) {
                ChooseDistrictEntity result1 = new ChooseDistrictEntity();
                result1.setShow(true);
                result1.setName(districtEntity.getName());
                result1.setId(districtEntity.getId());
                result1.setChildren(searchBean);
                entities.add(result1);
            }
        }
        if (entities.size() > 0) {
            mItems.clear();
            mItems.addAll(entities);
            mAdapter.notifyDataSetChanged();
        } else {
            showToast("未搜索到结果");
        }


    }
}
