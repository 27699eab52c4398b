/*
 * Shows one company's boss-report entry page: a header with logo, name, trade and address, a line
 * about the service contract, and buttons for tax, financial and management reports. loadData
 * picks one of four paths: demo company, no login token, the user's default company, or a company
 * id passed in by the caller. Each report button first checks that the company has an active
 * service and then asks for the service password. Only after that does it open the report chosen
 * through the isTax and isFinancial flags, passing the company rights held in mCompanyRightEntity.
 * A side dialog lists authenticated companies for switching, and a confirm dialog sets the shown
 * company as the default.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CompanyBaseInfo;
import com.dradarel.userclient.entity.CompanyEntity;
import com.dradarel.userclient.entity.CompanyInfoEntity;
import com.dradarel.userclient.entity.CompanyRightEntity;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.entity.ServiceEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.financial.FinancialStatementActivity;
import com.dradarel.userclient.uis.activities.mine.AddIdentificationActivity;
import com.dradarel.userclient.uis.activities.mine.PasswordTwoChangeActivity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.activities.tax.TaxHomeActivity;
import com.dradarel.userclient.uis.adapter.ChangeCompanyAdapter;
import com.dradarel.userclient.uis.dialog.NoServiceReport;
import com.dradarel.userclient.uis.dialog.SecondaryPasswordInputDialog;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.Calendar;
import java.util.List;

public class BossStatementActivity extends BaseStateLoadingActivity {

    @BindView(R.id.statement_company_logo)
    ImageView logo;
    @BindView(R.id.statement_company)
    TextView companyName;
    @BindView(R.id.statement_set_default)
    TextView setDefault;
    @BindView(R.id.statement_company_trade)
    TextView companytTrade;
    @BindView(R.id.statement_company_address)
    TextView companyAdrress;
    @BindView(R.id.pre_tv_operate)
    ImageView changeCompany;
    @BindView(R.id.statement_tips)
    TextView statmentTips;
    /**
     * Rights of the company now shown, passed as a Parcelable to the financial and management
     * screens. It is replaced by loadData, getRight and updateState; in demo mode
     * getExperienceCompany builds it with every shown flag set.
     */
    CompanyRightEntity mCompanyRightEntity;
    /**
     * Company picked in the switch dialog, handed to getChangeServcieState to check its contract.
     */
    private long changeCompanyId;
    /**
     * Company the set-default button acts on. It starts as the id from the intent (0 when none was
     * passed) and follows every switch in the dialog.
     */
    private long setDefaultId;
    /**
     * Built once on first use and reused, so its input listener stays wired for all three report
     * buttons.
     */
    private SecondaryPasswordInputDialog reportPasswordDialog;
    /**
     * Whether the company last checked by getChangeServcieState has an unexpired contract; report
     * buttons read it only once isChange is true.
     */
    private boolean isBuyService;
    /**
     * Set by getChangeServcieState whatever the contract state; from then on report buttons stop
     * reading the stored has-service flag.
     */
    private boolean isChange;//是否切换公司
    /**
     * 0 when the extra is absent, which sends loadData down the default-company path instead of
     * getCompanyInfo.
     */
    private long companyIdFromMy;//我的页面业务判断

    /**
     * Together with isTax, records which report button started the password check; the password
     * callback reads both later to pick the screen.
     */
    private boolean isFinancial;

    /**
     * Created lazily either by onNoService or by loadData when the user has no authenticated
     * company; both paths wire the same two buttons.
     */
    NoServiceReport mNoServiceReport;
    /**
     * Demo mode from extra "value_2"; report buttons then skip both the service and password
     * checks.
     */
    private boolean isExperience;
    /**
     * Restored into preferences by onDestroy, since getExperienceCompany overwrites the stored
     * company id with the demo one.
     */
    private long userCompanyId;//体验前的当前公司
    /**
     * Prompt to set a service password, built once and shown only while not already showing, so
     * repeated taps don't stack it.
     */
    private AlertDialog setSecoundPwdDialog;
    /**
     * Selects the tax report after password check; takes precedence over isFinancial.
     */
    private boolean isTax;
    private boolean isTaxation;
    private CompanyRightEntity companyRight;
    /**
     * Id from the last loaded base info, also saved as the stored current company.
     */
    long companyId;
      /**
       * Whether the rights allow the tax report, taken from istvRegistrationss in getRight and
       * loadData. It starts false, so the tax report is refused until rights arrive.
       */
      boolean statementTax =false;
    @Override
    public int getContentViewId() {
        return R.layout.activity_boss_statement;
    }

    @Override
    protected String getTitleText() {
        return "老板报表";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getLongExtra returns 0 when the caller passed no company.
        companyIdFromMy = getIntent().getLongExtra("value_1", 0);
        setDefaultId = companyIdFromMy;
        isExperience = getIntent().getBooleanExtra("value_2", false);//体验
        isTaxation = getIntent().getBooleanExtra("value_5", false);
        // Demo mode hides switching and set-default, and keeps the user's real stored company id
        // so onDestroy can restore it.
        if (isExperience) {
            setDefault.setVisibility(View.GONE);
            changeCompany.setVisibility(View.GONE);
            userCompanyId = ZZSharedPreferences.getCompanyId();
        }
    }

    /**
     * Companies fetched by getCompanyList. It is null until the first fetch, so the first tap on
     * the switch control loads it while later taps reuse the cached list; onDestroy clears it.
     */
    private List<IdentificationListEntity> datas;

    /**
     * The three report cases share one path. In demo mode they open the report at once. Otherwise
     * they set the isFinancial and isTax flags, require an active service, and then require the
     * service password before showReportPasswordDialog routes to the screen.
     */
    @OnClick({R.id.pre_tv_operate, R.id.statement_set_default, R.id.statement_financial, R.id.statement_ordinary, R.id.statement_tax})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.statement_tax:
                // In demo mode the stored company id is the demo company's, saved by
                // getExperienceCompany.
                if (isExperience) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("value_1", ZZSharedPreferences.getCompanyId());
                    startActivity(TaxHomeActivity.class, bundle);
                    return;
                }
                // The flags must be set before the dialog, because its asynchronous callback reads
                // them only after the password is verified.
                isFinancial = false;
                isTax = true;
                // After a company switch the switched company's contract decides; before any
                // switch the stored has-service flag does. Example: switching to a company whose
                // contract ended sets isChange true and isBuyService false, so this goes to
                // onNoService.
                if (isChange ? isBuyService : ZZSharedPreferences.getHasService()) {
                    // A cached "password set" flag skips the server round trip.
                    if (ZZSharedPreferences.isSettedSecondPassword()) {
                        showReportPasswordDialog();
                    } else {
                        // Asks the server whether a service password exists. On true it caches
                        // that in the stored user so the next tap skips this request; on false it
                        // offers to open the password screen.
                        ZZService.getInstance().checkSecondPasswordStatus()
                                .compose(bindLifeCycle())
                                .subscribe(new AbsAPICallback<Boolean>() {
                                    @Override
                                    protected void onResultError(ApiException e) {
                                        showToast(e.getDisplayMessage());
                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            //已设置服务密码
                                            UserEntity user = ZZSharedPreferences.getUserBean();
                                            if (user != null) {
                                                user.setSettedSecondPassword(true);
                                                ZZSharedPreferences.saveUserBean(user);
                                            }
                                            showReportPasswordDialog();
                                        } else {
                                            // The prompt is built on the first false answer and
                                            // then reused.
                                            if (setSecoundPwdDialog == null) {
                                                setSecoundPwdDialog = new AlertDialog.Builder(BossStatementActivity.this)
                                                        .setTitle("提示")
                                                        .setMessage("您还没有设置服务密码，为了您的数据安全，请立即前往设置服务密码")
                                                        .setPositiveButton("立即前往", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                startActivity(PasswordTwoChangeActivity.class);
                                                            }
                                                        })
                                                        .setNegativeButton("取消", null)
                                                        .create();
                                            }
                                            if (!setSecoundPwdDialog.isShowing()) {
                                                setSecoundPwdDialog.show();
                                            }
                                        }
                                    }
                                });
                    }
                } else {
                    onNoService();
                }
                break;
            case R.id.statement_financial:
                // Demo path passes the header name and the all-true demo rights directly, with no
                // checks.
                if (isExperience) {
                    Bundle bundle = new Bundle();
                    bundle.putString("value_1", CommonUtil.getEditText(companyName));
                    bundle.putParcelable("value_2", mCompanyRightEntity);
                    startActivity(FinancialStatementActivity.class, bundle);
                    return;
                }
                // Same service and password flow as the tax case, differing only in the flags that
                // pick the screen afterwards.
                isFinancial = true;
                isTax = false;
                if (isChange ? isBuyService : ZZSharedPreferences.getHasService()) {
                    if (ZZSharedPreferences.isSettedSecondPassword()) {
                        showReportPasswordDialog();
                    } else {
                        ZZService.getInstance().checkSecondPasswordStatus()
                                .compose(bindLifeCycle())
                                .subscribe(new AbsAPICallback<Boolean>() {
                                    @Override
                                    protected void onResultError(ApiException e) {
                                        showToast(e.getDisplayMessage());
                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            //已设置服务密码
                                            UserEntity user = ZZSharedPreferences.getUserBean();
                                            if (user != null) {
                                                user.setSettedSecondPassword(true);
                                                ZZSharedPreferences.saveUserBean(user);
                                            }
                                            showReportPasswordDialog();
                                        } else {
                                            if (setSecoundPwdDialog == null) {
                                                setSecoundPwdDialog = new AlertDialog.Builder(BossStatementActivity.this)
                                                        .setTitle("提示")
                                                        .setMessage("您还没有设置服务密码，为了您的数据安全，请立即前往设置服务密码")
                                                        .setPositiveButton("立即前往", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                startActivity(PasswordTwoChangeActivity.class);
                                                            }
                                                        })
                                                        .setNegativeButton("取消", null)
                                                        .create();
                                            }
                                            if (!setSecoundPwdDialog.isShowing()) {
                                                setSecoundPwdDialog.show();
                                            }
                                        }
                                    }
                                });
                    }
                } else {
                    onNoService();
                }
                break;
            case R.id.statement_ordinary://管理报表
                // Unlike the non-demo route in showReportPasswordDialog, the demo route also
                // passes the demo flag as "value_3".
                if (isExperience) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("value_1", mCompanyRightEntity);
                    bundle.putString("value_2", CommonUtil.getEditText(companyName));
                    bundle.putBoolean("value_3", isExperience);
                    startActivity(ManageStatementActivity.class, bundle);
                    return;
                }
                // Both flags false selects the management report once the password is verified.
                isFinancial = false;
                isTax = false;
                if (isChange ? isBuyService : ZZSharedPreferences.getHasService()) {
                    if (ZZSharedPreferences.isSettedSecondPassword()) {
                        showReportPasswordDialog();
                    } else {
                        ZZService.getInstance().checkSecondPasswordStatus()
                                .compose(bindLifeCycle())
                                .subscribe(new AbsAPICallback<Boolean>() {
                                    @Override
                                    protected void onResultError(ApiException e) {
                                        showToast(e.getDisplayMessage());
                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            //已设置服务密码
                                            UserEntity user = ZZSharedPreferences.getUserBean();
                                            if (user != null) {
                                                user.setSettedSecondPassword(true);
                                                ZZSharedPreferences.saveUserBean(user);
                                            }
                                            showReportPasswordDialog();
                                        } else {
                                            if (setSecoundPwdDialog == null) {
                                                setSecoundPwdDialog = new AlertDialog.Builder(BossStatementActivity.this)
                                                        .setTitle("提示")
                                                        .setMessage("您还没有设置服务密码，为了您的数据安全，请立即前往设置服务密码")
                                                        .setPositiveButton("立即前往", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                startActivity(PasswordTwoChangeActivity.class);
                                                            }
                                                        })
                                                        .setNegativeButton("取消", null)
                                                        .create();
                                            }
                                            if (!setSecoundPwdDialog.isShowing()) {
                                                setSecoundPwdDialog.show();
                                            }
                                        }
                                    }
                                });
                    }
                } else {
                    onNoService();
                }
                break;
            // Sets the company in setDefaultId as default after confirmation.
            case R.id.statement_set_default:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确认将此单位设为默认单位");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showProgressDialog("正在设置");
                        // Success does not hide the progress dialog here; updateState and
                        // getCompanyList each hide it in their own callbacks.
                        ZZService.getInstance().changeDefaultByCompanyId(setDefaultId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
                            @Override
                            protected void onResultError(ApiException e) {
                                hideProgress();
                                showToast(e.getDisplayMessage());
                            }

                            @Override
                            public void onNext(String s) {
                                showToast("操作成功");
                                // updateState refreshes the stored service flag, contract line and
                                // header. getCompanyList(false) refetches the list quietly so the
                                // next switch dialog shows the new default marker.
                                updateState(setDefaultId);
                                getCompanyList(false);
                            }
                        });
                    }
                });
                builder.create().show();

                break;
            case R.id.pre_tv_operate:
                // First tap fetches the list and opens the dialog from the callback; later taps
                // reuse datas as it stands.
                if (datas == null) {
                    getCompanyList(true);

                } else {
                    showChangeCompanyDialog();
                }
                break;
        }
    }

    /**
     * 验证密码
     */
    private void showReportPasswordDialog() {
        // Created once, so the listener reads isTax and isFinancial at input time and serves
        // whichever button was tapped last.
        if (reportPasswordDialog == null) {
            reportPasswordDialog = new SecondaryPasswordInputDialog(this);
            reportPasswordDialog.setCanceledOnTouchOutside(false);
            reportPasswordDialog.setInputFinishListener(new SecondaryPasswordInputDialog.InputFinishListener() {
                @Override
                public void onFinishInput(String password) {
                    // The dialog is dismissed before verification; a wrong password only shows a
                    // toast, and the user must tap a report button again.
                    reportPasswordDialog.dismiss();
                    showProgressDialog("正在验证...");
                    ZZService.getInstance().checkSecondPassword(password)
                            .compose(bindLifeCycle())
                            .subscribe(new AbsAPICallback<Boolean>() {
                                @Override
                                protected void onResultError(ApiException e) {
                                    showToast(e.getDisplayMessage());
                                    hideProgress();
                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    hideProgress();
                                    if (aBoolean) {
                                        // Routing after a correct password: tax needs
                                        // statementTax, otherwise a no-permission toast; then
                                        // financial; otherwise management.
                                        if (isTax) {
                                            if (statementTax) {
                                                Bundle bundle = new Bundle();
                                                // The tax screen gets the stored current company id,
                                                // not the header's company id.
                                                bundle.putLong("value_1", ZZSharedPreferences.getCompanyId());
                                                bundle.putBoolean("value_3", isExperience);
                                                startActivity(TaxHomeActivity.class, bundle);
                                            } else {
                                                showToast("您没有权限操作此报表，可联系企业管理员开通");
                                            }

                                        } else if (isFinancial) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("value_1", CommonUtil.getEditText(companyName));
                                            bundle.putParcelable("value_2", mCompanyRightEntity);
                                            startActivity(FinancialStatementActivity.class, bundle);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelable("value_1", mCompanyRightEntity);
                                            bundle.putString("value_2", CommonUtil.getEditText(companyName));
                                            startActivity(ManageStatementActivity.class, bundle);
                                        }

                                    } else {
                                        showToast("密码错误");
                                    }
                                }
                            });
                }

                @Override
                public void onForgetClick() {
                    // Dismissed first so returning from the password screen shows this page, not a
                    // stale input.
                    reportPasswordDialog.dismiss();
                    startActivity(PasswordTwoChangeActivity.class);
                }
            });
        }
        reportPasswordDialog.show();
    }


    /**
     * 当前选择的企业权限
     *
     * @param companyId
     */
    private void getRight(long companyId) {
        // With no stored user, 0 is sent as the user id.
        UserEntity user = ZZSharedPreferences.getUserBean();
        long userId = user != null ? user.getObjectId() : 0;
        ZZService.getInstance().getCompanyRight(companyId, userId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CompanyRightEntity>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        hideProgress();
                        showToast(e.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(CompanyRightEntity companyRightEntity) {
                        hideProgress();
                        // A null answer or a false istvRegistrationss flag both turn off the tax
                        // report.
                        if(companyRightEntity != null && companyRightEntity.istvRegistrationss()){
                            statementTax = true;
                        }else {
                            statementTax = false;
                        }
                        // On a null answer the previous rights are kept for the other reports.
                        if (companyRightEntity != null) {
                            mCompanyRightEntity = companyRightEntity;
                        }
                        // Ends the loading state begun by a switch or by getCompanyInfo when the
                        // contract is active.
                        loadingComplete(STATE_CONTENT);
                    }
                });
    }

    private void getChangeServcieState(long companyId) {
        // Server returns the contract end time in epoch milliseconds, or null for none.
        ZZService.getInstance().getEndTime(companyId).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<Long>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        hideProgress();
                        loadingComplete(STATE_ERROR);

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Set even for an expired contract, so later report taps judge this
                        // company by isBuyService.
                        isChange = true;
                        // Active when end time is at or after now. Example: an end time one hour
                        // ahead shows its date, saves this id as current company and loads its
                        // rights. A null or past end time shows content without fetching rights,
                        // so earlier rights and statementTax stay.
                        if (aLong != null && aLong >= Calendar.getInstance().getTimeInMillis()) {
                            isBuyService = true;
                            statmentTips.setText("合约截止：" + TimeUtil.getYMdTime(aLong));
                            // Saved before getRight so the tax report later opens this company.
                            ZZSharedPreferences.saveCompanyId(companyId);
                            getRight(companyId);
                        } else {
                            hideProgress();
                            loadingComplete(STATE_CONTENT);
                            isBuyService = false;
                            statmentTips.setText("企业不在服务状态中");
                        }
                    }
                });
    }

    private void onNoService() {


        // Created once and reused; `activity` holds this screen for the lambdas.
        if (mNoServiceReport == null) {
            mNoServiceReport = new NoServiceReport(this);
            BossStatementActivity activity = this;
            // Approve button opens the identification screen with "value_3" true.
            mNoServiceReport.getApproveClick().subscribe(__ -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("value_3", true);
                activity.startActivity(AddIdentificationActivity.class, bundle);
            });
            // Detail button opens this same screen again with "value_2" true, that is, in demo
            // mode.
            mNoServiceReport.getDetailClick().subscribe(__ -> {
                Bundle bundle = new Bundle();
                bundle.putBoolean("value_2", true);
                activity.startActivity(BossStatementActivity.class, bundle);
            });
        }
        mNoServiceReport.show();

    }

    private Dialog mChangeCompanyDialog;
    private ChangeCompanyAdapter mChangeCompanyAdapter;

    public void showChangeCompanyDialog() {
        // Dialog, list and listeners are built on first show only; the adapter gets fresh data on
        // every show.
        if (mChangeCompanyDialog == null) {
            mChangeCompanyDialog = new Dialog(this);
            mChangeCompanyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View integrateListView = LayoutInflater.from(this).inflate(R.layout.change_company, null);
            RecyclerView recyclerview = integrateListView.findViewById(R.id.rv_company);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            mChangeCompanyAdapter = new ChangeCompanyAdapter(this);
            recyclerview.setAdapter(mChangeCompanyAdapter);
            integrateListView.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mChangeCompanyDialog.dismiss();
                }
            });
            mChangeCompanyAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Header is filled from the list item at once; the contract check and rights
                    // load follow asynchronously.
                    mChangeCompanyDialog.dismiss();
                    IdentificationListEntity layer = mChangeCompanyAdapter.getItemData(position);
                    showProgressDialog("正在切换");
                    GlideUtils.loadImage(BossStatementActivity.this, layer.getLogoAttachUrl(), logo);
                    companyName.setText(layer.getCompany());
                    companytTrade.setText(layer.getCategory());
                    companyAdrress.setText(layer.getAddress());
                    changeCompanyId = layer.getCompanyId();
                    // Set-default now targets the switched company.
                    setDefaultId = changeCompanyId;
                    if (layer.isDefaultSetting()) {
                        setDefault.setText("默认单位");
                        setDefault.setEnabled(false);
                    } else {
                        setDefault.setText("设为默认单位");
                        setDefault.setEnabled(true);
                    }
                    // Keeps exactly one item selected: the tapped position becomes true and every
                    // other item false.
                    for (int i = 0; i < datas.size(); i++) {
                        if (i == position) {
                            datas.get(i).setSelect(true);
                        } else {
                            datas.get(i).setSelect(false);
                        }
                    }
                    mChangeCompanyAdapter.notifyDataSetChanged();
                    // Decides isBuyService and, if the contract is active, reloads rights and
                    // finishes with the content state.
                    getChangeServcieState(changeCompanyId);

                }
            });
            mChangeCompanyDialog.setContentView(integrateListView);
        }
        mChangeCompanyAdapter.refreshDatas(datas);
        mChangeCompanyDialog.show();
        // Window attributes are set after show. The dialog spans full width, starts 70dp below the
        // top, is screen height minus that offset, is anchored top-right, and does not dim.
        // Example: if dp2px(70) gives 140 px on a 1920 px tall screen, it is 1780 px tall from y =
        // 140.
        Window window = mChangeCompanyDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.y = ScreenUtil.dp2px(70);
        params.dimAmount = 0f;
        params.height = ScreenUtil.getScreenHeight(this) - ScreenUtil.dp2px(70);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        window.setAttributes(params);
        mChangeCompanyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

    }

    /**
     * 切换
     *
     * @param id
     */
    private void updateState(long id) {
        // Called after setting a default. It first updates the stored service flag and contract
        // line from the end time, then reloads base info with rights to refresh the header.
        ZZService.getInstance().getEndTime(id).compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<Long>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        hideProgress();
                        showToast(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(Long aLong) {
                       long   current = Calendar.getInstance().getTimeInMillis();
                        // Null end time means no service; otherwise the flag is true only when the
                        // end is strictly after now.
                        if (aLong == null) {
                            ZZSharedPreferences.saveIsHasService(false);
                        }
                        if (aLong != null) {
                            if (aLong > current) {
                                ZZSharedPreferences.saveIsHasService(true);
                            } else {
                                ZZSharedPreferences.saveIsHasService(false);
                            }
                        }
                        if (aLong != null && aLong >= Calendar.getInstance().getTimeInMillis()) {
                            statmentTips.setText("合约截止：" + TimeUtil.getYMdTime(aLong));
                        } else {
                            statmentTips.setText("企业不在服务状态中");
                        }
                        // This request takes no company id; whatever base info it returns replaces
                        // the header, rights, stored default company and stored company id.
                        ZZService.getInstance().loadCompanyBaseInfoWithRight().compose(bindLifeCycle()).subscribe(new AbsAPICallback<ServiceEntity>() {
                            @Override
                            protected void onResultError(ApiException e) {
                                hideProgress();
                                showToast(e.getDisplayMessage());
                                loadingComplete(STATE_ERROR);

                            }

                            @Override
                            public void onNext(ServiceEntity entity) {
                                hideProgress();

                                // Needs both base info and rights; a partial answer shows the
                                // error state.
                                if (entity == null || entity.getCompanyBaseInfo() == null || entity.getCompanyRight() == null) {
                                    loadingComplete(STATE_ERROR);
                                    return;
                                }
                                CompanyBaseInfo info = entity.getCompanyBaseInfo();
                                if (info.isDefault()) {
                                    setDefault.setText("默认单位");
                                    setDefault.setEnabled(false);

                                } else {
                                    setDefault.setText("设为默认单位");
                                    setDefault.setEnabled(true);
                                }
                                ZZSharedPreferences.saveDefaultCompany(info);
                                GlideUtils.loadImage(BossStatementActivity.this, info.getCompanyLogoUrl(), logo);
                                companyName.setText(info.getCompanyName());
                                companytTrade.setText(info.getCategoryName());
                                companyAdrress.setText(info.getAddress());
                                mCompanyRightEntity = entity.getCompanyRight();
                                companyId = info.getCompanyId();
                                ZZSharedPreferences.saveCompanyId(companyId);
                            }
                        });

                    }
                });
    }

    /**
     * 切换公司
     *
     * @param show
     */
    private void getCompanyList(boolean show) {
        // Fetches companies with status argument "SUCCESS".
        showProgressDialog("正在获取数据");
        ZZService.getInstance().getAuthInfoList("SUCCESS", null)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        hideProgress();
                        showToast(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<IdentificationListEntity> list) {
                        hideProgress();
                        // Preselects items: with no company passed in, every default company;
                        // otherwise the one matching companyIdFromMy. A company picked by
                        // switching is not marked on refetch.
                        for (IdentificationListEntity identificationListEntity : list) {
                            if (companyIdFromMy == 0) {
                                if (identificationListEntity.isDefaultSetting()) {
                                    identificationListEntity.setSelect(true);
                                }
                            } else {
                                if (identificationListEntity.getCompanyId() == companyIdFromMy) {
                                    identificationListEntity.setSelect(true);
                                }
                            }
                        }
                        datas = list;
                        // true opens the switch dialog after loading; false only refreshes datas.
                        if (show) {
                            showChangeCompanyDialog();
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen started with request code 666 returning RESULT_OK reloads the whole page.
        if (resultCode == RESULT_OK && requestCode == 666) {
            loadData();
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void loadData() {
        // Demo mode shows the demo note and loads the fixed demo company, with no token or service
        // check.
        if (isExperience) {
            hideProgress();
            statmentTips.setText("报表示例体验中");
            getExperienceCompany();
            return;
        }
        // Without a login token the page shows "not in service" content and makes no requests.
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            hideProgress();
            statmentTips.setText("企业不在服务状态中");
            loadingComplete(STATE_CONTENT);
            return;

        }

        if (companyIdFromMy == 0) {

            // Early notice from the stored flag; the requests below still run and later overwrite
            // the contract line.
            if (!ZZSharedPreferences.getHasService()) {
                hideProgress();
                statmentTips.setText("企业不在服务状态中");
            }

            ZZService.getInstance().getAuthInfoList("SUCCESS", null)
                    .compose(bindLifeCycle())
                    .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                        @Override
                        protected void onResultError(ApiException e) {
                            hideProgress();
                            showToast(e.getDisplayMessage());
                            loadingComplete(STATE_ERROR);
                        }

                        @Override
                        public void onNext(List<IdentificationListEntity> list) {
                            // An empty or null list means no authenticated company. The no-service
                            // dialog opens and the content view is shown directly.
                            if (list == null || list.size() == 0) {
                                hideProgress();
                                if (mNoServiceReport == null) {
                                    mNoServiceReport = new NoServiceReport(BossStatementActivity.this);
                                    BossStatementActivity activity = BossStatementActivity.this;
                                    mNoServiceReport.getApproveClick().subscribe(__ -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("value_3", true);
                                        activity.startActivity(AddIdentificationActivity.class, bundle);
                                    });
                                    mNoServiceReport.getDetailClick().subscribe(__ -> {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("value_2", true);
                                        activity.startActivity(BossStatementActivity.class, bundle);
                                    });
                                }
                                mNoServiceReport.show();
                                stateLayout.showContentView();
                                return;
                            }
                            ZZService.getInstance().loadCompanyBaseInfoWithRight()
                                    .compose(bindLifeCycle())
                                    .subscribe(new AbsAPICallback<ServiceEntity>() {
                                        @Override
                                        protected void onResultError(ApiException e) {
                                            hideProgress();
                                            showToast(e.getDisplayMessage());
                                            loadingComplete(STATE_ERROR);

                                        }

                                        @Override
                                        public void onNext(ServiceEntity entity) {
                                            // Needs both base info and rights, as in updateState.
                                            if (entity == null || entity.getCompanyBaseInfo() == null || entity.getCompanyRight() == null) {
                                                hideProgress();
                                                loadingComplete(STATE_ERROR);
                                                return;
                                            }
                                            CompanyBaseInfo info = entity.getCompanyBaseInfo();
                                            ZZSharedPreferences.saveDefaultCompany(info);
                                            GlideUtils.loadImage(BossStatementActivity.this, info.getCompanyLogoUrl(), logo);
                                            if (info.isDefault()) {
                                                setDefault.setText("默认单位");
                                                setDefault.setEnabled(false);

                                            } else {
                                                setDefault.setText("设为默认单位");
                                                setDefault.setEnabled(true);
                                            }
                                            companyName.setText(info.getCompanyName());
                                            companytTrade.setText(info.getCategoryName());
                                            companyAdrress.setText(info.getAddress());
                                            mCompanyRightEntity = entity.getCompanyRight();
                                            companyId = info.getCompanyId();
                                            // Derives tax permission from the loaded rights before
                                            // the content is shown.
                                            if(mCompanyRightEntity.istvRegistrationss()){
                                                statementTax = true;
                                            }else {
                                                statementTax = false;
                                            }
                                            ZZSharedPreferences.saveCompanyId(companyId);
                                            // Content appears before the end-time request, so the
                                            // contract line updates a moment later.
                                            loadingComplete(STATE_CONTENT);
                                            // This end time only sets the contract line; the
                                            // stored has-service flag is left unchanged here.
                                            ZZService.getInstance().getEndTime(companyId)
                                                    .compose(bindLifeCycle())
                                                    .subscribe(new AbsAPICallback<Long>() {
                                                        @Override
                                                        protected void onResultError(ApiException e) {
                                                            hideProgress();
                                                        }

                                                        @Override
                                                        public void onNext(Long aLong) {
                                                            hideProgress();
                                                            if (aLong != null && aLong >= Calendar.getInstance().getTimeInMillis()) {
                                                                statmentTips.setText("合约截止：" + TimeUtil.getYMdTime(aLong));
                                                            } else {
                                                                statmentTips.setText("企业不在服务状态中");
                                                            }
                                                        }
                                                    });

                                        }
                                    });
                        }
                    });
        } else {
            // A company passed in by the caller is loaded by id, and its contract and rights are
            // then checked through getChangeServcieState.
            getCompanyInfo(companyIdFromMy);

        }

    }

    /**
     * 获取当前企业信息
     *
     * @param companyId
     */
    private void getCompanyInfo(long companyId) {
        // Fills the header from the company record, then hands off to getChangeServcieState, which
        // ends the loading state. A null record shows the error state.
        ZZService.getInstance().getCompanyInfo(companyId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CompanyEntity>() {
                    @Override

                    protected void onResultError(ApiException e) {
                        hideProgress();
                        showToast(e.getDisplayMessage());
                        loadingComplete(STATE_ERROR);

                    }

                    @Override
                    public void onNext(CompanyEntity entity) {
                        if (entity != null) {
                            GlideUtils.loadImage(BossStatementActivity.this, entity.getCompanyLogoUrl(), logo);
                            companyName.setText(entity.getCompanyName());
                            companytTrade.setText(entity.getCategoryName());
                            companyAdrress.setText(entity.getAddress());
                            if (entity.isDefault()) {
                                setDefault.setText("默认单位");
                                setDefault.setEnabled(false);

                            } else {
                                setDefault.setText("设为默认单位");
                                setDefault.setEnabled(true);
                            }
                            getChangeServcieState(companyIdFromMy);
                        } else {
                            hideProgress();
                            loadingComplete(STATE_ERROR);
                        }

                    }
                });
    }

    /**
     * 获取体验公司
     */
    private void getExperienceCompany() {
        // Loads the demo company by a fixed name string rather than by id.
        ZZService.getInstance().getCompanyInfo("0926众智联邦演示环境示例")
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<CompanyInfoEntity>() {
                    @Override
                    protected void onResultError(ApiException e) {
                        showToast(e.getDisplayMessage());
                        loadingComplete(STATE_ERROR);

                    }

                    @Override
                    public void onNext(CompanyInfoEntity entity) {
                        // Content is shown before the null check, so a null answer leaves the
                        // header empty, with no rights set.
                        loadingComplete(STATE_CONTENT);
                        if (entity != null) {
                            GlideUtils.loadImage(BossStatementActivity.this, entity.getLogoUrl(), logo);
                            companyName.setText(entity.getCompanyName());
                            companytTrade.setText(entity.getCompanyCategory());
                            companyAdrress.setText(entity.getAddress());
                            // Demo rights set every flag shown, including istvRegistrationss, so
                            // all report screens open in demo mode.
                            mCompanyRightEntity = new CompanyRightEntity();
                            mCompanyRightEntity.setCashKing(true);
                            mCompanyRightEntity.setCompanyCreditorRight(true);
                            mCompanyRightEntity.setCompanyDebt(true);
                            mCompanyRightEntity.setCompanyStock(true);
                            mCompanyRightEntity.setProperty(true);
                            mCompanyRightEntity.setHowabundance(true);
                            mCompanyRightEntity.setBalanceSheet(true);
                            mCompanyRightEntity.setProfitReport(true);
                            mCompanyRightEntity.setCashFlow(true);
                            mCompanyRightEntity.settvRegistrationss(true);
                            // Demo company becomes the stored current company, which the tax demo
                            // route reads; onDestroy puts the user's id back.
                            ZZSharedPreferences.saveCompanyId(entity.getObjectId());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the cached company list.
        datas = null;
        // The demo company was saved as the current one only for the demo's reports; leaving the
        // demo puts the user's own company back.
        if (isExperience) {
            ZZSharedPreferences.saveCompanyId(userCompanyId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports this page as opened on every start, with the same two codes closePage sends.
        startInitPage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page closed each time it leaves the foreground.
        closePage();
    }



    public void startInitPage() {
        // Not bound to the lifecycle; both success and error are ignored.
        ZZService.getInstance().startInitPage("BOSS_REPORT", "BOSS_REPORT_INDEX")
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    protected void onResultError(ApiException e) {

                    }
                });
    }

    public void closePage() {
        // Not bound to the lifecycle; both success and error are ignored.
        ZZService.getInstance().closePage("BOSS_REPORT", "BOSS_REPORT_INDEX").subscribe(new AbsAPICallback<String>() {
            @Override
            public void onNext(String s) {

            }

            @Override
            protected void onResultError(ApiException e) {

            }
        });
    }
}
