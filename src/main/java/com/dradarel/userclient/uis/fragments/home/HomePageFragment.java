/*
 * Builds the app's home screen: a pull-to-refresh page with an auto-scrolling banner, a
 * five-column grid of goods categories, a to-do list for the current company, and three tabbed
 * child fragments. init wires up every view and then starts the network loads: categories, the
 * morning paper, banner data and, only when a login token is stored, the default company. A
 * pull-down runs the same loads again. The current company id is a field shared by the click
 * handlers and the EventBus handlers; EventBus events can replace it or trigger a company reload.
 * EventBus registration in init must stay paired with unregistration in onDestroyView.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.BacklogAdapter;
import com.dradarel.userclient.adapter.GoodsTypeAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CompanyBaseInfo;
import com.dradarel.userclient.entity.Event.CompanyRefreshEvent;
import com.dradarel.userclient.entity.Event.ToOrderEvent;
import com.dradarel.userclient.entity.FeatureEntity;
import com.dradarel.userclient.entity.HomeEntity;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.RegisterIdEntity;
import com.dradarel.userclient.entity.ServiceInfoEntity;
import com.dradarel.userclient.entity.financial.BannerEntity;
import com.dradarel.userclient.entity.shop.GoodsTypeEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.H5ContentActivity;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.feature.SubjectActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.message.MessageCenterActivity;
import com.dradarel.userclient.uis.activities.new_service.BossStatementActivity;
import com.dradarel.userclient.uis.activities.new_service.ServiceManagerListActivity;
import com.dradarel.userclient.uis.activities.new_service.SettingDefaultCompanyActivity;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.uis.activities.permission.PermissionPersonActivity;
import com.dradarel.userclient.uis.activities.search.SearchActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsServiceListActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.adapter.new_version.MyOrderFragmentPagerAdapter;
import com.dradarel.userclient.uis.fragments.StartAnCloseInterface;
import com.dradarel.userclient.uis.widgets.BossServiceStopDialog;
import com.dradarel.userclient.utils.StringUtils;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements StartAnCloseInterface through closePage and startInitPage, which report this page to
 * the server. It also implements OnRefreshListener, so the SmartRefreshLayout calls onRefresh on a
 * pull-down.
 */
public class HomePageFragment extends BaseFragment implements StartAnCloseInterface, OnRefreshListener {

