/*
 * Hosts three report pages (management, finance, tax) in a pager and controls whether their
 * figures are visible behind a secondary service password. On resume it checks login and the
 * service end time, shows or hides itself and broadcasts that state. When the service is active it
 * loads the figures, writes them into its local entry lists and pushes them to each page. The see
 * button, or a page tap through childSecurity, starts the password flow; a correct password makes
 * every page show data, while resuming or a failed-check event hides it again.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.widgets.CircleIndicator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CompanyBaseInfo;
import com.dradarel.userclient.entity.CompanyRightEntity;
import com.dradarel.userclient.entity.Event.CheckSecondPasswordEvent;
import com.dradarel.userclient.entity.IsBuyServiceEntity;
import com.dradarel.userclient.entity.ReportdetailEntity;
import com.dradarel.userclient.entity.ShowReportEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.PasswordTwoChangeActivity;
import com.dradarel.userclient.uis.adapter.TabLayoutAdapter;
import com.dradarel.userclient.uis.dialog.SecondaryPasswordInputDialog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BossReportFragment extends BaseFragment {
    @BindView(R.id.rb_see)
    RadioButton rbSee;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.home_circleIndicator)
    CircleIndicator homeCircleIndicator;
    @BindView(R.id.tv_company_name)
    TextView mCompanyName;
    private TabLayoutAdapter layoutAdapter;
    private List<Fragment> fragments;

    /**
     * Latest service reply; it stays null until loaded, or becomes null on a null reply, and while
     * it is null the see button does not start the password flow.
     */
    private IsBuyServiceEntity BuyServiceEntity;
    //数据项
    private ArrayList<ReportdetailEntity> mManageData; //经营
    private ArrayList<ReportdetailEntity> mFinanceData; //财务
    private ArrayList<ReportdetailEntity> mTaxData; //税务

    /**
     * Created on first use and then reused, so its listener is attached only once.
     */
    private SecondaryPasswordInputDialog inputPasswordDialog;
    private AlertDialog setSecoundPwdDialog;
    /**
     * Report type of the page that last asked for the password check.
     */
    private int type;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_bossreport;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The lists must exist before the pages are built from them.
        initData(); //初始化本地数据项
        layoutAdapter = new TabLayoutAdapter(getChildFragmentManager());
        fragments = new ArrayList<>();
        fragments.add(BossReportDetailFragment.navigateBossReportDetailFragment(mManageData));
        fragments.add(BossReportDetailFragment.navigateBossReportDetailFragment(mFinanceData));
        // Page order matters: initReportData casts the pages and fills them by index 0, 1 and 2.
        fragments.add(BossReportDetailFragment.navigateBossReportDetailFragment(mTaxData));
        layoutAdapter.setDataList(fragments);
        vpContent.setAdapter(layoutAdapter);
        // A limit equal to the page count keeps all three pages from being destroyed as the user
        // swipes, so their adapters keep the figures and visibility already pushed to them.
        vpContent.setOffscreenPageLimit(fragments.size());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vpContent.setNestedScrollingEnabled(false);
        }
        homeCircleIndicator.setViewPager(vpContent);
        // Makes a request only when a login token exists.
        checkIsBuyService();
    }

    // 初始化本地数据
    private void initData() {
        // Each entry gets a label, a true flag and the report type that its page uses for the
        // title and destination.
        mManageData = new ArrayList<>();
        mManageData.add(new ReportdetailEntity("总资产", true, 0));
        mManageData.add(new ReportdetailEntity("总负债", true, 0));
        mManageData.add(new ReportdetailEntity("净资产", true, 0));
        mManageData.add(new ReportdetailEntity("现金合计", true, 0));
        mFinanceData = new ArrayList<>();
        mFinanceData.add(new ReportdetailEntity("资产合计", true, 1));
        mFinanceData.add(new ReportdetailEntity("负债合计", true, 1));
        mFinanceData.add(new ReportdetailEntity("营业收入", true, 1));
        mFinanceData.add(new ReportdetailEntity("现金合计", true, 1));
        mTaxData = new ArrayList<>();
        mTaxData.add(new ReportdetailEntity("截止上月应缴", true, 2));
        mTaxData.add(new ReportdetailEntity("截止上月欠缴", true, 2));
    }


    /**
     * Toggle: while data is hidden, the password flow starts only if service data has loaded;
     * while data is shown, a tap hides it on every page without any check.
     */
    @OnClick(R.id.rb_see)
    public void seeClick() {

        if (!rbSee.isSelected()) {
            if (BuyServiceEntity != null) {
                checkSecondPw();
            }
        } else {
            showReportData(false);
        }
    }

    /**
     * Called by a page tap; it stores the page's type and reuses the see-button logic, so a tap
     * also hides data if it is already shown.
     */
    public void childSecurity(int type){
        this.type = type;
        seeClick();
    }

    /**
     * 弹出密码输入框
     */
    protected void showInputPasswordDialog() {
        if (inputPasswordDialog == null) {
            inputPasswordDialog = new SecondaryPasswordInputDialog(getContext());
            inputPasswordDialog.setCanceledOnTouchOutside(false);
            inputPasswordDialog.setInputFinishListener(new SecondaryPasswordInputDialog.InputFinishListener() {
                @Override
                public void onFinishInput(String pwd) {
                    // The dialog closes before the server check, so after a wrong password the
                    // user must tap again to reopen it.
                    inputPasswordDialog.dismiss();
                    showProgressDialog("正在验证...");
                    ZZService.getInstance()
                            .checkSecondPassword(pwd)
                            .subscribe(new AbsAPICallback<Boolean>() {
                                @Override
                                protected void onResultError(ApiException ex) {
                                    showToast(ex.getDisplayMessage());
                                    hideProgress();
                                }

                                @Override
                                public void onNext(Boolean model) {
                                    // Only a true reply selects the button and shows data on every
                                    // page; false shows a wrong-password message and leaves data
                                    // hidden. The progress dialog closes in both paths and on
                                    // error.
                                    if (model) {
                                        if (rbSee != null)
                                            rbSee.setSelected(true);
                                        showReportData(model);
                                    } else {
                                        showToast("密码错误");
                                    }
                                    hideProgress();
                                }
                            });
                }

                @Override
                public void onForgetClick() {
                    inputPasswordDialog.dismiss();
                    startActivity(PasswordTwoChangeActivity.class);
                }
            });
        }
        inputPasswordDialog.show();
    }

    private void checkSecondPw() {
        // A locally saved flag skips the server round trip; otherwise the server decides whether a
        // password has been set.
        if (ZZSharedPreferences.isSettedSecondPassword()) {
            showInputPasswordDialog();
        } else {
            showProgressDialog("请稍后");
            ZZService.getInstance()
                    .checkSecondPasswordStatus()
                    .subscribe(new AbsAPICallback<Boolean>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            showToast(ex.getDisplayMessage());
                            hideProgress();
                        }

                        @Override
                        public void onNext(Boolean model) {
                            hideProgress();
                            // A true reply is written into the stored user, so the next check
                            // takes the local path.
                            if (model) {
                                UserEntity bean = ZZSharedPreferences.getUserBean();
                                if (bean != null) {
                                    bean.setSettedSecondPassword(true);
                                    ZZSharedPreferences.saveUserBean(bean);
                                }
                                showInputPasswordDialog();
                            } else {
                                // The reminder dialog is built once and not shown again while it
                                // is visible, so repeated taps do not stack it.
                                if (setSecoundPwdDialog == null) {
                                    setSecoundPwdDialog = new AlertDialog.Builder(getContext())
                                            .setTitle("提示")
                                            .setMessage("您还没有设置服务密码，为了您的数据安全，请立即前往设置服务密码")
                                            .setPositiveButton("立即前往", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    startActivity(PasswordTwoChangeActivity.class);
                                                }
                                            }).setNegativeButton("取消", null).create();
                                }
                                if (!setSecoundPwdDialog.isShowing())
                                    setSecoundPwdDialog.show();
                            }
                        }
                    });

        }
    }

    private void showReportData(boolean state) {
        // Updates the button state and every page in the list; it is called with true after a
        // correct password and with false to hide.
        rbSee.setSelected(state);
        for (Fragment f : fragments) {
            if (f instanceof BossReportDetailFragment) {
                ((BossReportDetailFragment) f).showData(state);
            }
        }
    }

    private void checkIsBuyService() {
        // Without a token no request is made and the figures stay empty.
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken()))
            return;
        ZZService.getInstance()
                .isBuyService()
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<IsBuyServiceEntity>() {
                    @Override
                    public void onNext(IsBuyServiceEntity model) {
                        // A null reply clears the cached entity and saves an empty string in its
                        // place, so the see button does nothing.
                        if (model == null) {
                            BuyServiceEntity = null;
                            ZZSharedPreferences.saveIsBuServiceString("");
                            return;
                        }
                        // Company name and id are taken only when the reply contains a company;
                        // the saved id is what the tax page later passes on.
                        if (model.getCompanyResponse() != null) {
                            mCompanyName.setText(model.getCompanyResponse().getCompanyName());
                            ZZSharedPreferences.saveCompanyId(model.getCompanyResponse().getObjectId());
                        }
                        BuyServiceEntity = model;
                        initReportData();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * Requires a non-null BuyServiceEntity and lists with the sizes set by initData, since entries
     * are filled by fixed index; for example, the fourth management entry gets the movable fund
     * and the third finance entry gets operating costs.
     */
    private void initReportData() {
        ZZSharedPreferences.saveIsBuService(BuyServiceEntity);
        //经营报表
        mManageData.get(0).setDetail(BuyServiceEntity.getTotalAssets());
        mManageData.get(1).setDetail(BuyServiceEntity.getTotalLiabilities());
        mManageData.get(2).setDetail(BuyServiceEntity.getNetAssets());
        mManageData.get(3).setDetail(BuyServiceEntity.getMovableFund());
        //财务报表
        mFinanceData.get(0).setDetail(BuyServiceEntity.getFinanceAssetTotal());
        mFinanceData.get(1).setDetail(BuyServiceEntity.getFinanceDebtTotal());
        mFinanceData.get(2).setDetail(BuyServiceEntity.getFinanceOperatingCosts());
        mFinanceData.get(3).setDetail(BuyServiceEntity.getFinanceCashTotal());
        //税务报表
        mTaxData.get(0).setDetail(BuyServiceEntity.getShouldPayTax());
        mTaxData.get(1).setDetail(BuyServiceEntity.getNotPayTax());
        //透传给子Fragment
        ((BossReportDetailFragment) fragments.get(0)).setData(mManageData);
        ((BossReportDetailFragment) fragments.get(1)).setData(mFinanceData);
        ((BossReportDetailFragment) fragments.get(2)).setData(mTaxData);
    }


    /**
     * Decides whether this fragment is shown: without a token it is hidden; otherwise company base
     * info leads to two parallel requests, for company rights and for the service end time, which
     * are combined once both answer.
     */
    private void getBuyState() {
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            BuyServiceEntity = null;
            getParentShow(false);
            return;
        }
        ZZService.getInstance()
                .loadCompanyBaseInfo()
                .compose(bindLifeCycle())
                .doOnNext(info -> {
                    // The rights request uses the sample company id when the real id is 0, while
                    // the end-time request always uses the real id; each request falls back to a
                    // default on error, so the zip does not fail.
                    Observable.zip(ZZService.getInstance()
                                    .getCompanyRight(info.getCompanyId() == 0 ? info.getSampleCompanyId() : info.getCompanyId(), ZZSharedPreferences.getUserBean().getObjectId())
                                    .compose(bindLifeCycle())
                                    .onErrorReturn(ex -> new CompanyRightEntity()),
                            ZZService.getInstance()
                                    .getEndTime(info.getCompanyId())
                                    .compose(bindLifeCycle())
                                    .onErrorReturn(ex -> Calendar.getInstance().getTimeInMillis()), (c, t) -> {
                                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                                // Active only if the end time is strictly after now. A failed
                                // end-time request returns the time of the failure, which is never
                                // later than this fresh reading, so an error counts as expired and
                                // hides the fragment.
                                if (t > currentTimeMillis) {
                                    ZZSharedPreferences.saveIsHasService(true);
                                    getParentShow(true);
                                    // An active service reloads the figures.
                                    checkIsBuyService();
                                } else {
                                    ZZSharedPreferences.saveIsHasService(false);
                                    getParentShow(false);
                                }
                                // Rights are pushed to the pages in both branches, including the
                                // empty entity used when the rights request fails.
                                setCompanyRightEntity(c);
                                return c;
                            })
                            .compose(bindLifeCycle())
                            .subscribe();
                })
                .subscribe(new AbsAPICallback<CompanyBaseInfo>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // A base-info error is treated as having no service.
                        ZZSharedPreferences.saveIsHasService(false);
                        getParentShow(false);
                    }

                    @Override
                    public void onNext(CompanyBaseInfo model) {
                    }
                });
    }

    private void setCompanyRightEntity(CompanyRightEntity mCompanyRightEntity) {
        // Reaches only the pages already attached to the child fragment manager, unlike
        // initReportData, which uses the local list.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (f instanceof BossReportDetailFragment) {
                ((BossReportDetailFragment) f).setCompanyRightEntity(mCompanyRightEntity);
            }
        }
    }

    /**
     * Shows or hides this fragment in its parent's manager without state checks, then posts the
     * same flag on the event bus for other subscribers.
     */
    public void getParentShow(boolean b) {
        if (b) {
            getFragmentManager().beginTransaction()
                    .show(this)
                    .commitAllowingStateLoss();
        } else {
            getFragmentManager().beginTransaction()
                    .hide(this)
                    .commitAllowingStateLoss();
        }
        EventBus.getDefault().post(new ShowReportEntity(b));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here pairs with the unregister in onPause, so hidePassword receives events
        // only while the fragment is resumed.
        EventBus.getDefault().register(this);
        getBuyState();
        // Each resume starts with the figures hidden, so the password is asked for again.
        showReportData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        getBuyState();
    }

    /**
     * Runs on the main thread; an event whose check flag is false hides the figures on every page,
     * and a true one changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hidePassword(CheckSecondPasswordEvent event) {
        if (!event.isCheck()) {
            showReportData(false);
        }
    }
}
