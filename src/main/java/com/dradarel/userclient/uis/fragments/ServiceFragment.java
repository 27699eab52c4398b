/*
 * Switches its content area between a paid and an unpaid child fragment and updates the title bar
 * to match. The paid state lives in the static IS_PURCHASED_SERVICE, which init sets from a
 * locally stored flag, the EventBus handler isPurchasedService sets from incoming events, and
 * checkIsBuyService sets from a server reply. The event handler, checkIsBuyService and the paid
 * branch of init then call changeContent, and onTitleClick reads the flag to pick the right
 * button's action.
 */
package com.dradarel.userclient.uis.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.IsBuyServiceEntity;
import com.dradarel.userclient.entity.IsPurchasedServiceEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.permission.PermissionPersonActivity;
import com.dradarel.userclient.uis.activities.search.SearchActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsServiceListActivity;
import com.dradarel.userclient.uis.fragments.service.ServicePurchasedFragment;
import com.dradarel.userclient.uis.fragments.service.ServicePurchasingFragment;
import com.dradarel.userclient.utils.LeakCanaryUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务
 */
public class ServiceFragment extends BaseFragment {

    @BindView(R.id.pre_v_back)
    ImageView preVBack;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.pre_v_right)
    ImageView preVRight;
    @BindView(R.id.pre_v_right_left)
    ImageView preVRightLeft;

    /**
     * Public and static, so it is shared by every instance and any code can read or set it; it
     * starts true until init or an event changes it.
     */
    public static boolean IS_PURCHASED_SERVICE = true;  //是否已购买 众智服务  全局变量记录下来

    /**
     * Both child fragments are created on first use and then kept, so switching back and forth
     * only hides and shows them.
     */
    private ServicePurchasedFragment purchasedFragment;   //代表已购买的 fragment
    private ServicePurchasingFragment purchasingFragment;  //带代表未购买的 fragment

    @Override
    public int getContentViewId() {
        return R.layout.fragmeng_service;
    }

    @Override
    public String getPageName() {
        return "fragment-服务页面";
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; EventBus throws if the same object is
        // registered twice.
        EventBus.getDefault().register(this);
        preVBack.setVisibility(View.GONE);
        preVRightLeft.setImageResource(R.drawable.ic_permission);
        // The permission button starts hidden and disabled, and only checkIsBuyService can turn it
        // on.
        preVRightLeft.setVisibility(View.GONE);
        preVRightLeft.setEnabled(false);
        //先通过本地记录判断 用户是否是付费用户，用于选中fragment
        ZZSharedPreferences.getIsBuyService();
        if (ZZSharedPreferences.getHasService()){
            //有付费
            IS_PURCHASED_SERVICE = true;
            changeContent(IS_PURCHASED_SERVICE);
        }else{
            //未付费
            IS_PURCHASED_SERVICE = false;
            // The unpaid branch opens GoodsServiceListActivity without calling changeContent, so
            // no child fragment is added until an event or checkIsBuyService does so.
            startActivity(GoodsServiceListActivity.navegate(getContext(), null, null));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 通过请求 判断用户是否付费 后 加载对应fragment
     */
    private void checkIsBuyService() {
        // Without a token neither request is sent, so the content and the permission button stay
        // as they are.
        if (TextUtils.isEmpty(ZZNet.getInstance().getToken())) {
            return;
        }
        //判断是否有众智付费服务
        ZZService.getInstance()
                .isBuyService()
                .subscribe(new AbsAPICallback<IsBuyServiceEntity>() {
                    @Override
                    public void onNext(IsBuyServiceEntity entity) {
                        // A null entity counts as unpaid. The paid case stores the whole entity,
                        // the unpaid case stores an empty string, and both then rebuild the
                        // content.
                        if (entity != null && entity.isBuyService()){
                            //有付费
                            IS_PURCHASED_SERVICE = true;
                            ZZSharedPreferences.saveIsBuService(entity);
                            changeContent(IS_PURCHASED_SERVICE);
                        }else {
                            //无付费
                            IS_PURCHASED_SERVICE = false;
                            ZZSharedPreferences.saveIsBuServiceString("");
                            changeContent(IS_PURCHASED_SERVICE);
                        }
                    }

                    // Errors leave the current state and content unchanged.
                    @Override
                    protected void onResultError(ApiException ex) {
                    }
                });

        //判断 权限按钮是否显示
        ZZService.getInstance().isDefultRoot().subscribe(new AbsAPICallback<Boolean>() {
            @Override
            protected void onResultError(ApiException ex) {
                preVRightLeft.setVisibility(View.GONE);
                preVRightLeft.setEnabled(false);
            }

            @Override
            public void onNext(Boolean integer) {
                // The button is shown and enabled only for a non-null true reply; false, null or
                // an error hide and disable it.
                if (integer != null && integer){
                    preVRightLeft.setVisibility(View.VISIBLE);
                    preVRightLeft.setEnabled(true);
                }else{
                    preVRightLeft.setVisibility(View.GONE);
                    preVRightLeft.setEnabled(false);
                }
            }
        });
    }

    //收到是否已购买众智服务的事件后 刷新页面状态 从而加载对应的Fragment
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPurchasedService(IsPurchasedServiceEntity entity){
        // Null events are ignored; otherwise the event's flag replaces the static state and the
        // content is rebuilt at once.
        if (entity != null){
            IS_PURCHASED_SERVICE = entity.ispurchased();
            changeContent(IS_PURCHASED_SERVICE);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }

    /**
     * Every call hides whichever child fragments exist, then adds the wanted one on first use or
     * shows it again. For true, then false, then true: the first call adds the paid fragment, the
     * second hides it and adds the unpaid one, and the third hides the unpaid one and shows the
     * paid one.
     */
    public void changeContent(boolean isBuyService) {
        if (isBuyService) {
            preTvTitle.setText("众智服务");
            preVRight.setVisibility(View.VISIBLE);
            preVRight.setImageResource(R.drawable.ic_service_chooose_company);
        } else {
            preTvTitle.setText("服务产品");
            // In the unpaid state the search icon is set but the button stays hidden.
            preVRight.setImageResource(R.mipmap.search_icon);
            preVRight.setVisibility(View.GONE);
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        if (purchasedFragment != null) {
            transaction.hide(purchasedFragment);
        }
        if (purchasingFragment != null) {
            transaction.hide(purchasingFragment);
        }

        if (isBuyService) {
            if (purchasedFragment == null) {
                purchasedFragment = ServicePurchasedFragment.newInstance(true);
                transaction.add(R.id.fl_fragment_content, purchasedFragment);
            } else {
                transaction.show(purchasedFragment);
            }
            // commit is asynchronous, so the fragment is not yet attached when changeContent
            // returns.
            transaction.commit();
        } else {
            if (purchasingFragment == null) {
                purchasingFragment = ServicePurchasingFragment.newInstance();
                transaction.add(R.id.fl_fragment_content, purchasingFragment);
            } else {
                transaction.show(purchasingFragment);
            }
            transaction.commit();
        }
    }
    @OnClick({R.id.pre_v_back, R.id.pre_v_right,R.id.pre_v_right_left})
    public void onTitleClick(View view) {
        switch (view.getId()) {
            // The back button has no action; init hides it as well.
            case R.id.pre_v_back:

                break;
            case R.id.pre_v_right:
                // In the paid state the right button asks the paid fragment to open company
                // selection, and does nothing if that fragment was never created.
                if (IS_PURCHASED_SERVICE) {
                    if(purchasedFragment != null){
                        purchasedFragment.jumpToChooseCompany();
                    }
                } else {
                    //只有未付费才跳转搜索  付费的跳转公司选择
                    startActivity(SearchActivity.class);
                }
                break;
            case R.id.pre_v_right_left:
                startActivity(PermissionPersonActivity.class);
                break;
        }

    }


}
