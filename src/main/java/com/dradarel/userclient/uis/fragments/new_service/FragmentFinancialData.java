/*
 * Shows a paged list of financial upload records, filtered by review state and grouped into day
 * rows, where each row holds a nested list of entries and each entry a grid of attachment images.
 * newInstance stores a filter code, an id and a date as arguments, and init turns them into the
 * state, id and date fields that loadData sends to the service. loadData turns each page's flat
 * records into FinancialRecordDataEntity groups, one per run of consecutive records that share a
 * formatted day, and appends them to mItems for the outer adapter. An edit tap opens
 * ModifyFinancialDataActivity with request code 666, and either a RESULT_OK return or a
 * "refreshfinancial" string on the default EventBus calls autoRefresh. Image taps come back
 * through onItemClick and open a zoomable dialog.
 */
package com.dradarel.userclient.uis.fragments.new_service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gerry.scaledelete.DeletedImageScanDialog;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FinanciaDataslEntity;
import com.dradarel.userclient.entity.FinancialRecordDataEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.new_service.ModifyFinancialDataActivity;
import com.dradarel.userclient.uis.adapter.service.NewServiceUploadImageAdapter;
import com.dradarel.userclient.uis.widgets.FullyGridLayoutManager;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 财务资料的 fragment
 */
public class FragmentFinancialData extends BaseRefreshLoadingFragment<FinancialRecordDataEntity> implements NewServiceUploadImageAdapter.OnItemClickListener {

    /**
     * Switches between the progress, error, empty and content views; loadData picks one after each
     * response.
     */
    @BindView(top.zibin.luban.R.id.stateLayout)
    StateLayout mStateLayout;

    /**
     * Review-state filter sent with each request: "" for all, or "PASS", "WAIT" or "FAIL" for
     * value_1 codes 0 to 3; any other code leaves it null.
     */
    private String state;
    /**
     * Id sent with every page request; it is 0 when the value_2 argument is absent.
     */
    private long id;
    /**
     * Read from value_3 only in init, so a later updateArguments call changes requests only after
     * init reads the arguments again.
     */
    private String date;
    /**
     * Month text of the row bound most recently, used by the header check in the outer adapter.
     */
    private String lastMonth;
    /**
     * Reused buffer of attachment URLs for the image dialog; it is cleared and refilled on every
     * tap.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * @param value1 资金累查询的记录 0 全部 1已通过 2待审核 3 已拒绝
     * @param value2 id
     * @param value3 时间
     * @return fragmentFinanceDetail
     */
    public static FragmentFinancialData newInstance(int value1, long value2, String value3) {
        // The keys value_1 to value_3 are the ones init reads back; for example newInstance(2,
        // 15L, d) gives state "WAIT", id 15 and date d.
        Bundle bundle = new Bundle();
        FragmentFinancialData fragmentFinanceDetail = new FragmentFinancialData();
        bundle.putInt("value_1", value1);
        bundle.putLong("value_2", value2);
        bundle.putString("value_3", value3);
        fragmentFinanceDetail.setArguments(bundle);
        return fragmentFinanceDetail;
    }

