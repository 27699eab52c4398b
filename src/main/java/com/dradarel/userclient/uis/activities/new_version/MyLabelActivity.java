/*
 * Shows the user's followed labels in two three-column grids and a grid of suggested labels, and
 * lets the user remove followed labels in an edit mode. loadData fetches the followed labels,
 * splits them by type into labelEntities (type "兴趣") and districtListData (every other type), and
 * notifies both adapters. The edit icon rebuilds both adapters over the same two lists with a
 * delete handle. Each delete removes the item at once and queues its id in deletesIds, and save
 * sends the queued ids as one comma-joined string to cancelFocusLabel. The followed labels are
 * reloaded when an EventBus String "REFRESH" arrives or when a suggested label's detail page
 * returns RESULT_OK, and "LABEL_FINISH" closes the screen.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.LabelDateEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.widgets.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLabelActivity extends BaseStateLoadingActivity {
    @BindView(top.zibin.luban.R.id.root_head)
    View headView;
    @BindView(R.id.pre_tv_operate)
    TextView rightView;
    @BindView(R.id.pre_iv_right)
    ImageView rightIv;
    @BindView(R.id.my_label_list)
    RecyclerView myLabeList;
    @BindView(R.id.my_label_district_list)
    RecyclerView districtList;
    @BindView(R.id.my_label_like)
    RecyclerView likeList;

    /**
     * Latest full getMyLabels response; it is walked once to fill the two type-split lists below.
     */
    private List<LabelDateEntity> data;
    /**
     * Backing list of the first grid. It is shared by every adapter built over it and is cleared
     * and refilled in place, so a rebuilt adapter shows the same items.
     */
    private ArrayList<LabelDateEntity> labelEntities;
    /**
     * Backing list of the second grid, holding every label whose type is not "兴趣".
     */
    private ArrayList<LabelDateEntity> districtListData;
    /**
     * Replaced on each switch between view and edit mode. Both adapter fields must exist before
     * loadData's callback notifies them.
     */
    private LabelAdapter labelAdapter;
    private LabelAdapter districtLabelAdapter;

    /**
     * IDs removed in edit mode and waiting to be sent to cancelFocusLabel on save. It is cleared
     * once the server confirms the cancel.
     */
    private ArrayList<Integer> deletesIds = new ArrayList();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy. Both subscribers, refresh and finish, take a
        // String, so every posted String reaches both and each one checks for its own value.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).titleBar(headView).statusBarDarkFont(true).init();
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setImageResource(R.mipmap.icon_nav_xiugai);
        // Layout managers are set once here and kept when the adapters are swapped. The like list
        // sets its own when results arrive.
        myLabeList.setLayoutManager(new GridLayoutManager(this, 3));
        districtList.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts in view mode with empty lists, which loadData fills later.
        initLabelRecyclerlView(false);
        getMayLikeData();
    }

    /**
     * 初始化标签列表
     *
     * @param isEdit 是否编辑状态
     */
    private void initLabelRecyclerlView(boolean isEdit) {
        // Created only on the first call, so later mode switches reuse the same list instances.
        // Pending deletions and server data therefore survive the adapter swap.
        if (labelEntities == null)
            labelEntities = new ArrayList<>();
        if (districtListData == null)
            districtListData = new ArrayList<>();
        // Edit mode uses item_my_label with a delete handle and no item click. View mode uses
        // item_label, and a tap there opens the label's detail page.
        if (isEdit) {
            labelAdapter = new LabelAdapter(this, R.layout.item_my_label, labelEntities);
            labelAdapter.setDel(true);
            districtLabelAdapter = new LabelAdapter(this, R.layout.item_my_label, districtListData);
            // Marks this adapter so its delete handle removes from districtListData instead of
            // labelEntities.
            districtLabelAdapter.setDistrict(true);
            districtLabelAdapter.setDel(true);
        } else {
            labelAdapter = new LabelAdapter(this, R.layout.item_label, labelEntities);
            labelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, Object item, int position) {
                    // Labels whose status is "停用" only show a toast and open nothing.
                    if (item instanceof LabelDateEntity && ("停用").equals(((LabelDateEntity) item).getStatus())) {
                        showToast("此标签已经停用");
                        return;
                    }

                    int idX = ((LabelDateEntity) item).getIdX();
                    Bundle bundle = new Bundle();
                    // The label id travels to the detail page under the key "value_1".
                    bundle.putInt("value_1", idX);
                    startActivity(LabelDetailActivity.class, bundle);
                }
            });
            districtLabelAdapter = new LabelAdapter(this, R.layout.item_label, districtListData);
            districtLabelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, Object item, int position) {
                    if (item instanceof LabelDateEntity && ("停用").equals(((LabelDateEntity) item).getStatus())) {
                        showToast("此标签已经停用");
                        return;
                    }
                    int idX = ((LabelDateEntity) item).getIdX();
                    Bundle bundle = new Bundle();
                    bundle.putInt("value_1", idX);
                    startActivity(LabelDetailActivity.class, bundle);
                }
            });
        }
        // Setting the adapters swaps the grid contents at once, and the previous adapters are
        // dropped.
        myLabeList.setAdapter(labelAdapter);
        districtList.setAdapter(districtLabelAdapter);
    }

    /**
     * 初始化可能喜欢的标签列表
     */
    private void initLikeRecyclerView(List<LabelDateEntity> data) {
        // Four columns. A new layout manager and adapter are made each time suggestions arrive.
        likeList.setLayoutManager(new FullyGridLayoutManager(this, 4));
        LabelAdapter likeAdapter = new LabelAdapter(this, R.layout.item_like_label, data);
        likeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object item, int position) {
                int idX = ((LabelDateEntity) item).getIdX();
                Bundle bundle = new Bundle();
                bundle.putInt("value_1", idX);
                // Started for a result with request code 888, so onActivityResult can reload the
                // followed labels when the detail page returns.
                startActivityForResult(LabelDetailActivity.class, 888, bundle);
            }
        });
        likeList.setAdapter(likeAdapter);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with request code 888 triggers a reload. All other results are
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 888) {
                loadData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String label) {
       // EventBus hands every posted String to this method, and only "REFRESH" reloads.
       if ("REFRESH".equals(label)){
           loadData();
       }
    }
    /**
     * 获取可能喜欢的标签数据
     */
    private void getMayLikeData() {
        // Fetches suggestions once, from initViews. An error shows its message, and an empty
        // response leaves the like grid without an adapter.
        ZZService.getInstance()
                .mayLikeLabel()
                .compose(this.<List<LabelDateEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<List<LabelDateEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<LabelDateEntity> response) {
                        if (Lists.notEmpty(response)) {
                            initLikeRecyclerView(response);
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.pre_iv_right, R.id.pre_tv_operate, R.id.my_label_add_label, R.id.my_label_add_district, R.id.my_label_look_more})
    public void onClick(View view) {
        // The base class receives the click first; the ids below are then handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.pre_tv_operate://保存
                // Switches back to view-mode adapters right away, before the server answers. The
                // removed items are already gone from the backing lists.
                initLabelRecyclerlView(false);
                rightView.setVisibility(View.GONE);
                rightIv.setVisibility(View.VISIBLE);
                // Example: deletesIds [12, 7] builds "12,7,", and the substring drops the trailing
                // comma to give "12,7". The size check ensures the builder holds at least two
                // characters.
                if (deletesIds.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (Integer i : deletesIds) {
                        sb.append(i + ",");
                    }
                    String deletes = sb.substring(0, sb.length() - 1);
                    showProgressDialog("请稍后");
                    // The progress dialog is closed in both the error callback and the success
                    // callback of cancelFocusLabel.
                    cancelFocusLabel(deletes);
                } else {
                    initLabelRecyclerlView(false);
                }
                break;
            // Enters edit mode: it shows the "保存" text button, hides the icon and rebuilds both
            // adapters with delete handles.
            case R.id.pre_iv_right://编辑
                rightView.setVisibility(View.VISIBLE);
                rightView.setText("保存");
                rightView.setTextColor(Color.parseColor("#4D8FFE"));
                rightIv.setVisibility(View.GONE);
                initLabelRecyclerlView(true);
                break;
            case R.id.my_label_add_label://添加标签
                startActivity(HotLabelActivity.class);
                break;
            case R.id.my_label_add_district://添加区域标签
                // Passes the combined count of both grids to the chooser. For example, 3 interest
                // labels and 2 district labels pass 5.
                ChooseDistrictActivity.navigateToChoose(this, districtLabelAdapter.getItemCount() + labelAdapter.getItemCount());
                break;
            case R.id.my_label_look_more://查看更多
                startActivity(HotLabelActivity.class);
                break;
        }
    }

    @Override
    protected void loadData() {
        ZZService.getInstance()
                .getMyLabels()
                .compose(this.<List<LabelDateEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<List<LabelDateEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<LabelDateEntity> response) {
                        // Both lists are cleared before refilling, and the adapters are notified
                        // even when the response is empty.
                        loadingComplete(STATE_CONTENT);
                        labelEntities.clear();
                        districtListData.clear();
                        MyLabelActivity.this.data = response;
                        // The focus flag is reset first and set back to true only for a non-empty
                        // response, so an empty list records that no label is followed.
                        ZZSharedPreferences.saveIsFocusLabel(false);
                        if (Lists.notEmpty(response)) {
                            ZZSharedPreferences.saveIsFocusLabel(true);
                            for (LabelDateEntity entity : MyLabelActivity.this.data) {
                                // Only the type "兴趣" goes to the first grid, and any other type
                                // falls into the second. getType() must not be null here.
                                if (entity.getType().equals("兴趣")) {
                                    labelEntities.add(entity);
                                } else {
                                    districtListData.add(entity);
                                }
                            }
                        }
                        // Both adapters are notified even after an empty response, so their grids
                        // clear.
                        districtLabelAdapter.notifyDataSetChanged();
                        labelAdapter.notifyDataSetChanged();
                    }
                });
    }

    //取消关注标签
    private void cancelFocusLabel(String labelString) {
        // labelString holds the comma-joined ids. Only the exact reply "true" counts as success.
        ZZService.getInstance()
                .cancelFocusLabel(labelString)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String response) {
                        hideProgress();
                        if ("true".equals(response)) {
                            showToast("操作成功");
                            // The ids are cleared only on success. After a failure or an error
                            // they stay queued and are sent again on the next save, together with
                            // any new removals.
                            deletesIds.clear();
                            initLabelRecyclerlView(false);
                        } else {
                            showToast("操作失败");
                        }
                    }
                });
    }

    @Override
    public String getPageName() {
        // The page name is the same text as the title.
        return getTitleText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(String label) {
        if ("LABEL_FINISH".equals(label)) {
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_label;
    }

    @Override
    protected String getTitleText() {
        return "我的标签";
    }

    /**
     * One adapter class serves all three grids. isDel and isDistrict default to false and are set
     * right after construction for the edit-mode adapters.
     */
    private class LabelAdapter extends BaseAdapter<LabelDateEntity> {
        private boolean isDel;
        private boolean isDistrict;

        public void setDel(boolean del) {
            isDel = del;
        }

        public void setDistrict(boolean district) {
            isDistrict = district;
        }

        public LabelAdapter(Context context, int layoutId, List<LabelDateEntity> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(CommonHolder holder, LabelDateEntity item, int position) {
            holder.setText(R.id.item_label_txt, item.getNameX());
            // Layouts differ: when the row has llLabel, the red background goes on it; otherwise
            // it goes on the text view itself. The text turns red in both cases.
            if (("停用").equals(item.getStatus())) {
                if (holder.getView(R.id.llLabel) != null) {
                    holder.getView(R.id.llLabel).setBackgroundResource(R.drawable.bg_red_rectangle);
                    ((TextView) holder.getView(R.id.item_label_txt)).setTextColor(ContextCompat.getColor(MyLabelActivity.this, R.color.worstRed));
                } else if (holder.getView(R.id.item_label_txt) != null) {
                    holder.getView(R.id.item_label_txt).setBackgroundResource(R.drawable.bg_red_rectangle);
                    ((TextView) holder.getView(R.id.item_label_txt)).setTextColor(ContextCompat.getColor(MyLabelActivity.this, R.color.worstRed));
                }
            }
            // The delete listener is attached only in edit mode. It captures this bind's position
            // and item.
            if (isDel) {
                holder.setOnClickListener(R.id.item_label_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isDistrict chooses the backing list. The full notify rebinds the
                        // remaining rows, so their listeners pick up the shifted positions.
                        if (isDistrict) {
                            districtListData.remove(position);
                            districtLabelAdapter.notifyDataSetChanged();
                        } else {
                            labelEntities.remove(position);
                            labelAdapter.notifyDataSetChanged();
                        }
                        // Queues the id locally; nothing is sent to the server until save.
                        deletesIds.add(item.getIdX());
                    }
                });
            }
        }
    }
}
