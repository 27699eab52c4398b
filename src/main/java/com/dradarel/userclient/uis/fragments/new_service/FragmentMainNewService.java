/*
 * Shows a home-tab page that lists paged service messages for the signed-in user, and falls back
 * to a rich-text static resource when nobody is signed in or no messages come back. Each resume
 * resets to the first page and calls loadData, which asks ZZService for one page. The response
 * handler merges that page into mItems, a list the adapter shares by reference, and adds a
 * load-more row once the list passes fifteen entries. Tapping that row advances currentPage and
 * loads again, and a failed request steps the page back. EventBus messages and button clicks open
 * other screens, with some buttons sending users without a token to LoginActivity, while resume
 * and pause report page open and close to the server.
 */
package com.dradarel.userclient.uis.fragments.new_service;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.fragments.BaseStateLoadingFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.EventMessage;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.new_service.NewServiceMessageEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.new_service.BossStatementActivity;
import com.dradarel.userclient.uis.activities.new_service.NewFinancialDataActivity;
import com.dradarel.userclient.uis.activities.new_service.NewMyServiceActivity;
import com.dradarel.userclient.uis.activities.new_service.NewServiceManagerActivity;
import com.dradarel.userclient.uis.activities.new_service.NewServiceUploadActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyDebtActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyStockActivity;
import com.dradarel.userclient.uis.fragments.StartAnCloseInterface;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements StartAnCloseInterface through startInitPage and closePage, which onResume and onPause
 * call here.
 */
public class FragmentMainNewService extends BaseStateLoadingFragment implements StartAnCloseInterface {

    @BindView(R.id.service_head)
    RelativeLayout header_layout_view;
    @BindView(R.id.service_main_message)
    RecyclerView main_message;
    @BindView(R.id.message_rich_text)
    TextView richText;
    @BindView(R.id.pre_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.pre_tv_title)
    TextView title;

    private NewsMessageAdapter mAdatper;
    /**
     * The adapter is given this same list, so every clear or add must be followed by a notify call
     * before the RecyclerView redraws; the list may end with a load-more entry.
     */
    private ArrayList<NewServiceMessageEntity> mItems;
    /**
     * currentPage starts here and is reset here on refresh and resume. It grows by one per
     * load-more tap and drops by one when a later page fails.
     */
    private int firstPage = 0;
    private int currentPage = firstPage;

    @Override
    protected void dealLeackCanary() {
    }

    @Override
    public String getPageName() {
        return "众智服务";
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_main_service;
    }

