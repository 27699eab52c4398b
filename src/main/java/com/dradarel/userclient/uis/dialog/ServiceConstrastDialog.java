/*
 * Drop-down dialog anchored to the top right of the window that lists tag entries in a vertical
 * RecyclerView and reports the chosen position through OnTagClickListener. The constructor binds
 * views, fills the adapter with the given entries and places the window 300 dp down, which
 * setYHeight can change. Picking a row, or a TextView handled by onClick, marks the selection,
 * notifies the listener and closes the dialog; show(int) preselects a row before opening.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTagEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.service.ServiceConstrastDialogAdapter;
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;

import java.util.ArrayList;
import java.util.List;

/***
 * 服务列表Tag弹窗
 */
public class ServiceConstrastDialog extends Dialog implements View.OnClickListener, BaseAdapterWithHF.OnItemClickListener {
    @BindView(R.id.cfl_tag)
    CustomFlowLayout cflTag;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    private Context mContext;
    private OnTagClickListener mOnTagClickListener;
    /**
     * Held under a wildcard type and cast when handed to the adapter.
     */
    private List<? extends ServiceConstrastTagEntity> mTags;
    private final ArrayList<TextView> tvs;
    private ServiceConstrastDialogAdapter mAdapter;
    /**
     * The last TextView accepted by onClick; null until then, and also passed as the view argument
     * by onItemClick.
     */
    private TextView tv;

    public ServiceConstrastDialog(Context context, List<? extends ServiceConstrastTagEntity> entities, OnTagClickListener onTagClickListener) {
        super(context, R.style.ShareDialog);
        setContentView(R.layout.dialog_service_constrst);
        ButterKnife.bind(this);
        mContext = context;
        mTags = entities;
        mOnTagClickListener = onTagClickListener;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        tvs = new ArrayList<>();
        initDialog(mTags);
        getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setWindowAnimations(R.style.dialog_show_anim1);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // With top gravity, lp.y shifts the window down from the top edge; dp2px converts the 300
        // dp to pixels for the screen.
        lp.y = ScreenUtil.dp2px(300);
        getWindow().setAttributes(lp);
    }

    public void setYHeight(int h) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.y = ScreenUtil.dp2px(h);
        getWindow().setAttributes(lp);
    }

    private void initDialog(List<? extends ServiceConstrastTagEntity> mTags) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new ServiceConstrastDialogAdapter(getContext());
        mAdapter.setOnItemClickListener(this);
        // The unchecked cast lets a list of any entity subtype fill the adapter's list type.
        mAdapter.refreshDatas((List<ServiceConstrastTagEntity>) mTags);

        rv_tag.setLayoutManager(linearLayoutManager);
        rv_tag.setAdapter(mAdapter);

    }

    @Override
    public void onItemClick(int position) {
        // The row is highlighted and scrolled into view before the listener runs, and the dialog
        // closes afterwards.
        mAdapter.setSelectedPosition(position);
        rv_tag.smoothScrollToPosition(position);
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tv, position);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // A tap on the view already chosen does nothing, so the listener is not told twice.
        if (tv == v)
            return;
        tv = (TextView) v;
        int n = 0;
        // n becomes the tapped view's index in tvs and stays 0 when the view is not in the list;
        // every other entry is deselected.
        for (int i = 0; i < tvs.size(); i++) {
            if (tv == tvs.get(i)) {
                n = i;
                tvs.get(i).setSelected(true);
            } else {
                tvs.get(i).setSelected(false);
            }
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(v, n);
        }
        dismiss();
    }

    /**
     * The selection is set before showing, so the list opens with that row highlighted.
     */
    public void show(int selectPosition) {
        mAdapter.setSelectedPosition(selectPosition);
        show();
    }


    @OnClick(R.id.ll_bg)
    public void onBgClick() {
        dismiss();
    }

    public interface OnTagClickListener {
        void onTagClick(View v, int position);
    }
}
