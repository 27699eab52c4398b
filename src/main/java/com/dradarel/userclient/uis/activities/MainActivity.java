/*
 * Hosts the app's five bottom tabs in a TabStripView and runs start-up routing. On init it builds
 * the tabs, binds the logged-in user to the push services, opens a screen chosen by the launch
 * Intent's "messageType" extra, checks for an update and logs in to the chat kit when a user is
 * stored. onNewIntent repeats the routing for intents delivered to the running instance. EventBus
 * events switch tabs, open web pages, re-bind push ids or clear login state, between registration
 * in init and unregistration in onDestroy. currentTag, currentFragment, lastIndex and lastFragment
 * track the selected tab so activity results and close callbacks reach the right fragment.
 */
package com.dradarel.userclient.uis.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.JsonElement;
import com.gyf.immersionbar.ImmersionBar;
import com.leo.afbaselibrary.events.LoginoutEvent;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.download.DownloadApkUtil;
import com.leo.afbaselibrary.widgets.TabStripView;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.Event.NoDataTypeEntity;
import com.dradarel.userclient.entity.PaySuccessEntity;
import com.dradarel.userclient.entity.PushMessageEntity;
import com.dradarel.userclient.entity.RegisterIdEntity;
import com.dradarel.userclient.entity.TabEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.VersionInfoEntity;
import com.dradarel.userclient.entity.qa.HotRefreshEntity;
import com.dradarel.userclient.entity.qa.HotTabEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.course.CourseDetailActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.message.MessageCenterActivity;
import com.dradarel.userclient.uis.activities.message.MessageDetailActivity;
import com.dradarel.userclient.uis.activities.mine.ClassificationMessageActivity;
import com.dradarel.userclient.uis.activities.mine.OnlineFeedBackActivity;
import com.dradarel.userclient.uis.activities.new_service.NewMyServiceActivity;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyDebtActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyStockActivity;
import com.dradarel.userclient.uis.activities.service.ServiceMessageActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.fragments.FAQsFragment;
import com.dradarel.userclient.uis.fragments.StartAnCloseInterface;
import com.dradarel.userclient.uis.fragments.home.HomePageFragment;
import com.dradarel.userclient.uis.fragments.news.NewsListFragment;
import com.dradarel.userclient.uis.fragments.order.OrderFragment;
import com.dradarel.userclient.uis.fragments.user.MineFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnTabSelectedListener so every tab change in tabBar arrives in onTabSelected.
 */
public class MainActivity extends BaseActivity implements TabStripView.OnTabSelectedListener {
    @BindView(R.id.tabBar)
    TabStripView tabBar;

