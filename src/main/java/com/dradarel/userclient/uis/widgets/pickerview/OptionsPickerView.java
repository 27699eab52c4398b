package com.dradarel.userclient.uis.widgets.pickerview;

import android.content.Context;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.pickerview.lib.WheelView;

import java.util.ArrayList;

/**
 * One wheel of options; confirm reports the index of the chosen one. Items show their
 * getPickerViewText() when they implement IPickerViewData, else toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wvOptions1;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context, R.layout.pickerview_options);
        wvOptions1 = findViewById(R.id.options1);
    }

    public void setPicker(ArrayList<T> optionsItems) {
        // WheelView turns a null list into an empty one.
        wvOptions1.setItems(optionsItems);
    }

    /**
     * Only the first wheel exists; the other flags have no wheel to act on.
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wvOptions1.setCyclic(cyclic1);
    }

    public void setSelectOptions(int option1) {
        // WheelView clamps option1 into the item range.
        wvOptions1.setCurrentItem(option1);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        optionsSelectListener = listener;
    }

    @Override
    void submit() {
        // An empty wheel reports nothing.
        if (optionsSelectListener != null && wvOptions1.getItemsCount() > 0) {
            // The second and third options are always 0.
            optionsSelectListener.onOptionsSelect(wvOptions1.getCurrentItem(), 0, 0);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
