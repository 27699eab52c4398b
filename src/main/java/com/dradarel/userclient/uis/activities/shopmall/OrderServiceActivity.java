/*
 * Lets the user pick one of their verified companies and a date, then book service for an order.
 * The company list is fetched on load and again whenever the add-company screen returns RESULT_OK.
 * It is reordered so bindable entries come first, then shown in the adapter. Row clicks toggle a
 * single selection, kept in choosePosition and authId. The confirm button disables itself, reads
 * the date back from the time view and posts orderId, authId and that date. On success it returns
 * RESULT_OK and closes.
 */
package com.dradarel.userclient.uis.activities.shopmall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.AddIdentificationActivity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimePickerUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderServiceActivity extends BaseStateLoadingActivity {

    @BindView(R.id.order_service_time)
    TextView time;
    @BindView(R.id.order_service_company)
    RecyclerView mRecyclerView;
    @BindView(R.id.order_service_ensure)
    TextView ensure;
    private BaseAdapter<IdentificationListEntity> mAdapter;
    private ArrayList<IdentificationListEntity> mItems;

    /**
     * Order to book for, read from the "value_1" extra; it falls back to 0 when the extra is
     * absent.
     */
    private long orderId;
    /**
     * Object id of the selected company, or -1 when nothing is selected; bindCompany refuses to
     * submit while it is -1.
     */
    private long authId = -1;

    /**
     * Date text captured from the time view at submit time and sent unchanged to the server.
     */
    private String date;
    /**
     * Adapter index of the current selection or -1; it starts at 0 and each reload sets it back to
     * 0 while authId is -1, so 0 alone does not mean row 0 is chosen.
     */
    private int choosePosition;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The default date shown is seven days after the start time passed in "value_2": a start
        // on 1 March shows 8 March, and a missing extra gives the epoch plus seven days.
        orderId = getIntent().getLongExtra("value_1", 0);
        long startTime = getIntent().getLongExtra("value_2", 0);
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(startTime);
        mCalendar.add(Calendar.DATE, 7);

        time.setText(TimeUtil.getYMdTime(mCalendar.getTimeInMillis()));

        // The list must exist before getAdapter runs, because the adapter is built over this same
        // instance; reloads clear and refill it rather than replacing it.
        mItems = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, Object O, int position) {
                IdentificationListEntity choose = (IdentificationListEntity) O;

                // Only rows whose audit passed and that can be bound are selectable; any other tap
                // shows a toast and leaves the current selection as it was.
                if (!"SUCCESS".equals(choose.getAuditStatus()) || !choose.isCanBindCompany()) {
                    showToast("如对企业不可绑定原因有疑问，请联系客服人员");
                    return;
                }

                // Tapping a different row clears the old flag (if there is one) and selects the
                // new row, while tapping the current row flips it. After a load, choosePosition is
                // 0 with nothing flagged: a first tap on row 0 takes the else path, finds isChoose
                // false and selects the row, and a second tap clears it and sets -1.
                if (choosePosition != position) {
                    if (choosePosition != -1) {
                        mItems.get(choosePosition).setChoose(false);
                    }
                    choose.setChoose(true);
                    authId = choose.getObjectId();
                    choosePosition = position;
                } else {
                    if (mItems.get(choosePosition).isChoose()) {
                        mItems.get(choosePosition).setChoose(false);
                        choosePosition = -1;
                        authId = -1;
                    } else {
                        mItems.get(choosePosition).setChoose(true);
                        authId = choose.getObjectId();
                        choosePosition = position;
                    }
                }
                // A full refresh redraws both the row that was deselected and the one newly
                // selected.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds each company row: name colour, selection indicator and status marker, all derived from
     * the entity's flags.
     */
    private BaseAdapter<IdentificationListEntity> getAdapter() {

        return new BaseAdapter<IdentificationListEntity>(this, R.layout.order_service_company_item, mItems) {

            @Override
            protected void convert(CommonHolder holder, IdentificationListEntity item, int position) {
                // The dark colour is reset on every bind because rows are recycled; without it, a
                // greyed colour from an earlier item would carry over.
                holder.setTextColor(R.id.company_name, Color.parseColor("#DE000000"));
                holder.setText(R.id.company_name, item.getCompany());
                if (item.isChoose()) {
                    holder.getView(R.id.company_choose).setSelected(true);
                } else {
                    holder.getView(R.id.company_choose).setSelected(false);
                }


                // For a passed audit the reason label is hidden; a passed but non-bindable company
                // still gets a greyed name and the conflict marker text.
                if ("SUCCESS".equals(item.getAuditStatus())) {
                    holder.setVisible(R.id.company_reason, false);
                    if (!item.isCanBindCompany()) {
                        holder.setTextColor(R.id.company_name, Color.parseColor("#8A000000"));
                        holder.setText(R.id.company_reason, "【订单冲突】");
                    }
                } else {
                    // Any other status shows the reason label with a greyed name; "FAIL" gets the
                    // failure marker, and every other value, null included, gets the in-progress
                    // marker.
                    holder.setVisible(R.id.company_reason, true);
                    holder.setTextColor(R.id.company_name, Color.parseColor("#8A000000"));
                    if ("FAIL".equals(item.getAuditStatus())) {
                        holder.setText(R.id.company_reason, "【认证失败】");
                    } else {
                        holder.setText(R.id.company_reason, "【认证中】");
                    }

                }


            }
        };
    }

    /**
     * One handler serves all three buttons, and the base class handler runs first.
     */
    @OnClick({R.id.order_service_add, R.id.order_service_chooseTime, R.id.order_service_ensure})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.order_service_chooseTime:
                // The picked date only updates the time view's text; bindCompany later reads the
                // date back from that text.
                TimePickerView mTimePickerView = TimePickerUtil.getOrderServiceTimePickerView(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        time.setText(TimeUtil.getYMdTime(date.getTime()));
                    }
                });
                mTimePickerView.show();
                break;
            case R.id.order_service_add:
                // Request code 666 matches the check in onActivityResult that reloads the list.
                startActivityForResult(AddIdentificationActivity.class, 666);
                break;
            case R.id.order_service_ensure:
                // The button is disabled before the request so repeated taps cannot submit twice;
                // each exit from bindCompany enables it again.
                showProgressDialog("请稍后");
                ensure.setEnabled(false);
                bindCompany();
                break;
        }
    }

    private void bindCompany() {
        date = CommonUtil.getEditText(time);
        // Validation runs after the progress dialog is already showing, so this branch has to hide
        // it and enable the button again itself.
        if (authId == -1) {
            hideProgress();
            ensure.setEnabled(true);
            showToast("你还未选择绑定的公司");
            return;
        }
        // Both ids are sent as strings built by concatenation, so orderId 42 becomes "42".
        ZZService.getInstance().bindCompany(orderId + "", authId + "", date)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                        ensure.setEnabled(true);
                    }

                    @Override
                    public void onNext(String s) {
                        ensure.setEnabled(true);
                        hideProgress();
                        showToast("预约成功");
                        // RESULT_OK goes back to the launching screen before this activity closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void getCompanyData() {
        ZZService.getInstance().getAuthInfoList(null, orderId)
                .subscribe(new AbsAPICallback<List<IdentificationListEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        loadingComplete(STATE_ERROR);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<IdentificationListEntity> entities) {
                        mItems.clear();
                        // A reload drops any earlier selection, because rows may have moved.
                        choosePosition = 0;
                        authId = -1;
                        if (entities != null && entities.size() > 0) {
                            // bindable companies first, then the rest
                            for (IdentificationListEntity entity : entities) {
                                if ("SUCCESS".equals(entity.getAuditStatus()) && entity.isCanBindCompany()) {
                                    mItems.add(entity);
                                }
                            }
                            // The second pass appends the remaining entries in their original
                            // order, so [A fail, B ok, C ok] becomes [B, C, A].
                            for (IdentificationListEntity entity : entities) {
                                if ("SUCCESS".equals(entity.getAuditStatus()) && entity.isCanBindCompany()) {
                                } else {
                                    mItems.add(entity);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // When the list is null or empty, a toast is shown and the content
                            // state is still set below.
                            showToast("你还没有认证的公司");
                        }
                        loadingComplete(STATE_CONTENT);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-company screen (request 666) triggers a reload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 666) {
                getCompanyData();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK on back press whether or not a booking was made.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void loadData() {
        getCompanyData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_service;
    }

    @Override
    protected String getTitleText() {
        return "预约服务";
    }
}