    @BindView(R.id.tv_waiting_audit)
    TextView tvWaitingAudit;
    /**
     * Default order filter exposed through the getters below; onHot sets it to type 1 and "hot"
     * when the Q&A tab has not been created yet.
     */
    int initOrderType = 1;
    String initOrderCondition = "time";
    /**
     * 重复点击退出键时的时间
     */
    private long logTime;
    /**
     * Last value of the "value_2" extra; when true the Mine tab (userFragmentIndex) is selected.
     */
    private boolean success;
    private DownloadApkUtil downloadApkUtil;
    /**
     * Static, so it outlives this instance; set from the update response and read by onBackPressed
     * to skip the double-press check.
     */
    public static boolean mForceUpate;
    /**
     * Fragment of the selected tab, resolved from currentTag; may still be null before any tab is
     * selected, hence the lazy lookups in onActivityResult and onResume.
     */
    private BaseFragment currentFragment;
    private BaseFragment lastFragment;
    private String currentTag;
    /**
     * Index of the previously selected tab; onTabSelected passes it to callBack before overwriting
     * it.
     */
    private int lastIndex=0;
    private boolean issho;
    private boolean isgif;
    /**
     * Must match the position of MineFragment in initTab, the fifth tab added (index 4).
     */
    private final int userFragmentIndex = 4;
    /**
     * Copy of the "TO_USERFRAGMENT" extra read in onResume.
     */
    private boolean TO_USERFRAGMENT;
    String headUrl = null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public String getPageName() {
        return "主页面";
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Status bar setup runs before any view work so the transparent bar and dark font apply
        // from the first frame.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();  //必须调用方可应用以上配置
        EventBus.getDefault().register(this);
        // Set before initTab so lookups by tag find the home tab even before the user selects
        // anything.
        currentTag = "首页";
        // Tabs must exist before dealOpenActivity and the "value_2" check, since both may call
        // setCurrentSelectedTab.
        initTab(savedInstanceState);
        initPushId();
        dealOpenActivity(getIntent());
        getUpdateVersion();
        success = getIntent().getBooleanExtra("value_2", false);
        if (success) {
            tabBar.setCurrentSelectedTab(userFragmentIndex);
        }
        // activeApp only runs with a stored token; the same check is repeated in onNewIntent.
        if (!TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            activeApp();
        }
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // A launch URI carrying a non-empty goodsId query parameter opens that goods' detail page
        // on top of the tabs.
        if (uri != null) {
            String queryParameter = uri.getQueryParameter("goodsId");
            if (!TextUtils.isEmpty(queryParameter)) {
                startActivity(GoodsdetailActivity.navegate(this, queryParameter));
            }
        }
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // The callback for all permissions granted is empty, so start-up continues whatever the
        // user answers.
        checkPermission(new CheckPermListener() {
            @Override
            public void agreeAllPermission() {
            }
        }, "金管家需要以下权限", permissions);
        // initIm reads the IM account from the stored user bean, so it only runs once a user is
        // saved.
        if(ZZSharedPreferences.getUserBean()!=null){
            initIm();
        }
    }

