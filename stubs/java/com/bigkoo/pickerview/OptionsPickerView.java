// Stand-in for Android-PickerView 3.x's OptionsPickerView: a dialog with up to three linked option wheels that returns the picked indexes through its listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wheel 2 lists the children of the item picked on wheel 1, wheel 3 those of the pick on wheels
 * 1 and 2. An item is shown by its getPickerViewText() when it has one, else by toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int submitColor;
        private int cancelColor;
        private boolean cyclic1;
        private boolean cyclic2;
        private boolean cyclic3;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic1 = cyclic1;
            this.cyclic2 = cyclic2;
            this.cyclic3 = cyclic3;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder builder;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Builder builder) {
        super(builder.context, builder.title, builder.submitColor, builder.cancelColor,
                builder.layoutRes, builder.customListener);
        this.builder = builder;
        wheel1 = wheel("options1");
        wheel2 = wheel("options2");
        wheel3 = wheel("options3");
        if (wheel1 != null) {
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillWheel2(value(wheel2));
                    fillWheel3(value(wheel3));
                }
            });
        }
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillWheel3(value(wheel3));
                }
            });
        }
    }

    public void setPicker(List<T> options) {
        setPicker(options, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1 == null ? Collections.<T>emptyList() : options1;
        items2 = options2;
        items3 = options3;
        setItems(wheel1, texts(items1), 0, builder.cyclic1);
        fillWheel2(0);
        fillWheel3(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (wheel1 != null) {
            wheel1.setValue(Math.max(wheel1.getMinValue(), Math.min(option1, wheel1.getMaxValue())));
        }
        fillWheel2(option2);
        fillWheel3(option3);
    }

    @Override
    public void returnData() {
        if (builder.listener != null) {
            builder.listener.onOptionsSelect(value(wheel1), value(wheel2), value(wheel3), null);
        }
    }

    private void fillWheel2(int selected) {
        List<T> children = child(items2, value(wheel1));
        show(wheel2, items2 != null);
        if (items2 != null) {
            setItems(wheel2, texts(children == null ? Collections.<T>emptyList() : children), selected, builder.cyclic2);
        }
    }

    private void fillWheel3(int selected) {
        List<List<T>> level = child(items3, value(wheel1));
        List<T> children = child(level, value(wheel2));
        show(wheel3, items3 != null);
        if (items3 != null) {
            setItems(wheel3, texts(children == null ? Collections.<T>emptyList() : children), selected, builder.cyclic3);
        }
    }

    private static <E> E child(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static int value(NumberPicker picker) {
        return picker == null || picker.getVisibility() != View.VISIBLE ? 0 : picker.getValue();
    }

    private static <E> List<String> texts(List<E> items) {
        List<String> texts = new ArrayList<>();
        for (E item : items) {
            texts.add(text(item));
        }
        return texts;
    }

    private static String text(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            Object text = method.invoke(item);
            return text == null ? "" : text.toString();
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