    /**
     * ButterKnife binds these views from the inflated layout, so they are only usable from init
     * onward and not before the view exists.
     */
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.cl_company)
    ConstraintLayout clCompany;
    @BindView(R.id.tv_unread_notify)
    TextView tvUnread;
    @BindView(R.id.home_page_banner)
    Banner mBanner;
    @BindView(R.id.rv_tools)
    RecyclerView mRvTools;
    @BindView(R.id.rv_todo)
    RecyclerView mRvTodo;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.coordinator)
    View mCoordinator;
    @BindView(R.id.vt_no_data)
    ViewStub mNoCompany;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.company_line)
    View mCompanyLine;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.img_zzyq)
    ImageView imgZzyq;
    @BindView(R.id.img_xzss)
    ImageView imgXzss;
    @BindView(R.id.img_manager) ImageView imgManager;
    @BindView(R.id.img_lbbb) ImageView imgLbbb;
    @BindView(R.id.img_switch) ImageView imgSwitch;

    private GoodsTypeAdapter mGoodsTypeAdapter;
    private BacklogAdapter mBacklogAdapter;
    /**
     * Holds the banner items. The banner click listener reads them by position, so this list must
     * hold the same items, in the same order, as the list passed to mBanner.setImages.
     */
    private List<BannerEntity> banners = new ArrayList<>();
    private List<BaseFragment> mFragmentList;
    /**
     * Tab titles. They pair by index with the fragments added in initFragments, so the order of
     * the two must match.
     */
    private String[] titls = {"推荐商品", "推荐课程", "头条资讯"};

    /**
     * Order matters here: the adapters and their click streams are set up before any request runs,
     * so data from a request always has an adapter to land in.
     */
    @Override
    @SuppressLint("CheckResult")
    public void init(Bundle savedInstanceState) {

        // Paired with unregister in onDestroyView. EventBus rejects registering the same
        // subscriber twice while it is still registered.
        EventBus.getDefault().register(this);

        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used; this page has no paging.
        mSmartRefreshLayout.setEnableLoadMore(false);

        // Five columns. With maxSize at 15, the grid shows at most three rows.
        mRvTools.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mGoodsTypeAdapter = new GoodsTypeAdapter();
        mRvTools.setAdapter(mGoodsTypeAdapter);
        mRvTools.setNestedScrollingEnabled(false);

        // The icon stream emits a category id as a long. It is turned into a String for the goods
        // list screen.
        mGoodsTypeAdapter.getIconClick()
                .subscribe(aLong -> startActivity(GoodsServiceListActivity.navegate(HomePageFragment.this.getContext(),
                        String.valueOf(aLong), null)));

        mBacklogAdapter = new BacklogAdapter();
        mRvTodo.setAdapter(mBacklogAdapter);
        mRvTodo.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvTodo.setNestedScrollingEnabled(false);
        // Chooses by backlog type. Types 5 and 7 post a sticky ToOrderEvent(0), and type 6 posts
        // ToOrderEvent(1); both then switch MainActivity to tab 1. The event is sticky so the
        // order screen still gets it if it subscribes after the post. Types 1 to 3 open the item's
        // tip URL in H5Activity, and all other types do nothing.
        mBacklogAdapter.getItemClick().subscribe(entity -> {
            switch (entity.getType()) {
                case 5:
                case 7:
                    EventBus.getDefault().postSticky(new ToOrderEvent(0));
                    ((MainActivity)getActivity()).setCurrentSelectedTab(1);
                    break;
                case 6:
                    EventBus.getDefault().postSticky(new ToOrderEvent(1));
                    ((MainActivity)getActivity()).setCurrentSelectedTab(1);
                    break;
                case 3:
                    startActivity(H5Activity.navigate(getContext(), entity.getTipUrl(), entity.getName(), entity.isHideWebTitle(), true));
                    break;
                case 2:
                    startActivity(H5Activity.navigate(getContext(), entity.getTipUrl(), entity.getName(), entity.isHideWebTitle(), true));
                    break;
                case 1:
                    startActivity(H5Activity.navigate(getContext(), entity.getTipUrl(), entity.getName(), entity.isHideWebTitle(), true));
                    break;
                default:
                    break;
            };
        });

        initFragments();

        getTools();
        getMorningPager();
        initBanner();
        // At startup the company is loaded only when the user is logged in. getCompanyList(null)
        // asks for the default company.
        if (!TextUtils.isEmpty(ZZSharedPreferences.getToken()))
            getCompanyList(null);
    }

    /**
     * Child fragments go through getChildFragmentManager because they live inside this fragment's
     * ViewPager.
     */
    private void initFragments() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new RecommedProductFragment());
        mFragmentList.add(new RecommandCourseFragment());
        mFragmentList.add(new RecommandArticleFragment());

        MyOrderFragmentPagerAdapter adapter = new MyOrderFragmentPagerAdapter(getChildFragmentManager(), mFragmentList);
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive. For example, while page 0 shows,
        // pages 1 and 2 are both retained.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mViewPager, titls);
        // Marks the first tab as selected at startup, so the tab strip matches the pager's first
        // page.
        mTabLayout.onPageSelected(0);
    }

    /**
     * Also runs on every refresh. Each run installs the loader and listener on the same banner
     * again, then fetches the banner data.
     */
    private void initBanner() {
        // Each banner page shows for 2000 ms before auto-scrolling to the next one.
        mBanner.setDelayTime(2000);
        mBanner.setIndicatorGravity(6);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // path is each BannerEntity from the list given to setImages, so the cast holds.
                // Images get a corner radius of 10 and def_banner as the placeholder.
                GlideUtils.loadRoundImage(((BannerEntity) path).getPicUrl(), R.mipmap.def_banner, imageView, 10);
            }
        });
        mBanner.setBannerStyle(1);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerEntity entity = banners.get(position);
                // A banner that needs login, tapped with no token stored, opens the login screen
                // instead of its target.
                if (entity.isNeedLogin() && TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                    startActivity(LoginActivity.navigate(getContext(), true));
                } else {
                    switch (entity.getType()) {
                        case "URL":
                            String url = ZZSharedPreferences.getToken() != null ? entity.getUrl() + (entity.getUrl().contains("?") ? "&" : "?") + "token=" + ZZSharedPreferences.getToken() : entity.getUrl();
                            startActivity(H5Activity.navigate(getActivity(), url, entity.getTitle(), false, false));
                            break;
                        case "CONTENT":
                            H5ContentActivity.start(getContext(), entity.getContent(), entity.getTitle());
                            break;
                        case "INNER_LINK":
                            // Constant-first equals lets a null linked type fall through. Any
                            // linked type not named here, null included, opens the goods detail
                            // screen with the linked id as a string.
                            if ("SUBJECT".equals(entity.getLinkedType())) {
                                getSubject(entity.getLinkedId());
                            } else if ("GOODSCATEGORY".equals(entity.getLinkedType())) {
                                startActivity(GoodsServiceListActivity.navegate(HomePageFragment.this.getContext(),
                                        String.valueOf(entity.getLinkedId()), null));
                            } else if ("HEADLINE".equals(entity.getLinkedType())) {
                                startActivity(ArticleOfDetailActivity.navigateDetail(getContext(), entity.getLinkedId(), null));
                            } else {
                                startActivity(GoodsdetailActivity.navegate(getActivity(), entity.getLinkedId() + ""));
                            }
                            break;
                    }
                }
            }
        });
        getHomeBanner();
    }

    /**
     * finishRefresh runs on both success and error, because onRefresh reaches this request through
     * initBanner. That is how the pull-down spinner gets stopped.
     */
    protected void getHomeBanner() {
        ZZService.getInstance().getHomeData()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<HomeEntity>() {

                    @Override
                    public void onNext(HomeEntity entity) {
                        mSmartRefreshLayout.finishRefresh();
                        if (entity == null) return;
                        if (entity == null) return;
                        // The list is cleared and refilled in place before setImages, so click
                        // positions keep pointing at the items now on screen.
                        banners.clear();
                        banners.addAll(entity.getBanners());
                        mBanner.setImages(banners).start();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mSmartRefreshLayout.finishRefresh();
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Fetches the subject before opening it, and the returned entity is not used. On success the
     * activity opens with the original id; on error only a message is shown. Both paths hide the
     * progress dialog.
     */
    private void getSubject(long id) {
        showProgressDialog("请稍后");
        ZZService.getInstance().getSpecialSubjectById(id)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<FeatureEntity>() {

                    @Override
                    public void onNext(FeatureEntity entity) {
                        hideProgress();
                        startActivity(SubjectActivity.navigate(getContext(), id));
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * The result goes to MorningNewsCallback, which is given this fragment.
     */
    private void getMorningPager() {
        ZZService.getInstance().getMorningPager()
                .compose(bindLifeCycle())
                .subscribe(new MorningNewsCallback(this));
    }


    /**
     * Caps the grid at maxSize tiles. For example, 20 categories become the first 14 plus one
     * name-only entry appended as the 15th tile. A list of 15 or fewer is shown unchanged. On
     * error the previous grid data stays.
     */
    private void getTools() {
        ZZService.getInstance().getGoodsType()
                .compose(this.<List<GoodsTypeEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<List<GoodsTypeEntity>>() {
                    @Override
                    public void onNext(List<GoodsTypeEntity> entities) {
                        List<GoodsTypeEntity> items = new ArrayList<>();
                        if (entities.size() > maxSize) {
                            for (int i = 0; i < maxSize - 1; i++) {
                                items.add(entities.get(i));
                            }
                            GoodsTypeEntity typeEntity = new GoodsTypeEntity();
                            typeEntity.setName("全部产品");
                            items.add(typeEntity);
                            mGoodsTypeAdapter.setData(items);
                        } else {
                            mGoodsTypeAdapter.setData(entities);
                        }
                    }


                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * Tile cap: 15 fills exactly three rows of the five-column grid.
     */
    private int maxSize = 15;

    /**
     * A null companyId asks the server for the default company. A specific id comes from a
     * CompanyRefreshEvent.
     */
    private void getCompanyList(String companyId) {
        ZZService.getInstance().getDefaultCompany(companyId)
                .compose(bindLifeCycle())
                .subscribe(new CompanyListCallback(this));
    }

    /**
     * The current company. It is read by the img_manager and cl_company clicks, which show a toast
     * instead of navigating when it is empty. It is written by the EventBus handlers and is
     * package-visible.
     */
    String companyId;

    /**
     * Created on first use and reused afterwards.
     */
    private BossServiceStopDialog serviceStopDialog;

    /**
     * Loads the to-do list for a company. setData runs before the emptiness check, so an empty
     * result clears the adapter as well as hiding the divider and list. Errors leave the current
     * state unchanged.
     */
    final void getWaitTodo(String companyId) {
        ZZService.getInstance().companyInfoAndBacklog(companyId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<ServiceInfoEntity>() {
                    @Override
                    public void onNext(ServiceInfoEntity entity) {
                        mBacklogAdapter.setData(entity.getBacklogList());
                        if (Lists.isEmpty(entity.getBacklogList())) {
                            mCompanyLine.setVisibility(View.GONE);
                            mRvTodo.setVisibility(View.GONE);
                        } else {
                            mCompanyLine.setVisibility(View.VISIBLE);
                            mRvTodo.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });
    }

    private void getUnread() {
        ZZService.getInstance().notReadCount()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {

                    @Override
                    public void onNext(String entity) {
                        // The count arrives as a string. For example, "5" shows 5, "120" shows
                        // "...", and "0" hides the badge.
                        int count = Integer.parseInt(entity);
                        if (count > 0) {
                            tvUnread.setVisibility(View.VISIBLE);
                            if (count > 99) {
                                tvUnread.setText("...");
                            } else {
                                tvUnread.setText(entity);
                            }
                        } else {
                            // INVISIBLE rather than GONE keeps the badge's layout space, so the
                            // header does not shift.
                            tvUnread.setVisibility(View.INVISIBLE);
                            tvUnread.setText(null);
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    View noCompanyView;

    /**
     * Runs on every resume, so returning from login or logout flips the header between its
     * logged-in and logged-out forms. The unread count is fetched only when logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!ZZSharedPreferences.getToken().isEmpty()) {
            tvCompany.setText("切换企业");
            imgSwitch.setVisibility(View.VISIBLE);
            clCompany.setVisibility(View.VISIBLE);
            getUnread();

        } else {
            tvCompany.setText("立即登录");
            imgSwitch.setVisibility(View.INVISIBLE);
            clCompany.setVisibility(View.GONE);
            tvUnread.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * img_csxy and fl_message have no bound fields; they are handled here by id alone.
     */
    @OnClick({R.id.tv_search, R.id.tv_company, R.id.fl_message, R.id.img_manager,
            R.id.img_csxy, R.id.img_xzss, R.id.img_zzyq, R.id.cl_company,
            R.id.img_lbbb})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                startActivity(SearchActivity.navegate(getActivity(), 1));
                break;
            // The same view means login when no token is stored, and choosing the default company
            // otherwise.
            case R.id.tv_company:
                if (ZZSharedPreferences.getToken().isEmpty()) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(new Intent(getContext(), SettingDefaultCompanyActivity.class));
                }
                break;
            case R.id.img_csxy:
                toWx("YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID_CSXY");
                break;
            case R.id.img_xzss:
                toWx("YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID_XZSS");
                break;
            case R.id.img_zzyq:
                startActivity(H5Activity.navigate(getContext(), "https://www.cloud-engine.example/home",
                        "众智云擎", false, true));
                break;
            case R.id.fl_message:
                // Checks the token held by the network client rather than the stored preference.
                if (TextUtils.isEmpty(ZZNet.getInstance().getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MessageCenterActivity.class));
                }
                break;
            case R.id.img_manager:
                if (ZZSharedPreferences.getToken().isEmpty()) {
                    startActivity(LoginActivity.class);
                } else {
                    if (!TextUtils.isEmpty(companyId)) {
                        startActivity(ServiceManagerListActivity.navegate(getActivity(), companyId));
                    } else {
                        ToastUtil.showMessage("未获取到公司信息");
                    }
                }
                break;
            case R.id.img_lbbb:
                // The back-click subscription is made only once, when the dialog is created, so
                // showing it again adds no extra subscribers.
                if (null == serviceStopDialog) {
                    serviceStopDialog = new BossServiceStopDialog(getContext());
                    serviceStopDialog.getBackClick().subscribe(s -> {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("value_2", true);
                        startActivity(BossStatementActivity.class, bundle);
                    });
                }
                serviceStopDialog.show();
                break;
            case R.id.cl_company:
                // companyId must be numeric, because Long.valueOf throws a NumberFormatException
                // on any other text.
                if (TextUtils.isEmpty(companyId)) {
                    ToastUtil.showMessage("未获取到公司信息");
                    break;
                }
                Intent intent = new Intent(getActivity(), PermissionPersonActivity.class);
                intent.putExtra("value_1", Long.valueOf(companyId));
                // The length argument is one less than the displayed company name's length. For a
                // six-character name, 5 is passed.
                intent.putExtra("value_3", StringUtils.left(
                        StringUtils.getText(tvCompanyName), StringUtils.getText(tvCompanyName).length() - 1));
                startActivity(intent);
                break;
        }
    }

    /**
     * Loads the company's base info, then opens the statement screen with its sample company id
     * and the value_2 flag. On error it only hides the progress dialog.
     */
    private void toBoss() {
        showProgressDialog(null);
        ZZService.getInstance().loadCompanyBaseInfoByCompanyId(companyId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CompanyBaseInfo>() {
                    @Override
                    public void onNext(CompanyBaseInfo entity) {
                        hideProgress();
                        Bundle bundle = new Bundle();
                        bundle.putLong("value_1", entity.getSampleCompanyId());
                        bundle.putBoolean("value_2", true);
                        startActivity(BossStatementActivity.class, bundle);
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                    }
                });
    }

    private void toWx(String appId, String id) {
        // A new API handle is made for the given app id on each call.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = id;  // 填小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Updates the id only; nothing is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(IdentificationListEntity entity) {
        companyId = String.valueOf(entity.getCompanyId());
    }

    /**
     * EventBus chooses the handler by parameter type, so both refreshCompanyId overloads receive
     * their own events. This one switches to the given company and reloads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompanyId(CompanyRefreshEvent event) {
        companyId = String.valueOf(event.getId());
        getCompanyList(companyId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompanyId(RegisterIdEntity entity) {
        getCompanyList(null);
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_4;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the views that the handlers update are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void closePage() {
        // Both arguments are "INDEX". Success and error are both ignored, and the request is not
        // bound to the fragment's lifecycle.
        ZZService.getInstance().closePage("INDEX", "INDEX")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    @Override
    public void startInitPage() {
        // Reports the same "INDEX" page as closePage, ignoring the result in the same way.
        ZZService.getInstance().startInitPage("INDEX", "INDEX")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getTools();
        getMorningPager();
        initBanner();
        getCompanyList(null);
    }
}