    /**
     * Asks the server for a signature for the stored IM account, then passes account and signature
     * to TUIKit.login; errors from either step are ignored.
     */
    private void initIm(){
        String imId = ZZSharedPreferences.getUserBean().getImAccount();
        ZZService.getInstance().getSign(imId)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String sign) {
                        TUIKit.login(imId, sign, new IUIKitCallBack() {
                            @Override
                            public void onError(String module, int code, String desc) {
                            }
                            @Override
                            public void onSuccess(Object data) {
                            }
                        });
                    }
                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dealOpenActivity(intent);
        success = intent.getBooleanExtra("value_2", false);
        if (success) {
            tabBar.setCurrentSelectedTab(userFragmentIndex);
        }
        if (!TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            activeApp();
        }
    }

    /**
     * Maps the "messageType" extra to a screen. The default 0, or any value outside 1 to 11, opens
     * nothing.
     */
    private void dealOpenActivity(Intent intent) {
        int messageType = intent.getIntExtra("messageType", 0);
        switch (messageType) {
            case 1:
                startActivity(MessageCenterActivity.class);
                break;
            case 2:
                startActivity(OnlineFeedBackActivity.class);
                break;
            case 3:
                startActivity(ServiceMessageActivity.class);
                break;
            case 4: {
                // An id of 0 (the default) opens the QUESTION list; any other id, e.g. 42, opens
                // the detail page for "42".
                long id = intent.getLongExtra("value_1", 0);
                Intent intent1;
                if (id == 0) {
                    intent1 = new Intent(this, ClassificationMessageActivity.class);
                    intent1.putExtra("type", "QUESTION");
                } else {
                    intent1 = MessageDetailActivity.navigate(this, String.valueOf(id));
                }
                startActivity(intent1);
                break;
            }
            case 5:
                startActivity(NewMyServiceActivity.class);
                break;
            case 6: {
                // Types 6 and 7 open the same screen; only 6 adds value_1 = true.
                Bundle bundle = new Bundle();
                bundle.putBoolean("value_1", true);

                startActivity(CompanyDebtActivity.class, bundle);
            }
            break;
            case 7: {
                startActivity(CompanyDebtActivity.class);
            }
            break;
            case 8:
                startActivity(CompanyStockActivity.class);
                break;
            case 9:
                startActivity(ArticleOfDetailActivity
                        .navigateDetail(this, intent.getLongExtra("id", 0), null));
                break;
            case 10: {
                PushMessageEntity message = (PushMessageEntity) intent.getSerializableExtra("message");
                // Without a network token the message is handed to the login screen and the web
                // page is not opened.
                if (TextUtils.isEmpty(ZZNet.getInstance().getToken())) {
                    startActivity(LoginActivity.navigate(this, message));
                    return;
                }
                this.startActivity(H5Activity
                        .navigate(this, message.getUrl(), message.getTitle(), false, true));
                break;
            }
            case 11: {
                PushMessageEntity pushMessageEntity = (PushMessageEntity) intent.getSerializableExtra("message");
                // Only a positive target id opens a course; the long id is narrowed to int for the
                // navigator.
                if (pushMessageEntity.getTargetId() > 0) {
                    this.startActivity(CourseDetailActivity.navigate(this, (int) pushMessageEntity.getTargetId()));
                }
            }
            break;
        }
    }

    /**
     * Order of addTab fixes the tab indexes used elsewhere: 0 home, 1 orders (onPaySuccess), 2
     * news (toHead), 3 Q&A (onHot, callBack), 4 Mine (userFragmentIndex).
     */
    private void initTab(Bundle savedInstanceState) {
        tabBar.addTab(HomePageFragment.class, new TabStripView.TabParam(R.color.white_normal, R.mipmap.table_home1, R.mipmap.table_home2, "首页"));
        tabBar.addTab(OrderFragment.class, new TabStripView.TabParam(R.color.white_normal, R.mipmap.table_order1, R.mipmap.table_order2, "订单"));
        tabBar.addTab(NewsListFragment.class, new TabStripView.TabParam(R.color.white_normal, R.mipmap.table_find1, R.mipmap.table_find2, "看点"));
        tabBar.addTab(FAQsFragment.class, new TabStripView.TabParam(R.color.white_normal, R.mipmap.table_qa1, R.mipmap.table_qa2, "问答"));
        tabBar.addTab(MineFragment.class, new TabStripView.TabParam(R.color.white_normal, R.mipmap.table_user1, R.mipmap.table_user2, "我的"));
        // Restores the saved selection after the tabs are added, so it can refer to existing tabs;
        // saved in onSaveInstanceState.
        tabBar.onRestoreInstanceState(savedInstanceState);
        tabBar.setTabSelectListener(this);
    }

    /**
     * Cloud push client, assigned in initPushId.
     */
    private CloudPushService mPushService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Falls back to looking the fragment up by currentTag when no tab has been selected yet.
        if(currentFragment == null){
            currentFragment = tabBar.getCurrentFragment(currentTag);
        }
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        tabBar.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The logout extra is removed once handled, so later resumes do not jump back to the home
        // tab again.
        boolean logout = getIntent().getBooleanExtra("logout", false);
        if (logout) {
            getIntent().removeExtra("logout");
            tabBar.setCurrentSelectedTab(0);
        }
        if(currentFragment == null){
            currentFragment = tabBar.getCurrentFragment(currentTag);
        }
        if(currentFragment!=null){
            // Marks the current tab's fragment visible on each resume.
            currentFragment.setUserVisibleHint(true);
        }
        TO_USERFRAGMENT = getIntent().getBooleanExtra("TO_USERFRAGMENT", false);
        if(TO_USERFRAGMENT){
            getIntent().removeExtra("TO_USERFRAGMENT");
            // Shows a progress dialog for one second, then switches to the Mine tab on the main
            // thread; the extra is removed first so this runs only once per intent.
            showProgressDialog(null);
            Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        hideProgress();
                        tabBar.setCurrentSelectedTab(userFragmentIndex);
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearUserInfo(LoginoutEvent loginoutEvent) {
        // Already logged out: posting cancel_order again would make order screens reload, get 1000
        // and log out again, endlessly.
        if (TextUtils.isEmpty(ZZNet.getInstance().getToken())) return;
        // Clears stored login data except the password and blanks the token in both the network
        // layer and preferences. The token is cleared before cancel_order is posted, so any logout
        // event that follows hits the early return above.
        ZZSharedPreferences.clearLoginInfoNoPwd();
        ZZNet.getInstance().setToken("");
        ZZSharedPreferences.saveToken("");
        EventBus.getDefault().post(new NoDataTypeEntity("cancel_order"));//取消订单提交
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushWeb(PushMessageEntity messageEntity) {
        // Opens the pushed URL in H5Activity with the same flags as messageType 10.
        startActivity(H5Activity
                .navigate(this, messageEntity.getUrl(), messageEntity.getTitle(), false, true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTab(TabEntity entity) {
        // An exit event closes the activity; otherwise tabBar selects the requested position when
        // bound.
        if (entity.isExit()) {
            finish();
        } else if (tabBar != null) {
            tabBar.setCurrentSelectedTab(entity.getPos());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterId(RegisterIdEntity entity) {
        // Retries binding the account to push services, which only succeeds once a token and user
        // are stored.
        initPushId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEntity entity) {
        if (entity == null || tabBar == null) {
            return;
        }
        // Index 1 is the orders tab.
        tabBar.setCurrentSelectedTab(1);
    }

    public void setCurrentSelectedTab(int index) {
        tabBar.setCurrentSelectedTab(index);
    }


    /**
     * Selects the news tab (index 2) and treats the returned fragment as NewsListFragment to open
     * the given page.
     */
    public void toHead(int index) {
        ((NewsListFragment) tabBar.setCurrentSelectedTab(2)).toPage(index);
    }

    public void setInitOrderType(int type) {
        this.initOrderType = type;
    }

    public void setInitOrderCondition(String initOrderCondition) {
        this.initOrderCondition = initOrderCondition;
    }

    public int getInitOrderType() {
        return initOrderType;
    }

    public String getInitOrderCondition() {
        return initOrderCondition;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHot(HotTabEntity entity) {
        if(tabBar != null){
            if(tabBar.isExist("问答")){
                tabBar.setCurrentSelectedTab(3);
                EventBus.getDefault().post(new HotRefreshEntity());
            }else {
                initOrderCondition = "hot";
                initOrderType = 1;
                tabBar.setCurrentSelectedTab(3);
            }
        }
    }

    Disposable disposable;

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabStripView.ViewHolder holder) {
        currentTag = holder.tag;
        currentFragment = tabBar.getCurrentFragment(currentTag);
        callBack(holder.tabIndex,lastIndex,currentFragment);
        lastIndex = holder.tabIndex;
        lastFragment = tabBar.getCurrentFragment(currentTag);
    }

    /**
     * Reports a click event for the selected tab (indexes 3 and 4 send the same event name), then
     * closes the previous tab's fragment unless it was the Q&A tab at index 3.
     */
    private void callBack(int position,int lastPosition,BaseFragment fragment){
        switch (position){
            case 0:
                clickEvent("INDEX","BOTTOM_INDEX");
                break;
            case 1:
                clickEvent("INDEX","BOTTOM_MALL");
                break;
            case 2:
                clickEvent("INDEX","BOTTOM_SERVICE");
                break;
            case 3:
                clickEvent("INDEX","BOTTOM_COLLEGE");
                break;
            case 4:
                clickEvent("INDEX","BOTTOM_COLLEGE");
                break;
        }
        if(lastFragment!=null) {
            if (lastPosition != 3) {
                ((StartAnCloseInterface) lastFragment).closePage();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // A forced update makes one back press finish the activity.
        if (mForceUpate) {
            finish();
        } else {
            long curTime = System.currentTimeMillis();
            // Two presses within 2000 ms exit: with logTime 10000, a press at 11500 gives 1500 and
            // finishes, while one at 12500 shows the toast and resets logTime. logTime starts at
            // 0, so the first press always shows the toast.
            if (curTime - logTime < 2000) {
                finish();
            } else {
                showToast("再次点击退出");
                logTime = curTime;
            }
        }
    }

    /**
     * Needs both a token and a stored user; binds the user's objectId on the server and as the
     * cloud push account, only logging each result.
     */
    private void initPushId() {
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            return;
        }
        if (ZZSharedPreferences.getUserBean() == null) {
            return;
        }
        ZZService.getInstance()
                .bindDeviceId(String.valueOf(ZZSharedPreferences.getUserBean().getObjectId()))
                .subscribe(new AbsAPICallback<JsonElement>() {

                    @Override
                    protected void onResultError(ApiException ex) {
                        Log.d("JPush", "[MainActivity] 绑定 Registration Id 失败");
                    }

                    @Override
                    public void onNext(JsonElement jsonElement) {
                        Log.d("JPush", "[MainActivity] 绑定 Registration Id 成功"+ZZSharedPreferences.getJPushId());
                    }
                });
        //阿里云
        mPushService = PushServiceFactory.getCloudPushService();
        //绑定账号,参数为业务系统中的账号uid
        mPushService.bindAccount(String.valueOf(ZZSharedPreferences.getUserBean().getObjectId()), new CommonCallback(){
            @Override
            public void onSuccess(String s) {
                Log.d("aliPush", "[MainActivity] 绑定 Registration Id 成功");
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.d("aliPush", "[MainActivity] 绑定 Registration Id 失败");
            }
        });
    }

    private void getUserInfo() {
        // Without a token there is no profile to fetch; on success the profile replaces the stored
        // user bean.
        if (TextUtils.isEmpty(ZZNet.getInstance().getToken())) {
            return;
        }
        ZZService.getInstance()
                .getMyProfileInfo()
                .subscribe(new AbsAPICallback<UserEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(UserEntity userEntity) {
                        ZZSharedPreferences.saveUserBean(userEntity);
                    }
                });
    }

    private void getUpdateVersion() {
        // Sends the current app version. On a response DownloadApkUtil decides whether to
        // download, and mForceUpate is stored for onBackPressed; errors are ignored.
        ZZService.getInstance()
                .getUpdateVersion(getVersion(this))
                .subscribe(new AbsAPICallback<VersionInfoEntity>() {
                    @Override
                    public void onNext(VersionInfoEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        downloadApkUtil = new DownloadApkUtil(MainActivity.this);
                        downloadApkUtil.isDownloadNewVersion(entity);
                        mForceUpate = entity.getForceUpate();
                    }

                    @Override
                    public void onResultError(ApiException ex) {

                    }
                });

    }


    private void unreadMessage() {
        // Needs a token; the badge count comes back as a string.
        if (TextUtils.isEmpty(ZZNet.getInstance().getToken())) {
            return;
        }
        ZZService.getInstance()
                .unreadMessage()
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(String s) {
                        // A null or "0" count hides the badge; any other count, e.g. "3", is shown
                        // as text.
                        if (s == null || Integer.parseInt(s) == 0) {
                            tvWaitingAudit.setVisibility(View.GONE);
                        } else {
                            tvWaitingAudit.setVisibility(View.VISIBLE);
                            tvWaitingAudit.setText(s);
                        }
                    }
                });
    }


    /**
     * Reports a click event for the given page and event name; the result and errors are ignored.
     */
    private void clickEvent(String page,String event){
        ZZService.getInstance().clickEvent(page,event,null).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(String s) {

            }
        });
    }

    /**
     * Called from init and onNewIntent only when a token is stored; the result and errors are
     * ignored.
     */
    private void activeApp() {
        ZZService.getInstance()
                .activeApp()
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }

}
