/*
 * Runs the search screen. The launch intent picks a mode number, held in type, that sets the first
 * search target, which type controls are shown and which stored history entries are listed and
 * cleared. Clicking the search text, or a history row, records the keyword through
 * SearchHistoryManager and opens the article or shop search screen with the keyword under
 * "value_1". Returning from that screen reloads the history list. The popup opened from typeTv
 * changes only searchType, the target of the next search, and not type, so the listed history
 * stays the same.
 */
package com.dradarel.userclient.uis.activities.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.leo.afbaselibrary.uis.activities.BaseSwipeBackActivity;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.SearchHistoryAdapter;
import com.dradarel.userclient.entity.SearchHistoryEntity;
import com.dradarel.userclient.uis.activities.ArticleSearchActivity;
import com.dradarel.userclient.uis.activities.shopmall.ShopSearchActivity;
import com.dradarel.userclient.utils.SearchHistoryManager;

import java.util.LinkedList;

public class SearchActivity extends BaseSwipeBackActivity {


    /**
     * Intent key for the mode number; navegate writes it and initViews reads it.
     */
    public static String EXTRA_TYPE="extra_type";
    @BindView(R.id.pre_tv_operate)
    TextView searchTv;
    @BindView(R.id.search_edt)
    EditText searchEdt;
    @BindView(R.id.tv_search_type)
    TextView typeTv;
    @BindView(R.id.search_history_rv)
    RecyclerView historyRv;
    @BindView(R.id.clear_history)
    TextView clearView;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.img_search)
    ImageView imgSearch;

    /**
     * Target codes stored in each history entry and passed to search. They are not the mode
     * numbers 0, 1 and 3 held in type, where mode 0 lists entries with target 2 (QA) and mode 1
     * lists entries with target 1 (shop).
     */
    public static int SEARCH_TYPE_QA=2;
    public static int SEARCH_TYPE_SHOP=1;

    /**
     * The "no extra_type" default that initViews reads and tests for.
     */
    public final int nullValue = 4;

    /**
     * Built on the first showTypeWindow call and reused afterwards, so its listeners are set only
     * once.
     */
    PopupWindow mPopupWindow;
    /**
     * Mode number read in initViews; showSearchHistory and the clear-history click branch on it.
     * Any value other than 0, 1 or 3 matches no case, so the history stays empty and the clear
     * click removes nothing.
     */
    private int type;
    /**
     * Builds the launch intent for a given mode. A mode equal to nullValue (4) is read back as if
     * no mode was passed, and initViews then falls back to "value_1".
     */
    public static Intent navegate(Context context, Integer type){
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_TYPE,type);
        return intent;
    }
    /**
     * Replaced by a fresh adapter on every showSearchHistory call. search calls update on it, so
     * initViews must create it before any click.
     */
    SearchHistoryAdapter historyAdapter;
    protected void showTypeWindow() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(this);
            View container= LayoutInflater.from(this).inflate(R.layout.layout_type_list,null);
            container.setAlpha(0.8f);
            mPopupWindow.setContentView(container);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tvQA = container.findViewById(R.id.qa);
            TextView tvArticle = container.findViewById(R.id.article);
            // Focusable and outside-touchable with a transparent background, so a tap outside
            // closes the popup without drawing a frame.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            tvQA.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    mPopupWindow.dismiss();
                    // Only the target of the next search changes; type, and so the history shown,
                    // stays as it was.
                    searchType = SEARCH_TYPE_QA;
                    typeTv.setText("资讯");

                }
            });
            tvArticle.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    mPopupWindow.dismiss();
                    searchType = SEARCH_TYPE_SHOP;

                    typeTv.setText("商品");
                }
            });

        }
        // Shown below typeTv, moved 20 pixels down.
        mPopupWindow.showAsDropDown(typeTv, 0, 20);
    }
    protected void searchShop(String keyword){
        Intent intent=new Intent(this,ShopSearchActivity.class);
        intent.putExtra("value_1",keyword);
        // Request code 0 is never checked; onActivityResult reloads history for any result.
        startActivityForResult(intent,0);
    }
    protected void searchQA(String keyword){
        Intent intent=new Intent(this,ArticleSearchActivity.class);
        intent.putExtra("value_1",keyword);
        startActivityForResult(intent,0);
    }

    private int searchType =SEARCH_TYPE_SHOP;
    /**
     * Runs on return from either search screen whatever the codes, so the keyword that search just
     * recorded appears in the list.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showSearchHistory();

    }

    /**
     * Reads the whole stored history and keeps entries by mode: 0 keeps QA entries, 1 keeps shop
     * entries and 3 keeps all. For example, mode 1 with entries of target 2, 1, 1 lists the last
     * two. Each call builds a new adapter and layout manager, so the list shows the store as it is
     * at call time.
     */
    protected void showSearchHistory(){
        LinkedList<SearchHistoryEntity> historys=SearchHistoryManager.getInstance().getSearchHistory();
        LinkedList<SearchHistoryEntity> datas=new LinkedList<>();
        for (SearchHistoryEntity history:historys) {
            switch (type){
                case 0:
                    if (history.getSearchType()==SEARCH_TYPE_QA) {
                        datas.add(history);
                    }
                    break;
                case 1:
                    if (history.getSearchType()==SEARCH_TYPE_SHOP) {
                        datas.add(history);
                    }
                    break;
                case 3:
                    datas.add(history);
                    break;
            }
        }
        // Hides the clear button when the filtered list is empty.
        if (datas.size()==0) {
            clearView.setVisibility(View.GONE);
        }else{
            clearView.setVisibility(View.VISIBLE);
        }

        historyAdapter=new SearchHistoryAdapter(this,R.layout.item_search_history,datas);
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        // the divider is added only once, as this method runs again after each search
        if (historyRv.getItemDecorationCount() == 0) {
            historyRv.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.black_divider)).sizeResId(R.dimen.spacing_divider).build()
            );
        }
        historyRv.setAdapter(historyAdapter);

        // A history row runs the search again with the row's own stored target, not the current
        // searchType.
        historyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<SearchHistoryEntity>() {
            @Override public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, SearchHistoryEntity entity, int position) {
                search(entity.getSearchType(),entity.getKeyword());
            }
        });
    }

    protected void cacheSearchHistory(int searchType,String keyword){
        // Any target other than SEARCH_TYPE_QA gets the shop label; the entry also stores the
        // current time in milliseconds.
        SearchHistoryEntity entity=new SearchHistoryEntity(searchType,searchType==SEARCH_TYPE_QA ?"资讯":"商品",keyword,System.currentTimeMillis());
        SearchHistoryManager.getInstance().insertHistory(entity);
    }

    @Override protected String getTitleText() {
        return null;
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        typeTv.setOnClickListener(this);
        searchTv.setOnClickListener(this);
        clearView.setOnClickListener(this);
        imgClear.setOnClickListener(this);
       // getIntExtra returns nullValue when EXTRA_TYPE is missing or is itself 4. In that case the
       // mode comes from "value_1", which defaults to 0.
       if (getIntent().getIntExtra(EXTRA_TYPE,nullValue)==nullValue) {
           type = getIntent().getIntExtra("value_1",0);
       }else{
           type=getIntent().getExtras().getInt(EXTRA_TYPE);
       }
        // Mode 0 targets QA and leaves the type control and search icon as the layout sets them.
        // Mode 1 targets shop and mode 3 targets QA; both show typeTv and hide imgSearch. Other
        // modes keep the default shop target.
        switch (type) {
            case 0:
                typeTv.setText("资讯");
                searchType=SEARCH_TYPE_QA;
                break;
            case 1:
                typeTv.setText("商品");
                searchType=SEARCH_TYPE_SHOP;
                typeTv.setVisibility(View.VISIBLE);
                imgSearch.setVisibility(View.GONE);
                break;
            case 3:
                typeTv.setText("资讯");
                searchType=SEARCH_TYPE_QA;
                typeTv.setVisibility(View.VISIBLE);
                imgSearch.setVisibility(View.GONE);

                break;
        }


        // Must run here so historyAdapter exists before search can be called.
        showSearchHistory();
    }
    /**
     * keyword must be non-null, and an empty one only shows a toast. Callers pass trimmed text, so
     * input made only of whitespace counts as empty. The entry is recorded before the next screen
     * is opened.
     */
    protected void search(int type,String keyword){
        if (keyword.length()==0) {
            showToast("请输入搜索内容");
            return;
        }
        cacheSearchHistory(type,keyword);
        historyAdapter.update();
        // Target 2 (QA) opens the article search screen; every other value, 1 included, opens the
        // shop search screen.
        if (type==SEARCH_TYPE_QA) {
            searchQA(keyword);
        }else{
            searchShop(keyword);
        }
    }
    @OnTextChanged(value =R.id.search_edt,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void deletVisiable(Editable editable){
        // INVISIBLE rather than GONE keeps the icon's space, so the field does not shift as text
        // comes and goes.
        imgClear.setVisibility(editable.length()>0?View.VISIBLE:View.INVISIBLE);
    }
    @Override public void onClick(View view) {
        // Base handling runs first, then the ids below.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_search_type:
                showTypeWindow();
                break;
            case R.id.pre_tv_operate:
                // Uses searchType as set by initViews or the type popup.
                search(searchType,searchEdt.getText().toString().trim());
                break;
            case R.id.img_clear:
                searchEdt.setText("");
                break;
            case R.id.clear_history:
                // Clears by mode, in the same way showSearchHistory filters: 0 clears QA entries,
                // 1 clears shop entries and 3 clears everything. The list is then rebuilt.
                switch (type){
                    case 0:
                        SearchHistoryManager.getInstance().clearHistory(SEARCH_TYPE_QA);
                        break;
                    case 1:
                        SearchHistoryManager.getInstance().clearHistory(SEARCH_TYPE_SHOP);
                        break;
                    case 3:
                        SearchHistoryManager.getInstance().clearAllHistory();
                        break;
                }

                showSearchHistory();
                break;
        }
    }

    @Override public int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override public String getPageName() {
        return "搜索页面";
    }
}
