package com.dradarel.userclient.uis.fragments.user;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.GlideCircleTransform;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.ServiceFirstAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.databinding.FragmentMineBinding;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.SaleStatusEntity;
import com.dradarel.userclient.entity.ServiceLeftNavEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.ArticleSearchActivity;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.PersonalInfoActivity;
import com.dradarel.userclient.uis.activities.course.CourseSalerInfoActivity;
import com.dradarel.userclient.uis.activities.course.CourseVipActivity;
import com.dradarel.userclient.uis.activities.course.DiscountActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.message.MessageCenterActivity;
import com.dradarel.userclient.uis.activities.mine.AboutUsActivity;
import com.dradarel.userclient.uis.activities.mine.CollectionArticleActivity2;
import com.dradarel.userclient.uis.activities.mine.HelpAndFeedbackActivity;
import com.dradarel.userclient.uis.activities.mine.InvitationActivity;
import com.dradarel.userclient.uis.activities.mine.MoreActivity;
import com.dradarel.userclient.uis.activities.new_service.CompanyIdentifyListActivity;
import com.dradarel.userclient.uis.activities.salecenter.ApplyAgencySuccessActivity;
import com.dradarel.userclient.uis.activities.salecenter.SaleCenterActivity;
import com.dradarel.userclient.uis.fragments.StartAnCloseInterface;
import com.dradarel.userclient.utils.StringUtils;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.List;

import mlxy.utils.Lists;

/**
 * 我的fragment
 */