    /**
     * The body is empty and super is not called, so the base class's visibility handling does not
     * run; loading is driven from onResume instead.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ImmersionBar.setTitleBar(getActivity(), header_layout_view);
        // Registered here and unregistered in onDestroy, so EventMessage posts reach
        // getMessageToActivity between init and destroy, even while the fragment is paused.
        EventBus.getDefault().register(this);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page, and onNext then clears mItems
                // before adding the result.
                currentPage = firstPage;
                loadData();
            }
        });
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Refresh is enabled only when the scroll view sits at its top, so a downward
                // swipe inside scrolled content scrolls the page instead of refreshing.
                if (mScrollView.getScrollY() == 0) {
                    mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        title.setText("众智服务");
        // mItems must exist before initRecyclerView, because geAdapter hands this same list to the
        // adapter.
        mItems = new ArrayList<>();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageToActivity(EventMessage message) {
        if (message != null) {
            // Type 1 opens NewMyServiceActivity. Types 2 to 4 first save the message's company id
            // in preferences and pass its date as value_2, and type 3 also sets value_1 to true.
            // Any other type is ignored.
            switch (message.getType()) {
                case 1:
                    startActivity(NewMyServiceActivity.class);
                    break;
                case 2:
                    ZZSharedPreferences.saveCompanyId(message.getCompanyId());
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("value_2", message.getDate());
                    startActivity(CompanyDebtActivity.class, bundle2);
                    break;
                case 3:
                    ZZSharedPreferences.saveCompanyId(message.getCompanyId());
                    Bundle bundle3 = new Bundle();
                    bundle3.putBoolean("value_1", true);
                    bundle3.putString("value_2", message.getDate());
                    startActivity(CompanyDebtActivity.class, bundle3);
                    break;
                case 4:
                    ZZSharedPreferences.saveCompanyId(message.getCompanyId());
                    Bundle bundle = new Bundle();
                    bundle.putString("value_2", message.getDate());
                    startActivity(CompanyStockActivity.class, bundle);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void loadData() {
        // With no token, or no stored user bean, the list is emptied and the static rich-text
        // resource is fetched instead of messages.
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            //未登录
            mItems.clear();
            mAdatper.notifyDataSetChanged();
            getStatisInfo();
            return;
        }
        UserEntity userBean = ZZSharedPreferences.getUserBean();
        if (userBean == null) {
            //未登录
            mItems.clear();
            mAdatper.notifyDataSetChanged();
            getStatisInfo();
            return;
        }
        //获取服务消息
        ZZService.getInstance().getServiceMessage(userBean.getObjectId(),currentPage).compose(bindLifeCycle()).subscribe(new AbsAPICallback<PageListEntity<NewServiceMessageEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                // A failed load-more request undoes the increment made by the item click, so the
                // next tap asks for the same page again; a failure while asking for page 2 leaves
                // currentPage at 1.
                if (currentPage > firstPage) {
                    currentPage = currentPage - 1;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                showToast(ex.getDisplayMessage());
                loadingComplete(STATE_CONTENT);
            }

            @Override
            public void onNext(PageListEntity<NewServiceMessageEntity> entity) {
                mSwipeRefreshLayout.setRefreshing(false);
                // The first page replaces the whole list.
                if (currentPage == firstPage) {
                    mItems.clear();
                }
                // On later pages the last entry is removed; this is the load-more row the previous
                // response appended when the list had passed fifteen items.
                if (currentPage > firstPage && !mItems.isEmpty()){
                    mItems.remove(mItems.size()-1);
                }
                List<NewServiceMessageEntity> content = entity != null ? entity.getContent() : null;
                // A non-empty page hides the rich-text view. An empty or missing first page
                // fetches the static resource instead, and an empty later page adds nothing.
                if (entity != null && content != null && content.size() > 0) {
                    richText.setVisibility(View.GONE);
                    mItems.addAll(content);
                } else {
                    if (currentPage == firstPage) {
                        getStatisInfo();
                    }
                }
                // After merging, a new load-more entry is added whenever the list holds more than
                // fifteen items: 16 messages become 17 rows, while 15 or fewer get no load-more
                // row.
                if (mItems.size() > 15){
                    NewServiceMessageEntity loadMore = new NewServiceMessageEntity();
                    loadMore.setLoadMore(true);
                    loadMore.setCompanyName("加载更多");
                    mItems.add(loadMore);
                }
                mAdatper.notifyDataSetChanged();
                loadingComplete(STATE_CONTENT);
            }
        });
    }

    private void getStatisInfo() {
        // Errors and successes both stop the refresh spinner and mark loading complete.
        ZZService.getInstance().getStaticResource(15).compose(bindLifeCycle()).subscribe(new AbsAPICallback<RichTextEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                mSwipeRefreshLayout.setRefreshing(false);
                showToast(ex.getDisplayMessage());
                loadingComplete(STATE_CONTENT);
            }

            @Override
            public void onNext(RichTextEntity entity) {
                mSwipeRefreshLayout.setRefreshing(false);
                // The view is made visible even when the content is empty, in which case it keeps
                // whatever text it already had.
                richText.setVisibility(View.VISIBLE);
                loadingComplete(STATE_CONTENT);
                if (entity != null && !TextUtils.isEmpty(entity.getContent())) {
                    String content = entity.getContent();
                    setRichTextInfo(content);
                }
            }
        });
    }

    private void setRichTextInfo(String content) {
        // Renders the string as rich text into the TextView, using the same loading drawable while
        // images load and when they fail.
        RichText.from(content).autoFix(true).placeHolder(getResources().getDrawable(R.drawable.img_loading)).error(getResources().getDrawable(R.drawable.img_loading)).into(richText);
    }

    private void initRecyclerView() {
        main_message.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        mAdatper = geAdapter();
        mAdatper.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                NewServiceMessageEntity message = (NewServiceMessageEntity)o;
                // Only the load-more entry reacts to taps. It switches to a progress state with a
                // new label, redraws just that row, advances the page and loads; ordinary message
                // rows do nothing here.
                if (message.isLoadMore()){
                    message.setShowBar(true);
                    message.setCompanyName("正在加载");
                    mAdatper.notifyItemChanged(position);
                    currentPage = currentPage + 1;
                    loadData();
                }
            }
        });
        main_message.setAdapter(mAdatper);
    }

    private NewsMessageAdapter geAdapter() {
        return new NewsMessageAdapter(getContext(), mItems);
    }


    @Override
    @OnClick({R.id.ll_main_service_mine, R.id.ll_main_service_manager, R.id.ll_main_service_identify,
            R.id.ll_main_service_statement, R.id.main_service_upload_data, R.id.service_main_look_record})
    public void onClick(View view) {
        // The base class sees the click first; the switch then tells the six bound views apart by
        // id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_main_service_mine:
                // The mine, statement, upload and record buttons need a token. Without one they
                // open LoginActivity with value_1 set to true, and the target screen is not
                // opened.
                if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(LoginActivity.class, bundle);
                    return;
                }
                startActivity(NewMyServiceActivity.class);
                break;
            case R.id.ll_main_service_manager:
                startActivity(NewServiceManagerActivity.class);
                break;
            // The cast assumes the fragment is attached to a MainActivity, which then handles
            // toHead(0).
            case R.id.ll_main_service_identify:
                ((MainActivity) getActivity()).toHead(0);
                break;
            case R.id.ll_main_service_statement:
                if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(LoginActivity.class, bundle);
                    return;
                }
                startActivity(BossStatementActivity.class);
                break;
            case R.id.main_service_upload_data:
                if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(LoginActivity.class, bundle);
                } else {
                    startActivity(NewServiceUploadActivity.class);
                }
                break;
            case R.id.service_main_look_record:
                if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(LoginActivity.class, bundle);
                } else {
                    startActivity(NewFinancialDataActivity.class);
                }
                break;
        }
    }

    @Override
    public void closePage() {
        // Reports leaving the page; both callbacks are empty, so the result and any error are
        // ignored.
        ZZService.getInstance().closePage("INDEX", "SERVICE").subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
            }

            @Override
            public void onNext(String bean) {
            }
        });
    }

    @Override
    public void startInitPage() {
        // Counterpart of closePage, sent with the same two identifiers and with its outcome
        // ignored the same way.
        ZZService.getInstance().startInitPage("INDEX", "SERVICE").subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
            }

            @Override
            public void onNext(String bean) {
            }
        });
    }

    /**
     * Every resume clears the list, resets the page index to the first page and reloads from it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reports the page as opened before the reload starts; onPause sends the matching close.
        startInitPage();
        currentPage = firstPage;
        mItems.clear();
        mAdatper.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        closePage();
    }
}
