/*
 * Shows a list of TaxChoosedEntity items in a dialog anchored bottom-right, 80% of the screen wide
 * and nearly full height. The constructor inflates the layout, binds tvTitle and rvData through
 * the generated view binding and sizes the window once. show opens the dialog, sets the title and
 * passes the list to an adapter that is made on the first call and reused after that.
 */
package com.dradarel.userclient.uis.activities.tax;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.tax.TaxChoosedEntity;
import com.dradarel.userclient.uis.adapter.tax.TaxChooseDialogAdaper;

import java.util.List;

public class TaxChooseDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView   tvTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    public TaxChooseDialog(@NonNull Context context) {
        super(context, R.style.normal_dialog_white);
        setContentView(R.layout.dialog_tax_choose);
        ButterKnife.bind(this);

        // Example: a 1080 px wide screen gives (int)(1080 * 0.8) = 864 px.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        // Example: a 1920 px screen, 48dp as 144 px at density 3 and a 72 px status bar give 1920
        // - 144 - 72 = 1704 px.
        int height = ScreenUtil.getScreenHeight(context) - ScreenUtil.dp2px(48) - ScreenUtil.getStatusBarHeight();
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            window.setLayout(width, height);
        }
    }

    private TaxChooseDialogAdaper mAdaper;

    /**
     * 展示dialog
     *
     * @param title 标题
     */
    public void show(String title, List<TaxChoosedEntity> list) {
        super.show();
        tvTitle.setText(title);

        // The layout manager and adapter are attached only once, so each later show just swaps the
        // data.
        if (null == mAdaper) {
            mAdaper = new TaxChooseDialogAdaper(getContext());
            rvData.setLayoutManager(new LinearLayoutManager(getContext()));
            rvData.setAdapter(mAdaper);
        }
        mAdaper.refreshDatas(list);


        Window window = getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.BL_Animation);
        }
    }

}
