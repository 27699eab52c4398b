/*
 * Shows a paged list of bind requests for the id passed in the "value_1" extra and lets the user
 * approve or reject those still pending. loadData fetches a page from getAllAuth into mItems, and
 * the adapter renders each item, wiring pass and reject buttons only for PROGRESS items. Pass
 * calls audit with type 1 directly. Reject stores the item's id in rejectId and opens a bottom
 * dialog that collects a reason before calling audit with type 0. A successful audit calls
 * autoRefresh.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.new_service.AuthEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.CommonUtil;

public class CompanyBindAuditActivity extends BaseStateRefreshingLoadingActivity<AuthEntity> {

    /**
     * Owner id read from the "value_1" extra in initViews (0 when absent) and sent with every
     * getAllAuth page request.
     */
    private long id;


    @Override
    protected MultiItemTypeAdapter<AuthEntity> getAdapter() {
        // Rows are recycled, so every status branch sets the state text, its color and the button
        // row's visibility again.
        return new BaseAdapter<AuthEntity>(this, R.layout.item_company_bind_audit, mItems) {
            @Override
            protected void convert(CommonHolder holder, AuthEntity item, int position) {
                // Title is the mobile number followed by the name in parentheses, e.g. mobile 123
                // and name X give "123(X)".
                holder.setText(R.id.bind_auth_name, item.getMobile()+"("+item.getName()+")");
                holder.setImage(R.id.bind_auth_img, item.getIdentityAttachUrl());
                holder.setText(R.id.bind_auth_contact_name, item.getName());
                holder.setText(R.id.bind_auth_post, item.getPost());
                holder.setText(R.id.bind_auth_phone, item.getMobile());
                holder.setText(R.id.bind_auth_id_card, item.getIdentity());
                // The constant is compared first, so a null audit status falls through to the
                // final else and is shown as rejected.
                if ("SUCCESS".equals(item.getAuditStatus())) {
                    holder.setText(R.id.bind_auth_state,"已通过");
                    holder.setTextColor(R.id.bind_auth_state, Color.parseColor("#1984D4"));
                    holder.setVisible(R.id.bind_auth_layout, false);
                } else  if ("PROGRESS".equals(item.getAuditStatus())) {
                    holder.setText(R.id.bind_auth_state,"待审核");
                    holder.setTextColor(R.id.bind_auth_state, Color.parseColor("#F59436"));
                    holder.setVisible(R.id.bind_auth_layout, true);
                    // Listeners are reassigned on each bind, so a recycled row's buttons act on
                    // the item currently shown.
                    holder.setOnClickListener(R.id.bind_auth_pass, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                              audit(item.getObjectId(), 1, null);
                        }
                    });
                    holder.setOnClickListener(R.id.bind_auth_reject, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // rejectId is shared with the single reject dialog, whose confirm
                            // button reads it; it must be set before the dialog opens.
                            rejectId = item.getObjectId();
                            showRejectDialog();
                        }
                    });
                } else {
                    holder.setText(R.id.bind_auth_state,"已拒绝");
                    holder.setTextColor(R.id.bind_auth_state, Color.parseColor("#FF2323"));
                    holder.setVisible(R.id.bind_auth_layout, false);
                }
            }
        };
    }

    /**
     * Id of the request the reject dialog applies to; overwritten each time a reject button is
     * tapped.
     */
    private long rejectId;
    /**
     * Built on the first reject and reused afterwards; its text field keeps any text left when the
     * dialog is cancelled.
     */
    private   AlertDialog mAlertDialog;


    private void showRejectDialog() {
        // The dialog and its listeners are created once; the confirm handler reads rejectId at
        // click time, so reuse still targets the latest tapped item.
        if (mAlertDialog==null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View v = LayoutInflater.from(this).inflate(R.layout.layout_reject_dialog,null);
            EditText content = v.findViewById(R.id.reject_content);
            v.findViewById(R.id.reject_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAlertDialog.dismiss();
                }
            });
            v.findViewById(R.id.reject_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty reason keeps the dialog open and shows a prompt; otherwise the
                    // reason is sent, the field is cleared for next time and the dialog closes.
                    if (TextUtils.isEmpty(CommonUtil.getEditText(content))) {
                        showToast("请输入拒绝理由");
                    } else {
                        audit(rejectId, 0,CommonUtil.getEditText(content));
                        content.setText("");
                        mAlertDialog.dismiss();
                    }
                }
            });
            builder.setView(v);
            mAlertDialog = builder.create();
        }
        // Window attributes are set after show on every opening, placing the dialog at the bottom
        // at full width with no background behind the custom layout.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(null);

    }

    /**
     * Sends an audit decision: type 1 approves with a null reason, type 0 rejects with the entered
     * text. The progress dialog is hidden on both success and error.
     */
    private void audit(long id, int type, String reject) {
        showProgressDialog("正在操作");
        ZZService.getInstance().audit(id, type, reject).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String entities) {
                hideProgress();
                showToast("操作成功");
                autoRefresh();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The id is set before the base initViews runs, so any load started there already sees it.
        id = getIntent().getLongExtra("value_1",0);
        super.initViews(savedInstanceState);

    }

    @Override
    protected void loadData(final int page) {
        ZZService.getInstance().getAllAuth(id,page).subscribe(new AbsAPICallback<PageListEntity<AuthEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                // Ends the refresh as failed and shows the server's message.
                refreshComplete(false);
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(PageListEntity<AuthEntity> entities) {
                // The first page replaces the list; later pages append to it.
                if (page == FIRST_PAGE) {
                    mItems.clear();
                }
                // Null or empty content adds nothing, but the refresh still completes as a
                // success.
                if (entities != null
                        && entities.getContent() != null
                        && entities.getContent().size() > 0) {
                    mItems.addAll(entities.getContent());

                }
                refreshComplete(true);
            }
        });
    }

    @Override
    protected boolean isShowDivider() {
        return false;
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_company_bind_audit;
    }

    @Override
    protected String getTitleText() {
        return "单位绑定审核";
    }
}
