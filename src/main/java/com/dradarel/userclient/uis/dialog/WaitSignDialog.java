/*
 * Lists pending e-signature items from a WaitSignEntity and reports the user's choice through a
 * PublishSubject. Tapping a list item emits that item's id, tapping the ensure button emits an
 * empty string, and the close icon emits nothing; all three dismiss the dialog. Because a
 * PublishSubject delivers only to current subscribers, getEnterClick must be subscribed before the
 * user can tap.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.DialogWaitSignAdapter;
import com.dradarel.userclient.entity.WaitSignEntity;

import io.reactivex.subjects.PublishSubject;

/**
 * 电子签名弹窗
 */
public class WaitSignDialog extends Dialog {
    public WaitSignDialog(@NonNull Context context, WaitSignEntity waitSignEntity) {
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_wai_sign);
        ButterKnife.bind(this);

        mDialogWaitSignAdapter = new DialogWaitSignAdapter();
        mDialogWaitSignAdapter.setList(waitSignEntity.getList());
        // An item click emits its id before dismissing, whereas the ensure button dismisses first
        // and then emits.
        mDialogWaitSignAdapter.getItemClick().subscribe(id -> {
            enterClick.onNext(id);
            WaitSignDialog.this.dismiss();
        });

        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(mDialogWaitSignAdapter);

        tvCompany.setText(waitSignEntity.getCustomerName());
        // An empty or null consumer name leaves the text blank; otherwise a fixed suffix is
        // appended to the name.
        tvName.setText(TextUtils.isEmpty(waitSignEntity.getConsumerName()) ? "" : waitSignEntity.getConsumerName() + "发起");
        // Only a positive surplus count shows the note; for example 3 puts 3 into the message,
        // while 0 or less hides the view with GONE so it takes no space.
        if (waitSignEntity.getSurplusCount() > 0) {
            tvShowMax.setVisibility(View.VISIBLE);
            tvShowMax.setText("*因界面显示原因另有" + waitSignEntity.getSurplusCount() + "条待签单订单已收起。");
        } else {
            tvShowMax.setVisibility(View.GONE);
        }
    }

    DialogWaitSignAdapter mDialogWaitSignAdapter;

    @OnClick({R.id.tv_ensure, R.id.img_close})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_ensure:
                dismiss();
                enterClick.onNext("");
                break;
        }
    }

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_show_max)
    TextView tvShowMax;

    /**
     * Initialized with the field, before the constructor body subscribes the adapter's clicks, so
     * it is never null when clicks are forwarded to it.
     */
    private PublishSubject<String> enterClick = PublishSubject.create();

    public PublishSubject<String> getEnterClick() {
        return enterClick;
    }
}
