/*
 * Lists the user's companies from loadCompanyList and lets the user make one of them the default.
 * initViews wires an adapter over the shared companies list. loadData replaces that list in place
 * and chooses the empty or content state. The row for currentId is drawn as selected. A tap goes
 * to choose, which asks the server to change the default. Only after the server succeeds does it
 * save the id, post the company on EventBus and finish the screen.
 */
package com.dradarel.userclient.uis.activities.service;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ServiceCompanyEntity;
import com.dradarel.userclient.nets.ZZService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务公司（公司账套）：点一个公司设为默认公司，保存并发出 ServiceCompanyEntity 事件后返回。
 * "value_1" 为当前公司 id（-1 或没有表示未知），该行显示为选中。
 */
public class ServiceChooseCompanyActivity extends BaseStateLoadingActivity {

    /**
     * Passed to the adapter as its backing list; loadData changes it in place, so
     * notifyDataSetChanged is enough to show the new items.
     */
    private final List<ServiceCompanyEntity> companies = new ArrayList<>();
    private BaseAdapter<ServiceCompanyEntity> mAdapter;
    /**
     * Holds -1 when no id was passed, and then no row is marked selected unless a company's id is
     * -1.
     */
    private int currentId;

    @Override
    protected String getTitleText() {
        return "选择公司";
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_choose_company;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        currentId = getIntent().getIntExtra("value_1", -1);
        RecyclerView rvCompany = findViewById(R.id.rv_company);
        rvCompany.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseAdapter<ServiceCompanyEntity>(this, R.layout.dialog_servici_choose_item, companies) {
            @Override
            protected void convert(CommonHolder holder, ServiceCompanyEntity entity, int position) {
                holder.setText(R.id.tv_company, entity.getCompanyName());
                // The null check comes first because comparing the id with the int currentId
                // unboxes it, and a null id would throw.
                holder.getView(R.id.tv_company).setSelected(entity.getObjectId() != null && entity.getObjectId() == currentId);
            }
        };
        mAdapter.setOnItemClickListener((view, holder, item, position) -> choose(item));
        rvCompany.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        ZZService.getInstance().loadCompanyList()
                .compose(this.<List<ServiceCompanyEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ServiceCompanyEntity>>() {
                    @Override
                    public void onNext(List<ServiceCompanyEntity> list) {
                        // Cleared before adding, so a reload replaces the rows instead of
                        // appending to them; a null list is handled like an empty one.
                        companies.clear();
                        if (list != null) {
                            companies.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                        // For example, 0 companies shows the empty state and 3 companies show the
                        // content.
                        loadingComplete(companies.isEmpty() ? STATE_EMPTY : STATE_CONTENT);
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        // On error the companies list is not cleared; the error state is shown
                        // over whatever rows were already there.
                        loadingComplete(STATE_ERROR);
                    }
                });
    }

    private void choose(ServiceCompanyEntity company) {
        // Rows without an id are ignored on tap.
        if (company.getObjectId() == null) {
            return;
        }
        // Picking the company that is already current closes the screen without any request.
        if (company.getObjectId() == currentId) {
            finish();
            return;
        }
        // The progress dialog is hidden in both the success and the error callback.
        showProgressDialog("请稍后...");
        ZZService.getInstance().changeDefaultByCompanyId(company.getObjectId())
                .compose(this.<String>bindLifeCycle())
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        // Saved before the post, so a subscriber that reads the saved company id
                        // while handling the event gets the new one.
                        ZZSharedPreferences.saveCompanyId(company.getObjectId());
                        EventBus.getDefault().post(company);
                        finish();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        // On failure the screen stays open with nothing changed, so the user can
                        // pick again.
                        showToast(ex.getDisplayMessage());
                    }
                });
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