public class MineFragment extends BaseFragment implements StartAnCloseInterface {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.img_bind_phone)
    ImageView imgBindPhone;
    @BindView(R.id.img_bind_wx)
    ImageView imgBindWx;
    @BindView(R.id.img_bind_email)
    ImageView imgBindEmail;
    @BindView(R.id.img_bind_qq)
    ImageView imgBindQq;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_agency)
    TextView tvAgency;
    @BindView(R.id.tv_earnings)
    TextView tvEarning;
    @BindView(R.id.tv_unread_notify)
    TextView tvUnRead;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.img_head_top)
    ImageView mHeadTop;
    @BindView(R.id.tv_name_top)
    TextView mNameTop;
    @BindView(R.id.tv_hint_login)
    TextView hintLogin;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private ServiceFirstAdapter mServiceFirstAdapter;
    /**
     * Alpha of the toolbar background, from 0 to maxalpha, driven by the scroll position.
     */
    private int alpha = 0;
    private int maxalpha = 255;

    private SaleStatusEntity mSaleStatusEntity;
    private FragmentMineBinding mFragmentMineBinding;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void dealLeackCanary() {

    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Binds to the root view that is already inflated. initUser and getSaleData write through
        // this binding, so it must be set before they run.
        mFragmentMineBinding = DataBindingUtil.bind(mRoot);
        //recycler设置
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mServiceFirstAdapter = new ServiceFirstAdapter();
        // Routes service tool taps by tools type. URL opens a web page. INNER_LINK either switches
        // a MainActivity tab or fires an implicit intent. NONE and any unknown type do nothing.
        mServiceFirstAdapter.getClick().subscribe(entity -> {
            switch (entity.getToolsType()) {
                case "URL":
                    // Only links marked needLogin are gated. The return skips opening the page
                    // when there is no token.
                    if (entity.getNeedLogin() && TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                        Bundle bundept = new Bundle();
                        bundept.putBoolean("value_1", true);
                        startActivity(LoginActivity.class, bundept);
                        return;
                    }
                    startActivity(H5Activity.navigate(getActivity(), entity.getOutLinkUrl(), entity.getName(), entity.getHideWebTitle(), entity.getAppRefreshPage()));

                    break;
                case "INNER_LINK":
                    // The cast assumes this fragment is hosted by MainActivity.
                    if ("HEADLINE".equals(entity.getAction())) {
                        ((MainActivity) this.getActivity()).toHead(0);
                    } else {
                        // This is an implicit intent. startActivity throws
                        // ActivityNotFoundException if no activity resolves the action.
                        startActivity(new Intent().setAction(entity.getAction()));
                    }

                    break;
                case "NONE":

                    break;
            }
        });
        mRecyclerView.setAdapter(mServiceFirstAdapter);
        // The list scrolls with the enclosing NestedScrollView instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Loads once per init and shows a progress dialog, which both callbacks hide.
        getServiceTools();
        //标题
        initTitle();
    }


    /**
     * 初始化标题
     */
    private void initTitle() {
        // mutate keeps the alpha changes from leaking into other users of the same drawable. The
        // cast requires the toolbar background to be a ColorDrawable.
        ColorDrawable colorDrawable = (ColorDrawable) mToolbar.getBackground().mutate();
        colorDrawable.setColor(Color.parseColor("#3176ff"));
        colorDrawable.setAlpha(alpha);
        // View.setOnScrollChangeListener needs API 23. Below that, the toolbar stays at its
        // initial alpha of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mNsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // For example, scrollY 20 gives 0, scrollY 90 gives 160 and keeps the toolbar
                    // hidden, scrollY 91 gives 161 and shows it, and scrollY 185 or more is capped
                    // at 255.
                    if (scrollY < 30) {
                        alpha = 0;
                    } else {
                        alpha = scrollY + 70;
                    }
                    if (alpha >= maxalpha) {
                        alpha = maxalpha;
                    }
                    if (alpha > 160) {
                        if (mToolbar.getVisibility() != View.VISIBLE) {
                            mToolbar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mToolbar.getVisibility() == View.VISIBLE) {
                            mToolbar.setVisibility(View.GONE);
                        }
                    }
                    // Applied on every scroll, even while the toolbar is GONE.
                    colorDrawable.setAlpha(alpha);
                }
            });

        }
    }

    /**
     * 初始化用户
     */
    private void initUser() {
        // A null user bean counts as logged out here, while click and onResume decide by the token
        // instead.
        UserEntity user = ZZSharedPreferences.getUserBean();
        if (user != null) {
            mFragmentMineBinding.setIsLogin(true);
            imgBindWx.setVisibility(user.getBindWechat() ? View.VISIBLE : View.GONE);
            imgBindPhone.setVisibility(!TextUtils.isEmpty(user.getMobile()) ? View.VISIBLE : View.GONE);
            imgBindQq.setVisibility(user.getBindQQ() ? View.VISIBLE : View.GONE);
            imgBindEmail.setVisibility(TextUtils.isEmpty(user.getEmail()) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(user.getNickName())) {
                // With no nickname, both name labels fall back to a fixed prefix plus the
                // objectId.
                tvName.setText("众智用户" + user.getObjectId());
                mNameTop.setText("众智用户" + user.getObjectId());
            } else {
                tvName.setText(user.getNickName());
                mNameTop.setText(user.getNickName());
            }
            UserEntity.HeadBean headBean = user.getHead();
            if (headBean != null) {
                if (!TextUtils.isEmpty(headBean.getUrl())) {

                    // The same avatar goes into the header and the toolbar. If the URL is empty,
                    // neither image is changed.
                    Glide.with(getActivity()).load(headBean.getUrl())
                            .placeholder(R.drawable.imag_wode)
                            .error(R.drawable.imag_wode)
                            .transform(new GlideCircleTransform(getActivity()))
                            .into(imgHead);
                    Glide.with(getActivity()).load(headBean.getUrl())
                            .placeholder(R.drawable.imag_wode)
                            .error(R.drawable.imag_wode)
                            .transform(new GlideCircleTransform(getActivity()))
                            .into(mHeadTop);

                }
            }
        } else {
            mFragmentMineBinding.setIsLogin(false);
            // INVISIBLE keeps the badge space in the layout, while the logged-in path uses GONE.
            imgBindWx.setVisibility(View.INVISIBLE);
            imgBindPhone.setVisibility(View.INVISIBLE);
            imgBindQq.setVisibility(View.INVISIBLE);
            imgBindEmail.setVisibility(View.INVISIBLE);
            imgHead.setImageResource(R.drawable.imag_wode);
            mHeadTop.setImageResource(R.drawable.imag_wode);
            // The tv_name_top click compares against this exact text, so the two must change
            // together.
            mNameTop.setText("点击登录");
            tvCompanyName.setText(null);
        }
    }

    @OnClick({R.id.ll_edit_company, R.id.ll_message, R.id.ll_collect, R.id.ll_vip, R.id.ll_discount, R.id.ll_class_sale, R.id.ll_foot, R.id.tv_to_login,
            R.id.ll_help, R.id.ll_invate, R.id.ll_setting, R.id.ll_sale_center, R.id.ll_about_us, R.id.tv_hint_login, R.id.cl_layout, R.id.tv_name_top,
            R.id.tv_edit_user_info_top, R.id.tv_edit_user_info, 2131822388})
    public void click(View view) {
        // Without a token, every button opens login instead of its own target.
        if (ZZSharedPreferences.getToken().isEmpty()) {
            startActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_name_top:
                // Only reachable with a token while no user bean is stored, because that is when
                // the label still shows this text.
                if (StringUtils.getText(mNameTop).equals("点击登录")) {
                    startActivity(LoginActivity.class);
                }

                break;
            case R.id.ll_message://消息
                startActivity(new Intent(getContext(), MessageCenterActivity.class));
                break;
            case R.id.ll_edit_company:
                startActivity(new Intent(getContext(), CompanyIdentifyListActivity.class));

                break;
            case R.id.cl_layout:
            case R.id.tv_edit_user_info_top:
            case R.id.tv_edit_user_info:
                startActivity(new Intent(getContext(), PersonalInfoActivity.class));
                break;
            case R.id.tv_hint_login:
            case R.id.tv_to_login:
                startActivity(SaleCenterActivity.class);
                break;
            case R.id.ll_collect://收藏
                startActivity(CollectionArticleActivity2.class);
                break;
            case R.id.ll_vip://VIP
                startActivity(CourseVipActivity.navigate(getContext(), true));
                break;
            case R.id.ll_discount://折扣券
                startActivity(DiscountActivity.class);
                break;
            case R.id.ll_class_sale://课程销售信息
                startActivity(new Intent(getActivity(), CourseSalerInfoActivity.class));
                break;
            case R.id.ll_foot:
                Bundle bundept = new Bundle();
                bundept.putBoolean("value_1", true);
                startActivity(ArticleSearchActivity.class, bundept);
                break;
            case R.id.ll_help://帮助与反馈
                startActivity(new Intent(getContext(), HelpAndFeedbackActivity.class));
                break;
            case R.id.ll_sale_center://分销中心
                // Needs at least one successful getSaleData. Until then, only a toast is shown.
                if (mSaleStatusEntity != null) {
                    startActivity(ApplyAgencySuccessActivity.class);
                } else {
                    ToastUtil.showMessage("未获取到分销相关信息");
                }
                break;
            case R.id.ll_invate://邀请赚钱
                startActivity(InvitationActivity.class);
                break;
            case R.id.ll_setting://设置
                startActivity(new Intent(getContext(), MoreActivity.class));
                break;
            case R.id.ll_about_us:
                startActivity(AboutUsActivity.class);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initUser();
        // Refreshed on every resume, but only while a token is present.
        if (!ZZSharedPreferences.getToken().isEmpty()) {
            getCompanyList();
            //请求消息数量
            getUnread();
            //获取分销信息
            getSaleData();
        }
    }


    /**
     * 获取公司列表，当前登陆用户下的
     */
    private void getCompanyList() {
        ZZService.getInstance().getAuthInfoList("SUCCESS", null)
                .compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
            }

            @Override
            public void onNext(List<IdentificationListEntity> list) {
                hideProgress();
                // Only the first company is shown. An empty list leaves the previous text.
                if (Lists.notEmpty(list))
                    tvCompanyName.setText(list.get(0).getCompany());
            }
        });
    }


    /**
     * 获取服务中心数据
     */
    private void getServiceTools() {
        showProgressDialog("加载中...");
        ZZService.getInstance().getServiceTools().compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<ServiceLeftNavEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();

            }

            @Override
            public void onNext(List<ServiceLeftNavEntity> entities) {
                hideProgress();
                // A null or empty result leaves the adapter's current data unchanged.
                if (Lists.isEmpty(entities)) {
                    return;
                }
                mServiceFirstAdapter.setData(entities);
            }
        });
    }

    /**
     * 请求未读消息
     */
    private void getUnread() {
        ZZService.getInstance().notReadCount().compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String result) {
                // Integer.parseInt throws NumberFormatException on a non-numeric result. The badge
                // shows the raw string.
                if (Integer.parseInt(result) > 0) {
                    tvUnRead.setVisibility(View.VISIBLE);
                    tvUnRead.setText(result);
                } else {
                    tvUnRead.setVisibility(View.GONE);
                    tvUnRead.setText(null);
                }
            }
        });
    }

    private void getSaleData() {
        ZZService.getInstance().getStatistics("55715043", "5ea4324a-94ee-45ae-986a-964e76708343").compose(this.bindLifeCycle()).subscribe(new AbsAPICallback<SaleStatusEntity>() {
            // Errors are ignored, so mSaleStatusEntity keeps its previous value, or null.
            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(SaleStatusEntity result) {

                mSaleStatusEntity = result;
                mFragmentMineBinding.setSaleData(mSaleStatusEntity);
                // The + "" turns each number into text, so 0 shows as "0".
                tvRequest.setText(mSaleStatusEntity.getRecommendCount() + "");
                tvOrder.setText(mSaleStatusEntity.getOrderCount() + "");
                tvAgency.setText(mSaleStatusEntity.getAgentCount() + "");
                tvEarning.setText(mSaleStatusEntity.getTotalEarnings() + "");
            }
        });
    }

    @Override
    public void closePage() {

    }

    @Override
    public void startInitPage() {

    }
}
