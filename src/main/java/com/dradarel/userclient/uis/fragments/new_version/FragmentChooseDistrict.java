/*
 * Shows a list of provinces fetched from ZZService and drives a two-step drill-down in one bottom
 * dialog. Tapping a province fetches its cities and opens the dialog in single-choice city mode.
 * Confirming a chosen city fetches that city's districts and shows them in the same dialog in
 * multi-choice mode. The isCity flag, the ids list and the dialog's backing list are shared by the
 * fetch callbacks, the dialog's row clicks and its confirm button, so isCity must be set before
 * showChooseDialog runs.
 */
package com.dradarel.userclient.uis.fragments.new_version;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.DistrictEntity;
import com.dradarel.userclient.nets.ZZService;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */

public class FragmentChooseDistrict extends BaseFragment {
    /**
     * Filled by FragmentChooseDistrict_ViewBinding from the inflated layout and set back to null
     * on unbind.
     */
    @BindView(R.id.choose_district_list)
    RecyclerView chooseDistrictList;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    /**
     * Backing list of districtAdapter; loadData appends provinces into this same instance, so the
     * adapter sees them after notifyDataSetChanged.
     */
    private ArrayList<DistrictEntity> districtEntities;
    private BaseAdapter<DistrictEntity> districtAdapter;
    /**
     * Index of the selected province in districtEntities, or -1 when none is selected.
     */
    private int currentPosition = -1;
    /**
     * Built lazily on the first showChooseDialog call and then reused for both the city list and
     * the district list.
     */
    private AlertDialog chooseDialog;
    private TextView dialogChooseTitle;
    /**
     * Backing list of secondAdapter; its contents are replaced on every showChooseDialog call.
     */
    private ArrayList<DistrictEntity> secondData;
    private BaseAdapter<DistrictEntity> secondAdapter;
    /**
     * Ids picked in the dialog: at most one in city mode, any number in district mode.
     */
    private List<Integer> ids;
    /**
     * True while the dialog lists cities, false while it lists districts; it picks both the dialog
     * title and how row clicks behave.
     */
    private boolean isCity;
    /**
     * Index of the selected city in secondData, or -1; reset each time the dialog is shown.
     */
    private int secondCPosition;

