/*
 * Runs a tag search screen. On start it reads the signed-in user's past search words from shared
 * preferences and lists them, then fetches a trending list from the server. Confirming a typed
 * word or tapping a trending word records it in the stored history and calls searchLabel; tapping
 * a past word only calls searchLabel. searchLabel asks the server for matching tags and switches
 * the list over to at most 20 results. History and results share one list, labelEntities, shown
 * through labelAdapter. The stored history is a Gson-encoded TreeSet of KeywordEntity, kept under
 * a key made of the user's mobile number plus a fixed suffix.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.HotSearchEntity;
import com.dradarel.userclient.entity.KeywordEntity;
import com.dradarel.userclient.entity.headline.LabelEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.widgets.FullyGridLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class SearchLabelActivity extends BaseActivity {

    @BindView(R.id.headView)
    View headView;
    @BindView(R.id.search_result_list)
    RecyclerView resultList;
    @BindView(R.id.hot_search_list)
    RecyclerView hotSearchList;
    @BindView(R.id.search_input)
    EditText inputText;
    @BindView(R.id.search_title)
    TextView searchTitle;
    @BindView(R.id.hot_search_title)
    TextView hotSearchTitle;
    @BindView(R.id.del_icon)
    ImageView delIcon;
    /**
     * Starts as the history adapter and is replaced by a new instance when search results arrive,
     * so results can use another item layout and another click action.
     */
    private LabelAdapter labelAdapter;
    /**
     * Single backing list for whatever set is on screen: history words wrapped as DataBean with
     * only the name set, or search results. It is cleared and refilled in place and never
     * reassigned after init, so an adapter built on it sees each change after
     * notifyDataSetChanged.
     */
    private ArrayList<LabelEntity.DataBean> labelEntities;


    @Override
    public int getContentViewId() {
        return R.layout.activity_search_label;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Uses headView as the title bar under the status bar and asks for dark status bar icons.
        ImmersionBar.with(this)
                .titleBar(headView)
                .statusBarDarkFont(true)
                .init();
        // History is shown two per row; searchLabel switches this list to three per row for
        // results.
        resultList.setLayoutManager(new FullyGridLayoutManager(this, 2));
        labelEntities = new ArrayList<>();
        searchTitle.setText("历史搜索");
        delIcon.setVisibility(View.VISIBLE);
        // A null or empty record means no history, which includes the empty string written when
        // the user clears it.
        String pushJson = ZZSharedPreferences.getLabelRecord(ZZSharedPreferences.getUserBean().getMobile() + "11");
        if (!TextUtils.isEmpty(pushJson)) {
            // The TypeToken lets Gson rebuild a TreeSet of KeywordEntity instead of generic maps.
            Type type = new TypeToken<TreeSet<KeywordEntity>>() {
            }.getType();
            TreeSet<KeywordEntity> keywordEntities = new Gson().fromJson(pushJson, type);
            // Iteration follows the TreeSet's order, which comes from how KeywordEntity compares;
            // only the word is copied into each DataBean.
            for (KeywordEntity keywordEntity : keywordEntities) {
                LabelEntity.DataBean dataBean = new LabelEntity.DataBean();
                dataBean.setNameX(keywordEntity.getWord());
                labelEntities.add(dataBean);
            }
        }
        labelAdapter = new LabelAdapter(this, R.layout.item_hot_search, labelEntities);
        labelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Tapping a history word searches it and fills the input box, without changing the
                // stored history.
                String labelName = ((LabelEntity.DataBean) o).getNameX();
                searchLabel(labelName);
                inputText.setText(labelName);
            }
        });
        resultList.setAdapter(labelAdapter);
        // Trending words load asynchronously; initHotSearchList runs only when the server returns
        // a non-empty list.
        getHotSearchData();
    }

    private void initHotSearchList(List<HotSearchEntity.DataBean> data) {
        // Trending words are laid out two per row with a horizontal divider between rows;
        // HotLabelAdapter handles the divider inside each row.
        hotSearchList.setLayoutManager(new FullyGridLayoutManager(this, 2));
        hotSearchList.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this).colorResId(R.color.light_black_divider).sizeResId(R.dimen.spacing_divider)
                .build());
        // 将数据填入recyclerview
        HotLabelAdapter adapter = new HotLabelAdapter(this, R.layout.item_hot_search, data);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                HotSearchEntity.DataBean kw = (HotSearchEntity.DataBean) o;
                String word = kw.getKw();
                searchLabel(word);
                inputText.setText(kw.getKw());
                // The timestamp and word form the new entry. It is added to the stored set, or to
                // a new one-item set when nothing is stored, and the set is written back as JSON
                // under the per-user key. Whether a repeated word is kept twice depends on how
                // KeywordEntity compares.
                KeywordEntity keywordEntity = new KeywordEntity(System.currentTimeMillis(), word);
                String pushJson = ZZSharedPreferences.getLabelRecord(ZZSharedPreferences.getUserBean().getMobile() + "11");
                if (!TextUtils.isEmpty(pushJson)) {
                    Type type = new TypeToken<TreeSet<KeywordEntity>>() {
                    }.getType();
                    TreeSet<KeywordEntity> keywordEntities = new Gson().fromJson(pushJson, type);
                    keywordEntities.add(keywordEntity);
                    ZZSharedPreferences.saveLabelRecord(ZZSharedPreferences.getUserBean().getMobile() + "11", new Gson().toJson(keywordEntities));
                } else {
                    TreeSet<KeywordEntity> keywordEntities = new TreeSet<>();
                    keywordEntities.add(keywordEntity);
                    ZZSharedPreferences.saveLabelRecord(ZZSharedPreferences.getUserBean().getMobile() + "11", new Gson().toJson(keywordEntities));
                }
            }
        });
        hotSearchList.setAdapter(adapter);
    }

    @OnClick({R.id.pre_v_back, R.id.search_close, R.id.search_sure, R.id.del_icon})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.pre_v_back:
                finish();
                break;
            case R.id.search_close:
                // This only empties the box; the list below keeps what it shows.
                inputText.setText("");
                break;
            case R.id.search_sure:
                // The keyboard is hidden before the empty check, so it also closes when only the
                // prompt toast appears.
                hideInput(this, inputText);
                String word = inputText.getText().toString();
                // An empty box shows a prompt instead of searching; text made only of spaces is
                // not empty and is searched.
                if (!TextUtils.isEmpty(word)) {
                    // These are the same save-to-history steps as a trending-word tap: read the
                    // stored set, add the entry, and write it back.
                    KeywordEntity keywordEntity = new KeywordEntity(System.currentTimeMillis(), word);
                    String pushJson = ZZSharedPreferences.getLabelRecord(ZZSharedPreferences.getUserBean().getMobile() + "11");
                    if (!TextUtils.isEmpty(pushJson)) {
                        Type type = new TypeToken<TreeSet<KeywordEntity>>() {
                        }.getType();
                        TreeSet<KeywordEntity> keywordEntities = new Gson().fromJson(pushJson, type);
                        keywordEntities.add(keywordEntity);
                        ZZSharedPreferences.saveLabelRecord(ZZSharedPreferences.getUserBean().getMobile() + "11", new Gson().toJson(keywordEntities));
                    } else {
                        TreeSet<KeywordEntity> keywordEntities = new TreeSet<>();
                        keywordEntities.add(keywordEntity);
                        ZZSharedPreferences.saveLabelRecord(ZZSharedPreferences.getUserBean().getMobile() + "11", new Gson().toJson(keywordEntities));
                    }
                    // The word is stored before the request, so it stays in history even if the
                    // search fails.
                    searchLabel(word);
                } else {
                    showToast("请输入搜索关键词");
                }
                break;
            case R.id.del_icon:
                AlertDialog.Builder builder = new AlertDialog.Builder(SearchLabelActivity.this);
                builder.setTitle("提示");
                builder.setMessage("确认删除历史搜索记录？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Writing an empty string makes the next init treat history as absent; the
                        // list on screen is emptied at once as well.
                        ZZSharedPreferences.saveLabelRecord(ZZSharedPreferences.getUserBean().getMobile() + "11", "");
                        labelEntities.clear();
                        labelAdapter.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            default:
                break;
        }
    }

    /**
     * Puts the screen into results mode by hiding the history delete icon and the trending
     * section. It shows a progress dialog that both the error callback and onNext hide.
     */
    private void searchLabel(String word) {
        searchTitle.setText("搜索结果");
        delIcon.setVisibility(View.GONE);
        hotSearchTitle.setVisibility(View.GONE);
        hotSearchList.setVisibility(View.GONE);
        showProgressDialog("请稍后");
        ZZService.getInstance().searchLabel(word)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<LabelEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(LabelEntity labelEntity) {
                        hideProgress();
                        // A non-ok, null or empty answer goes to the else branch, which empties
                        // the list so no history or earlier results stay visible.
                        if (labelEntity.isOk() && labelEntity.getData() != null && labelEntity.getData().size() > 0) {
                            labelEntities.clear();
                            labelAdapter.notifyDataSetChanged();
                            resultList.setLayoutManager(new FullyGridLayoutManager(SearchLabelActivity.this, 3));
                            // Copies at most the first 20 items. For example, with 35 returned,
                            // indices 0 through 19 are added and the rest are skipped.
                            for (int i = 0; i < labelEntity.getData().size(); i++) {
                                if (i < 20)
                                    labelEntities.add(labelEntity.getData().get(i));
                            }
                            // A new adapter is built because results use the item_label layout and
                            // open a detail page instead of searching again.
                            labelAdapter = new LabelAdapter(SearchLabelActivity.this, R.layout.item_label, labelEntities);
                            labelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                                    LabelEntity.DataBean data = (LabelEntity.DataBean) o;
                                    int idX = data.getIdX();
                                    Bundle bundle = new Bundle();
                                    // The tag's id is passed to LabelDetailActivity under the key
                                    // value_1.
                                    bundle.putInt("value_1", idX);
                                    startActivity(LabelDetailActivity.class, bundle);
                                }
                            });
                            resultList.setAdapter(labelAdapter);
                        } else {
                            labelEntities.clear();
                            labelAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 获取热搜数据
     */
    private void getHotSearchData() {
        ZZService.getInstance().getHotSearch()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<HotSearchEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // A failed trending request only shows a toast; the history list stays
                        // usable.
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(HotSearchEntity data) {
                        if (data.isOk() && data.getData() != null && data.getData().size() > 0) {
                            initHotSearchList(data.getData());
                        }
                    }
                });
    }

    /**
     * 隐藏键盘
     */
    public static void hideInput(Context mContext, View v) {
        // Closes the soft keyboard of the window that holds v, using that view's window token;
        // flag 0 adds no extra hide conditions.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public String getPageName() {
        return "标签搜索";
    }

    /**
     * Shows trending words in the two-column grid. Odd positions are the right-hand column, so
     * their item_divider is hidden and only left-hand items keep it. For example, position 3 is
     * the right item of the second row.
     */
    private class HotLabelAdapter extends BaseAdapter<HotSearchEntity.DataBean> {

        public HotLabelAdapter(Context context, int layoutId, List<HotSearchEntity.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(CommonHolder holder, HotSearchEntity.DataBean item, int position) {
            holder.setText(R.id.item_label_txt, item.getKw());
            if (position % 2 != 0) {
                holder.setVisible(R.id.item_divider, false);
            }
        }
    }

    /**
     * Binds only the name. It serves both history words with the item_hot_search layout and search
     * results with the item_label layout.
     */
    private class LabelAdapter extends BaseAdapter<LabelEntity.DataBean> {

        public LabelAdapter(Context context, int layoutId, List<LabelEntity.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(CommonHolder holder, LabelEntity.DataBean item, int position) {
            holder.setText(R.id.item_label_txt, item.getNameX());
        }
    }
}
