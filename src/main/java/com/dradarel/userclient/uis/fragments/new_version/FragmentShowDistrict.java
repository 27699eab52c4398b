/*
 * Lists the user's followed labels of type 地区 and lets each one be deleted after confirmation.
 * getData fetches all labels, keeps the district ones in districtEntities (the adapter's backing
 * list) and datas (the full copy that search filters), then redraws. A row's delete button stores
 * the id in delId and shows a cached dialog. Its confirm button calls cancelFocusLabel, and a
 * "true" reply reloads the list through getData.
 */
package com.dradarel.userclient.uis.fragments.new_version;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.LabelDateEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class FragmentShowDistrict extends BaseFragment {

    @BindView(R.id.show_district_list)
    RecyclerView districtList;
    private BaseAdapter<LabelDateEntity> adapter;
    /**
     * The adapter holds this exact list, so it is only cleared and refilled and never reassigned
     * after init.
     */
    private ArrayList<LabelDateEntity> districtEntities;
    /**
     * Unfiltered district labels from the last fetch; search reads from here so filtering can
     * widen again.
     */
    private ArrayList<LabelDateEntity> datas = new ArrayList<>();

    private AlertDialog delDialog;
    /**
     * Shared between showDelDialog and the cached dialog's confirm button; -1 until a row's delete
     * is tapped.
     */
    int delId = -1;

    public static FragmentShowDistrict newInstance() {
        Bundle bundle = new Bundle();
        FragmentShowDistrict fragment = new FragmentShowDistrict();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_show_district;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        districtList.setLayoutManager(new LinearLayoutManager(getContext()));
        districtList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.light_black_divider)
                .sizeResId(R.dimen.spacing_divider)
                .build());
        // Must exist before getAdapter, which hands this list to the adapter.
        districtEntities = new ArrayList<>();
        adapter = getAdapter();
        districtList.setAdapter(adapter);
        getData();
    }

    private BaseAdapter<LabelDateEntity> getAdapter() {
        return new BaseAdapter<LabelDateEntity>(getContext(), R.layout.item_show_district, districtEntities) {
            @Override
            protected void convert(CommonHolder holder, final LabelDateEntity item, int i) {
                holder.setText(R.id.item_district_name, item.getNameX());
                holder.setOnClickListener(R.id.item_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDelDialog(item.getIdX());
                    }
                });
            }
        };
    }

    private void showDelDialog(int id) {
        // Set on every call because the dialog is built only once and its confirm listener reads
        // the field, not the id passed to this call.
        delId = id;
        if (delDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("是否删除此地区标签");
            builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showProgressDialog("请稍后");
                    // The id goes out as a decimal string, e.g. 42 becomes "42".
                    cancelFocusLabel(delId + "");
                }
            });
            delDialog = builder.create();
        }
        delDialog.show();
    }

    public void getData() {
        ZZService.getInstance()
                .getMyLabels()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<LabelDateEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<LabelDateEntity> data) {
                        districtEntities.clear();
                        datas.clear();
                        // An empty or null reply clears both lists and the shown rows.
                        if (Lists.notEmpty(data)) {
                            for (LabelDateEntity itemData : data) {
                                // Only labels whose type equals "地区" are kept; other types are
                                // dropped from both lists.
                                if (itemData.getType().equals("地区")) {
                                    districtEntities.add(itemData);
                                    datas.add(itemData);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Filters datas by name substring; an empty query matches all labels, and no match leaves the
     * shown list as it was and shows a toast.
     */
    public void search(String text) {
        List<LabelDateEntity> entities = new ArrayList<>();
        for (LabelDateEntity districtEntity : datas) {
            if (districtEntity.getNameX().contains(text)) {
                entities.add(districtEntity);
            }
        }
        if (entities.size() > 0) {
            districtEntities.clear();
            districtEntities.addAll(entities);
            adapter.notifyDataSetChanged();
        } else {
            showToast("未搜索到结果");
        }


    }

    private void cancelFocusLabel(String id) {
        // With no stored token, the user is sent to LoginActivity with "value_1" set to true
        // instead of calling the service.
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            showToast("请先登录");
            Bundle bundle = new Bundle();
            bundle.putBoolean("value_1", true);
            startActivity(LoginActivity.class, bundle);
        } else {
            ZZService.getInstance()
                    .cancelFocusLabel(id)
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
                            // Only the reply "true" counts as a successful delete; success
                            // triggers a full refetch rather than removing the row locally.
                            if ("true".equals(s)) {
                                showToast("删除成功");
                                getData();
                            } else {
                                showToast("删除失败");
                            }
                        }
                    });
        }
    }
}
