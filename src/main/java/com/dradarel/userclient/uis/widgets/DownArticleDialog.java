/*
 * Shows a list of selectable reasons, a close icon and a commit button. setData replaces the
 * reasons. Commit reads the choices back from the adapter; an empty selection gets a toast and the
 * dialog stays open, otherwise the string goes out on commitData before closing.
 */
package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.DownReasonAdapter;
import com.dradarel.userclient.entity.Select;
import com.dradarel.userclient.utils.ToastUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks why the user dislikes an article. Commit emits the ticked reasons joined by commas and
 * closes; at least one must be ticked.
 */
public class DownArticleDialog extends Dialog {
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.img_close)
    ImageView imgClose;

    private final PublishSubject<String> commitData = PublishSubject.create();
    private final DownReasonAdapter mAdapter = new DownReasonAdapter();

    public DownArticleDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog_corner);
        setContentView(R.layout.dialog_down_article);
        // Must follow setContentView, since binding looks up the annotated views in the layout
        // just set.
        ButterKnife.bind(this);
        // Gives the adapter an empty list before it is attached, so the list can show before
        // setData is called.
        mAdapter.setData(new ArrayList<>());
        rvReason.setLayoutManager(new LinearLayoutManager(context));
        rvReason.setAdapter(mAdapter);
        imgClose.setOnClickListener(v -> dismiss());
        btnCommit.setOnClickListener(v -> {
            String reasons = mAdapter.getSelectData();
            if (TextUtils.isEmpty(reasons)) {
                ToastUtil.showMessage("请选择原因");
                return;
            }
            // Emits before dismissing; only observers already subscribed receive it.
            commitData.onNext(reasons);
            dismiss();
        });
    }

    /**
     * The reasons to choose from, none ticked.
     */
    public void setData(List<String> reasons) {
        List<Select<String>> data = new ArrayList<>();
        // A null list is treated like an empty one and clears the reasons.
        if (reasons != null) {
            for (String reason : reasons) {
                data.add(new Select<>(reason));
            }
        }
        mAdapter.setData(data);
    }

    public PublishSubject<String> getCommitData() {
        return commitData;
    }
}
