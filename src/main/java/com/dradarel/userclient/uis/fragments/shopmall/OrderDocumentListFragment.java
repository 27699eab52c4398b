/*
 * Lists an order's attachments and lets the user preview one or have it emailed. loadData builds
 * the list adapter from the entity's attachments. A click on an item opens an EmailDialog: its
 * preview click opens H5Activity with the returned path, and its email click calls sendEmail. When
 * the send fails with code 1011, a BindEmailDialog asks for an address, which modifyPersonalInfo
 * submits; on success the returned user is saved to ZZSharedPreferences.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.utils.ToastUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.OrderDocumentAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.EmailParam;
import com.dradarel.userclient.entity.NewOrderDetailEntity;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.entity.tax.AttachmentEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.dialog.BindEmailDialog;
import com.dradarel.userclient.uis.fragments.BaseOrderFragment;
import com.dradarel.userclient.uis.widgets.EmailDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Function:        订单协议
 */

public class OrderDocumentListFragment extends BaseOrderFragment {

    @BindView(2131820940)
    RecyclerView mRecyclerView;

    /**
     * The dialog currently built and the attachment it was built for; each click compares against
     * them to decide whether to rebuild.
     */
    private EmailDialog mEmailDialog;
    private AttachmentEntity mEmailDialogEntity;
    private OrderDocumentAdapter mOrderDocumentAdapter;
    /**
     * Created on the first 1011 error and reused afterwards, so its commit subscription is made
     * only once.
     */
    BindEmailDialog mBindEmailDialog;

    /**
     * Each call makes a new adapter and a new click subscription, while the cached dialog fields
     * persist across calls.
     */
    @Override
    public void loadData(NewOrderDetailEntity entity) {
        super.loadData(entity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderDocumentAdapter = new OrderDocumentAdapter(entity.getAttachmentsList());
        mOrderDocumentAdapter.getDownClick().subscribe((documentEntity -> {
            // The email dialog is built again when another document is clicked, with its preview
            // and email subscriptions. Clicks on the same document just show it again.
            if (mEmailDialog == null || documentEntity != mEmailDialogEntity) {
                // The check compares references, so an attachment object equal in content but
                // distinct in identity still causes a rebuild.
                mEmailDialogEntity = documentEntity;
                mEmailDialog = new EmailDialog(documentEntity, getContext());
                mEmailDialog.getPreViewClick().subscribe((path) -> {
                    startActivity(H5Activity.navigate(getContext(), path, "下载并预览文档", false, false));
                });
                mEmailDialog.getEmailClick().subscribe((emailParam -> sendEmail(emailParam)));
            }
            mEmailDialog.show();
        }));
        mRecyclerView.setAdapter(mOrderDocumentAdapter);
    }

    /**
     * Requests the email for the chosen document, passing the call through bindLifeCycle() before
     * subscribing. Error codes other than 1011 get no handling in this override.
     */
    private void sendEmail(EmailParam param) {
         ZZService.getInstance().sendEmail(param.getDocumentName(), param.getDocumentPath(), param.getGoodsName()).compose(bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
             @Override
             protected void onResultError(ApiException ex) {
                 if (ex.getCode() == 1011) {
                     if (mBindEmailDialog == null) {
                         mBindEmailDialog = new BindEmailDialog(getContext());
                         mBindEmailDialog.getCommitClick().subscribe((email -> {
                             modifyPersonalInfo(email);
                         }));
                         mBindEmailDialog.setTitle("请绑定邮箱");
                     }
                     mBindEmailDialog.show();
                 }
             }

             @Override
             public void onNext(String entity) {
                showToast("发送成功");
             }
         });
    }

    /**
     * An email that is null or empty shows a toast and sends nothing; otherwise a one-entry map
     * with key "email" is sent. Both outcomes call hideProgress before the toast, and the
     * UserEntity returned on success is passed to ZZSharedPreferences.saveUserBean.
     */
    final void modifyPersonalInfo(String email) {
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToast(getActivity(), "邮箱不能为空", Toast.LENGTH_SHORT);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        ZZService.getInstance()
                .modifyProfileInfo(params)
                .subscribe(new AbsAPICallback<UserEntity>() {

                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(UserEntity entity) {
                        hideProgress();
                        showToast("修改成功");
                        ZZSharedPreferences.saveUserBean(entity);
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_order_document;
    }
}
