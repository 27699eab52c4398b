/*
 * Shows one report's summary figures in a grid whose column count equals the number of entries,
 * titled by the report type of the first entry. A parent BossReportFragment pushes loaded figures
 * through setData, the visibility state through showData and access rights through
 * setCompanyRightEntity. A tap on an entry either opens login, asks the parent to verify the
 * secondary password, or, once data is shown, records a click event and opens the matching
 * statement screen.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.CompanyRightEntity;
import com.dradarel.userclient.entity.ReportdetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.financial.FinancialStatementActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.new_service.ManageStatementActivity;
import com.dradarel.userclient.uis.activities.tax.TaxHomeActivity;
import com.dradarel.userclient.uis.adapter.DetailBossReportAdapter;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class BossReportDetailFragment extends BaseFragment {
    /**
     * Argument key under which the factory stores the entry list that init reads back.
     */
    private final static String EXTRA_PEPORT_DETAIL = "extra_peport_detail";
    private DetailBossReportAdapter mAdapter;
    @BindView(R.id.rv_report_detail)
    RecyclerView mReportDetail;
    @BindView(R.id.tv_title)
    TextView mTitle;
    /**
     * Entries read from the arguments; init needs at least one, since the report type comes from
     * the first.
     */
    private ArrayList<ReportdetailEntity> data;
    /**
     * Report type of the first entry: 0, 1 and 2 select the title and the destination screen; any
     * other value leaves title null and makes a tap do nothing after the login and password
     * checks.
     */
    private int type;
    private String title;
    private Bundle bundle;
    private CompanyRightEntity mCompanyRightEntity;
    /**
     * Mirrors the last value passed to showData; a tap only navigates when it is true.
     */
    private boolean isCheckPassword;


    /**
     * Builds the fragment with the entries parcelled into its arguments, so init can read them
     * back from there.
     */
    public static BossReportDetailFragment navigateBossReportDetailFragment(ArrayList<ReportdetailEntity> entities) {
        BossReportDetailFragment fragment = new BossReportDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_PEPORT_DETAIL, entities);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_report_detail;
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
        // Calling get(0) throws on an empty list, so callers must pass at least one entry.
        data = getArguments().getParcelableArrayList(EXTRA_PEPORT_DETAIL);
        type = data.get(0).getReportType();
        switch (type) {
            case 0:
                title = "经营报表";
                break;
            case 1:
                title = "财务报表";
                break;
            case 2:
                title = "税务报表";
                break;
        }
        mTitle.setText(title);
        mAdapter = new DetailBossReportAdapter(data);
        // One column per entry puts all entries in a single row: the parent's four management
        // entries give four columns, and its two tax entries give two.
        mReportDetail.setLayoutManager(new GridLayoutManager(getActivity(), data.size()));
        mReportDetail.setAdapter(mAdapter);
        // Each click runs these checks in order: login first, then the password gate, then
        // navigation.
        mAdapter.getClick().subscribe(o -> {
            // Without a stored token the user is sent to login with value_1 set to true, and
            // nothing else runs.
            if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("value_1", true);
                startActivity(LoginActivity.class, bundle);
                return;
            }
            // The cast requires this fragment to be a child of BossReportFragment; the parent runs
            // its password check and, on success, calls showData(true), so the next tap navigates.
            if (!isCheckPassword ) { //下级弹框
                ((BossReportFragment)getParentFragment()).childSecurity(type);
            }else {
                toDeital();
            }
        });
    }

    private void toDeital() {
        // Logs the tap with the title text as its label before opening the screen; the reply is
        // ignored.
        clickEvent("INDEX", "INDEX_BOSS_REPORT", CommonUtil.getEditText(mTitle));
        switch (type) {
            case 0:
                // The management screen gets the company right entity, the title and a true
                // value_3 flag.
                bundle = new Bundle();
                bundle.putParcelable("value_1", mCompanyRightEntity);
                bundle.putString("value_2", title);
                bundle.putBoolean("value_3",true);
                startActivity(ManageStatementActivity.class, bundle);

                break;
            case 1:
                // The financial statement screen gets the same entity and title, without the flag.
                bundle = new Bundle();
                bundle.putParcelable("value_1", mCompanyRightEntity);
                bundle.putString("value_2", title);
                startActivity(FinancialStatementActivity.class, bundle);
                break;
            case 2:
                bundle = new Bundle();
                //传的参数为公司id
                Bundle bundle = new Bundle();
                // The tax screen receives only the company id saved in preferences.
                bundle.putLong("value_1", ZZSharedPreferences.getCompanyId());
                startActivity(TaxHomeActivity.class, bundle);
                break;
        }
    }

    /**
     * Does nothing until init has built the adapter; the parent calls this after loading figures.
     */
    public void setData(List<ReportdetailEntity> data) {
        if (mAdapter == null)
            return;
        mAdapter.setDatas(data);
    }

    public void setCompanyRightEntity(CompanyRightEntity mCompanyRightEntity) {
        this.mCompanyRightEntity = mCompanyRightEntity;
    }

    /**
     * The flag is stored even before the adapter exists, so the tap gate stays in step; the
     * adapter itself only updates after init.
     */
    public void showData(boolean b){
        isCheckPassword = b;
        if (mAdapter == null)
            return;
        mAdapter.setShowData(b);
    }

    /**
     * Sends a tracking event and discards both its result and any error.
     */
    private void clickEvent(String module, String action, String label) {
        ZZService.getInstance().clickEvent(module, action, label).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(String model) {

            }
        });
    }
}