    public void updateArguments(String value3) {
        // Replaces only the stored date argument; the date field and the loaded items stay
        // unchanged. It does nothing when the fragment has no arguments.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putString("value_3", value3);
        }
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread; only
     * "refreshfinancial" reloads, and other strings, including the "viewPager_invalidate" posted
     * by loadData, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String message){
        if("refreshfinancial".equals(message)){
            autoRefresh();
        }

    }
    @Override
    protected boolean isShowDivider() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_financial_data;
    }

    @Override
    public String getPageName() {
        return "财务资料记录";
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // EventBus throws if the same subscriber registers twice, so this guard lets init run
        // again on the same instance; onDestroy unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Needs the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        switch (getArguments().getInt("value_1")) {
            case 0:
                state = "";
                break;
            case 1:
                state = "PASS";
                break;
            case 2:
                state = "WAIT";
                break;
            case 3:
                state = "FAIL";
                break;
            default:
                break;
        }

        id = getArguments().getLong("value_2", 0);
        date = getArguments().getString("value_3");

        mStateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // Tapping the error or empty view retries the current page, mCurrPage, not page one.
        mStateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.showProgressView("加载中.....");
                loadData(mCurrPage);
            }
        });
        mStateLayout.showProgressView("数据加载中");


        // The base init runs after state, id and date are set, so any load it starts already uses
        // them.
        super.init(savedInstanceState);
    }

    @Override
    protected MultiItemTypeAdapter<FinancialRecordDataEntity> getAdapter() {
        // Binds one row per day group in mItems; each bind builds a fresh child adapter for that
        // day's entries.
        return new BaseAdapter<FinancialRecordDataEntity>(getContext(), R.layout.item_financial_record_data, mItems) {
            @Override
            protected void convert(CommonHolder holder, FinancialRecordDataEntity item, int position) {
                // The substring indexes need uploadDate to be at least 8 characters: characters 0
                // to 4 go to the year view, 5 to 7 to the month view, and everything from index 5
                // on to the date view. For an 11-character string, month is indexes 5 to 7 and day
                // is 5 to 10; a shorter string throws StringIndexOutOfBoundsException.
                String date = item.getUploadDate();
                String day =   date.substring(5);

                holder.setText(R.id.item_financial_data_year, date.substring(0, 5));


                String month = date.substring(5, 8);

                holder.setText(R.id.item_financial_data_month, month);

                // lastMonth is shared across all bind calls, not tied to a position. The year and
                // month header shows on the first row, or when this row's month differs from the
                // row bound just before it. Binding rows out of order, such as on upward scrolling
                // or rebinds, can change which rows show the header.
                if (position == 0 || TextUtils.isEmpty(lastMonth) || !lastMonth.equals(month)) {
                    holder.getView(R.id.ll_year).setVisibility(View.VISIBLE);
                    holder.getView(R.id.img_time).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ll_year).setVisibility(View.GONE);
                    holder.getView(R.id.img_time).setVisibility(View.GONE);
                }

                lastMonth = month;
                RecyclerView recyclerView = holder.getView(R.id.item_financial_data_list);
                holder.setText(R.id.item_financial_data_date, day);

                // A new layout manager and adapter are set on every bind, so the nested list is
                // rebuilt instead of reused.
                recyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));

                List<FinancialRecordDataEntity.ResourcesEntity> financialDataChildEntities = item.getResources();

                recyclerView.setAdapter(getChildAdapter(financialDataChildEntities));
            }
        };
    }

    /**
     * Binds the entries of one day: a type label joined to the business number, money shown to two
     * decimals, account name and round avatar, review status, the edit button and an attachments
     * grid.
     */
    private MultiItemTypeAdapter<FinancialRecordDataEntity.ResourcesEntity> getChildAdapter(List<FinancialRecordDataEntity.ResourcesEntity> financialDataChildEntities) {
        return new BaseAdapter<FinancialRecordDataEntity.ResourcesEntity>(getContext(), R.layout.item_financial_record_child, financialDataChildEntities) {
            @Override
            protected void convert(CommonHolder holder, FinancialRecordDataEntity.ResourcesEntity item, int position) {
                String businessType = item.getBusinessType();
                // A null or unmatched business type leaves the label empty, so the text begins
                // with "-".
                String type ="";
                if(businessType!=null){
                    switch (businessType){
                        case "INCOME":
                            type = "收入";
                            break;
                        case "EXPEND":
                            type = "支出";
                            break;
                        case "ELSE":
                            type = "其他";
                            break;
                    }
                }
                holder.setText(R.id.number,type + "-" + item.getBusinessNumber());
                holder.setText(R.id.money, CommonUtil.saveTwoFloat(item.getMoney()));
                holder.setText(R.id.name, item.getAccountName());
                holder.setCircleImage(R.id.head, item.getAccountHeadUrl());
                String financeCheckType = item.getFinanceCheckType();
                if ("FAIL".equals(financeCheckType)) {
                    holder.setText(R.id.state, "已拒绝");
                    holder.setText(R.id.change, "修改");
                    holder.setVisible(R.id.change,true);
                    holder.setText(R.id.reject_reason, item.getReason());

                }

                if ("PASS".equals(financeCheckType)) {
                    holder.setText(R.id.state, "已通过");
                    holder.setVisible(R.id.change,false);
                    holder.setVisible(R.id.reject_reason,false);
                }

                if ("WAIT".equals(financeCheckType)) {
                    holder.setText(R.id.state, "审核中");
                    holder.setText(R.id.change, "修改");
                    holder.setVisible(R.id.change,true);
                    holder.setVisible(R.id.reject_reason,false);
                }

                // Three-column grid whose adapter sends image taps back to this fragment's
                // onItemClick.
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_upload_img);
                recyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 3));

                NewServiceUploadImageAdapter uploadImageAdapter = new NewServiceUploadImageAdapter(mContext,FragmentFinancialData.this);
                recyclerView.setAdapter(uploadImageAdapter);

                uploadImageAdapter.refreshDatas(item.getAttachments());

                // The click listener is replaced on every bind. PASS entries never navigate, and
                // request code 666 must match the check in onActivityResult.
                holder.setOnClickListener(R.id.change, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!"PASS".equals(financeCheckType)) {
                            startActivityForResult(ModifyFinancialDataActivity.navegate(getContext(), String.valueOf(item.getObjectId()),item.isSelfUpload() ), 666);
                        }
                    }
                });


            }


        };
    }

    /**
     * 点击图片
     */
    private void showScaleDialog(List<String> imgs, int position) {
        // Opens the image dialog over imgs, starting at the tapped index.
        DeletedImageScanDialog scanDialog = new DeletedImageScanDialog(getContext(), imgs, position);
        scanDialog.show(position, false);
    }


    @Override
    protected void dealLeackCanary() {
    }

    @Override
    public void onDestroy() {
        // Unregisters after the base teardown, pairing with the guarded register in init.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return for request code 666 reloads; a cancelled edit keeps the current
        // list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 666) {
                autoRefresh();
            }
        }
    }

    @Override
    protected void loadData(final int page) {
        // Requests the given page with the id, state and date filters. The request is bound to the
        // fragment's lifecycle through bindLifeCycle().
        ZZService.getInstance().getNewFinanceResources(page, id, state,date)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<PageListEntity<FinanciaDataslEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {

                        // A failed request ends the refresh as unsuccessful; the full error view
                        // replaces the list only on page one, and a toast is shown in every case.
                        refreshComplete(false);
                        if (page == FIRST_PAGE) {
                            mStateLayout.showErrorView();
                        }
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PageListEntity<FinanciaDataslEntity> mPageListEntity) {

                        // Page one replaces the list and later pages append, so a day that spans
                        // two pages ends up as two separate groups.
                        if (page == FIRST_PAGE) {
                            mItems.clear();
                        }
                        if (mPageListEntity != null && mPageListEntity.getContent() != null && mPageListEntity.getContent().size() > 0) {
                            List<FinanciaDataslEntity> resource = mPageListEntity.getContent();

                            List<FinancialRecordDataEntity.ResourcesEntity> stringList = new ArrayList<>();

                            // Example: if the records' update times format to days A, A, B, then
                            // at i=0 the next day is A and nothing is flushed; at i=1 the next day
                            // is B, so [r0, r1] becomes group A; at i=2 there is no next record,
                            // so [r2] becomes group B.
                            if (resource.size() > 1) {
                                for (int i = 0; i < resource.size(); i++) {
                                    FinanciaDataslEntity.ResourcesEntity resourcesEntity = resource.get(i).getResources();
                                    FinancialRecordDataEntity.ResourcesEntity resultEntity = new FinancialRecordDataEntity.ResourcesEntity();
                                    resultEntity.setBusinessType(resourcesEntity.getBusinessType());
                                    resultEntity.setAccountHeadUrl(resourcesEntity.getAccountHeadUrl());
                                    resultEntity.setAccountName(resourcesEntity.getAccountName());
                                    resultEntity.setAttachments(resourcesEntity.getAttachments());
                                    resultEntity.setBusinessNumber(resourcesEntity.getBusinessNumber());
                                    resultEntity.setFinanceCheckType(resourcesEntity.getFinanceCheckType());
                                    resultEntity.setMoney(resourcesEntity.getMoney());
                                    resultEntity.setObjectId(resourcesEntity.getObjectId());
                                    resultEntity.setReason(resourcesEntity.getReason());
                                    resultEntity.setUpdateTime(resourcesEntity.getUpdateTime());
                                    stringList.add(resultEntity);
                                    // At the last index the comparison is against null, and equals
                                    // returns false, so the last pending group is always flushed.
                                    if (!TimeUtil.getYmdCh(resultEntity.getUpdateTime()).equals((i + 1 < resource.size() ? TimeUtil.getYmdCh(resource.get(i + 1).getResources().getUpdateTime()) : null))) {
                                        FinancialRecordDataEntity dataConfigBean = new FinancialRecordDataEntity();
                                        dataConfigBean.setUploadDate(TimeUtil.getYmdCh(resultEntity.getUpdateTime()));
                                        dataConfigBean.setResources(stringList);
                                        mItems.add(dataConfigBean);
                                        stringList = new ArrayList<>();
                                    }
                                }
                            } else if (resource.size() == 1) {
                                // A single record takes the same field copy and becomes a
                                // one-entry group, with no lookahead needed.
                                FinanciaDataslEntity.ResourcesEntity resourcesEntity = resource.get(0).getResources();
                                FinancialRecordDataEntity.ResourcesEntity resultEntity = new FinancialRecordDataEntity.ResourcesEntity();
                                resultEntity.setAccountHeadUrl(resourcesEntity.getAccountHeadUrl());
                                resultEntity.setBusinessType(resourcesEntity.getBusinessType());
                                resultEntity.setAccountName(resourcesEntity.getAccountName());
                                resultEntity.setAttachments(resourcesEntity.getAttachments());
                                resultEntity.setBusinessNumber(resourcesEntity.getBusinessNumber());
                                resultEntity.setFinanceCheckType(resourcesEntity.getFinanceCheckType());
                                resultEntity.setMoney(resourcesEntity.getMoney());
                                resultEntity.setObjectId(resourcesEntity.getObjectId());
                                resultEntity.setReason(resourcesEntity.getReason());
                                resultEntity.setUpdateTime(resourcesEntity.getUpdateTime());
                                FinancialRecordDataEntity dataConfigBean = new FinancialRecordDataEntity();
                                dataConfigBean.setUploadDate(TimeUtil.getYmdCh(resultEntity.getUpdateTime()));

                                List<FinancialRecordDataEntity.ResourcesEntity> stringLists = new ArrayList<>();
                                stringLists.add(resultEntity);
                                dataConfigBean.setResources(stringLists);
                                mItems.add(dataConfigBean);
                            }
                        }
                        // The refresh ends as successful even when the page was empty; the empty
                        // or content view then depends on the total items across all pages.
                        refreshComplete(true);

                        if (mItems.size() == 0) {
                            mStateLayout.showEmptyView();
                        } else {
                            mStateLayout.showContentView();
                        }
                        // After 300 ms, posts "viewPager_invalidate" to every String subscriber on
                        // the default bus.
                        mRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post("viewPager_invalidate");
                            }
                        }, 300);
                    }
                });
    }

    @Override
    public void onItemClick(List<FinancialRecordDataEntity.ResourcesEntity.AttachmentsEntity> list, int position) {
        // URLs are collected in attachment order, so position still points at the tapped image in
        // the dialog.
        imageUrls.clear();
        for (FinancialRecordDataEntity.ResourcesEntity.AttachmentsEntity attachmentsEntity : list) {
            imageUrls.add(attachmentsEntity.getUrl());
        }
        showScaleDialog(imageUrls, position);

    }
}
