/*
 * Shows a full-width filter panel pinned to the top of the window with no background dimming. In
 * the panel, three views act as a single-choice card-type group, two switches set flags and a
 * category adapter holds the chosen category. Callers register an OnConfirmListener, then open the
 * dialog with one of the show overloads, which set the first switch and the selected category
 * before displaying. On confirm, the switch states and a type string taken from the selected
 * option go to the listener, and the first switch's state is also kept in a static flag. Cancel,
 * confirm and the empty area all dismiss.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.CategoryAdapter;
import com.dradarel.userclient.uis.widgets.taglayout.TagLayout;

public class ShopFilterDialog extends Dialog implements View.OnClickListener {
    public ShopFilterDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.shop_filter_window);
        // Both filter header views are marked selected as soon as the dialog is built, and nothing
        // in this class clears that state.
        dialog_fa=findViewById(R.id.filter_arrow);
        dialog_f=(findViewById(R.id.filter));
        dialog_f.setSelected(true);
        dialog_fa.setSelected(true);
        year=findViewById(R.id.type_year);//年卡
        no_limit=findViewById(R.id.no_limit);
        times=findViewById(R.id.type_times);//次卡
        year.setOnClickListener(this);
        times.setOnClickListener(this);
        no_limit.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        // The window is stretched to full width and sized to its content; with gravity TOP below,
        // the panel hangs from the top edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.0f;   //对话框背后内容的变暗程度，范围：0.0f-1.0f，0 为不变暗

        params.gravity = Gravity.TOP;
        getWindow().setAttributes(params);
        // init runs before the default selection, so the switches, buttons and tag layout are
        // looked up and initCategory has run before show can be called.
        init(context);
        // Starts with the no-limit option selected, so getType returns an empty string until the
        // user picks another option.
        no_limit.setSelected(true);
        // Taps on the empty area also dismiss, in addition to setCanceledOnTouchOutside for
        // touches outside the window.
        findViewById(R.id.empty_click_view).setOnClickListener(this);
    }


    private final View dialog_fa;
    private final View dialog_f;
    private final View year;
    private final View no_limit;
    private final View times;
    TagLayout tagLayout;
    SwitchCompat hardSwitch;
    SwitchCompat headSwitch;
    TextView cancel;
    TextView confirm;

    /**
     * 显示弹窗并选中第一个分类
     * @param isHardInit
     */
    public void show(boolean isHardInit) {
        // Any exception thrown while preparing the switch or adapter, such as a null adapter, is
        // caught and ignored so the dialog is still shown.
        try {
            hardSwitch.setChecked(isHardInit);
            adapter.unselectAll();
            adapter.selectByIndex(0);
        } catch (Exception e) {
        }
        super.show();
    }

    CategoryAdapter adapter ;

    /**
     * Same as show(boolean) but selects the category at currentCategory instead of index 0,
     * clearing the previous selection first.
     */
    public void show(boolean isHardInit, int currentCategory) {
        try {
            hardSwitch.setChecked(isHardInit);
            adapter.unselectAll();
            adapter.selectByIndex(currentCategory);
        } catch (Exception e) {
        }
        super.show();
    }

    private void init(Context context) {
        confirm = findViewById(R.id.confirm);
        hardSwitch = findViewById(R.id.hard_switch);
        headSwitch = findViewById(R.id.head_switch);
        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        tagLayout = findViewById(R.id.tag_layout);
        initCategory(context);
    }

    /**
     * Empty hook called from the constructor through init after the views are found, so an
     * override runs before no_limit is selected.
     */
    protected void initCategory(Context context) {
    }

    public interface OnConfirmListener {
        void onConfirm(boolean isHard,boolean isHead, String type);
    }

    OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                if (onConfirmListener != null) {
                    // sIsDifficult is updated only when a listener is registered; the dialog is
                    // dismissed either way.
                    sIsDifficult=hardSwitch.isChecked();
                    onConfirmListener.onConfirm(hardSwitch.isChecked(),headSwitch.isChecked(),getType());
                }
                dismiss();
                break;
            case R.id.type_year:
                // The three options behave as a radio group: each case selects one view and clears
                // the other two.
                no_limit.setSelected(false);
                year.setSelected(true);
                times.setSelected(false);
                break;
            case R.id.type_times:
                no_limit.setSelected(false);
                year.setSelected(false);
                times.setSelected(true);
                break;
            case R.id.no_limit:
                no_limit.setSelected(true);
                year.setSelected(false);
                times.setSelected(false);
                break;
            case R.id.empty_click_view:
                dismiss();
                break;

        }
    }

    /**
     * Checks the options in priority order; no-limit and the no-selection case both yield an empty
     * string, so the two can't be told apart. Example: after tapping the yearly option the result
     * is ANNUALLY.
     */
    private String getType(){
        if(no_limit.isSelected()){
            return "";
        }else if(year.isSelected()){
            return "ANNUALLY";
        }else if(times.isSelected()){
            return "TIMES";
        }else{
            return "";
        }
    }

    /**
     * Static, so it is shared by every instance and outlives the dialog; it stays false until a
     * confirm with a listener set.
     */
    public static boolean sIsDifficult=false;
}