    public static FragmentChooseDistrict newInstance() {
        Bundle bundle = new Bundle();
        FragmentChooseDistrict fragmentChooseDistrict = new FragmentChooseDistrict();
        fragmentChooseDistrict.setArguments(bundle);
        return fragmentChooseDistrict;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_choose_district;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        districtEntities = new ArrayList<>();
        chooseDistrictList.setLayoutManager(new LinearLayoutManager(getContext()));
        chooseDistrictList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.light_black_divider).sizeResId(R.dimen.spacing_divider).build());
        districtAdapter = getAdapter(districtEntities);
        chooseDistrictList.setAdapter(districtAdapter);
        // Single-choice toggle. For example, with currentPosition -1, tapping row 2 selects it and
        // requests that province's cities; tapping row 2 again only deselects it and resets to -1
        // without a request; tapping row 4 instead clears row 2 first.
        districtAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                if (currentPosition != -1) {
                    districtEntities.get(currentPosition).setSelect(false);
                }
                if (currentPosition != position) {
                    DistrictEntity entity = ((DistrictEntity) o);
                    entity.setSelect(true);
                    currentPosition = position;
                    int id = entity.getId();
                    getCities(id);
                } else {
                    currentPosition = -1;
                }
                // A full refresh is used because both the old and the new row change their
                // selected state.
                districtAdapter.notifyDataSetChanged();
            }
        });
        initStateLayout();
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public String getPageName() {
        return "选择地区";
    }


    private void initStateLayout() {
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // The retry action is only reachable from the error or empty view, where districtEntities
        // is still empty, so appending again does not duplicate rows.
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("数据加载中");
                loadData();
            }
        });
        stateLayout.showProgressView("数据加载中");
        // Loading starts 200 ms after the progress view is shown.
        stateLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 200);
    }

    /**
     * Shared by the province list and the dialog list; each row's image view has its selected
     * state set from isSelect, so toggling the flag plus a notify redraws the check.
     */
    private BaseAdapter<DistrictEntity> getAdapter(List<DistrictEntity> data) {
        BaseAdapter<DistrictEntity> adapter = new BaseAdapter<DistrictEntity>(getContext(), R.layout.item_choose_district, data) {

            @Override
            protected void convert(CommonHolder holder, DistrictEntity districtEntity, int position) {
                holder.setText(R.id.item_district_name, districtEntity.getName());
                if (districtEntity.isSelect()){
                    holder.getView(R.id.item_choose_img).setSelected(true);
                }else {
                    holder.getView(R.id.item_choose_img).setSelected(false);
                }
            }
        };
        return adapter;
    }

    /**
     * Results are added to the existing list without clearing it first.
     */
    private void loadData() {
        ZZService.getInstance().getProvinces().compose(this.<List<DistrictEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<List<DistrictEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        stateLayout.showErrorView();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<DistrictEntity> districtEntities) {
                        // A null or empty response adds nothing and switches to the empty view.
                        if (districtEntities != null && districtEntities.size() > 0) {
                            FragmentChooseDistrict.this.districtEntities.addAll(districtEntities);
                        }
                        if (districtEntities != null && districtEntities.size() > 0) {
                            stateLayout.showContentView();
                        } else {
                            stateLayout.showEmptyView();
                        }
                        districtAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取城市
     *
     * @param id 省id
     */
    private void getCities(int id) {
        // Unlike getDistrict, this opens the dialog even when the returned city list is empty.
        showProgressDialog("请稍后");
        ZZService.getInstance().getCities(id).compose(this.<List<DistrictEntity>>bindLifeCycle()).subscribe(new AbsAPICallback<List<DistrictEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(List<DistrictEntity> districtEntities) {
                hideProgress();
                // isCity is set before showChooseDialog so the title and the click mode match the
                // list.
                isCity = true;
                showChooseDialog(districtEntities);
            }
        });
    }

    private void getDistrict(int id) {
        showProgressDialog("请稍后");
        ZZService.getInstance().getDistrict(id).compose(this.<List<DistrictEntity>>bindLifeCycle()).subscribe(new AbsAPICallback<List<DistrictEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(List<DistrictEntity> districtEntities) {
                hideProgress();
                // An empty district list leaves the dialog closed and only hides the progress
                // dialog.
                if (districtEntities == null || districtEntities.size() == 0) {
                    return;
                }
                isCity = false;
                showChooseDialog(districtEntities);
            }
        });
    }

    private void showChooseDialog(List<DistrictEntity> districtEntities) {
        // The new list comes fresh from the server, so no city is selected yet.
        secondCPosition=-1;
        if (chooseDialog == null) {
            ids = new ArrayList<>();
            secondData = new ArrayList<>();
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // The view is inflated without a parent because the AlertDialog supplies the window it
            // lives in.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_district, null);
            RecyclerView dialogDistrictList = (RecyclerView) view.findViewById(R.id.choose_district_list);
            dialogChooseTitle = (TextView) view.findViewById(R.id.dialog_choose_title);
            dialogDistrictList.setLayoutManager(new LinearLayoutManager(getContext()));
            secondAdapter = getAdapter(secondData);
            secondAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                    // City mode is single choice: ids is rebuilt so it holds only the tapped
                    // city's id, or nothing when the same row is tapped twice.
                    if (isCity) {
                        // only one city can be selected at a time
                        ids.clear();
                        if (secondCPosition!=-1){
                            secondData.get(secondCPosition).setSelect(false);
                        }
                        if (secondCPosition!=position){
                            DistrictEntity entity = ( (DistrictEntity) o);
                            entity.setSelect(true);
                            secondCPosition=position;
                            ids.add(entity.getId());
                        }else {
                            secondCPosition=-1;
                        }

                    } else {
                        // District mode toggles each row on its own and keeps ids in step with the
                        // selected flags.
                        DistrictEntity entity = ( (DistrictEntity) o);
                        if (entity.isSelect()){
                            // The cast selects remove(Object), so an id of 5 removes the value 5
                            // rather than the element at index 5.
                            ids.remove((Integer) entity.getId());
                            entity.setSelect(false);
                        }else {
                            ids.add(entity.getId());
                            entity.setSelect(true);
                        }
                    }
                    secondAdapter.notifyDataSetChanged();
                }
            });
            view.findViewById(R.id.dialog_choose_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In city mode, confirming with a city chosen requests that city's districts
                    // and clears ids. Confirming with nothing chosen only closes the dialog. In
                    // district mode it closes the dialog and clears ids.
                    chooseDialog.dismiss();
                    //判断是市 还是区
                    if (isCity) {
                        //获取区
                        if (ids != null && ids.size() > 0) {
                            getDistrict(ids.get(0));
                            ids.clear();
                        }
                    } else {
                        //获取区end
                        ids.clear();
                    }
                }
            });
            dialogDistrictList.setAdapter(secondAdapter);
            builder.setView(view);
            chooseDialog = builder.create();
        }

        // The title is updated on each show because the same dialog serves both modes.
        if (dialogChooseTitle != null) {
            if (isCity) {
                dialogChooseTitle.setText("请选择城市");
            } else {
                dialogChooseTitle.setText("请选择区/县");
            }
        }
        // The list is replaced in place so secondAdapter keeps pointing at the same list instance.
        if (secondData != null) {
            secondData.clear();
            secondData.addAll(districtEntities);
        }
        if (secondAdapter != null) {
            secondAdapter.notifyDataSetChanged();
        }
        // After show(), the window is anchored to the bottom, set to 300 dp high and full width,
        // and given a white background.
        chooseDialog.show();
        WindowManager.LayoutParams params = chooseDialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        //指定高度
        params.height = ScreenUtil.dp2px(300);
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        chooseDialog.getWindow().setAttributes(params);
        chooseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));
    }

}
