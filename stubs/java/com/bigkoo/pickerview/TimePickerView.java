// Stand-in for Android-PickerView 3.x's TimePickerView: a dialog with year/month/day/hour/minute/second wheels that returns the picked date through its listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * setType picks which of year, month, day, hour, minute, second get a wheel; the others keep the
 * value of the start date (setDate, else now). Dates stay inside setRangDate, or the years of
 * setRange when a bound is not given.
 */
public class TimePickerView extends BasePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String title;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;
        private boolean cyclic;
        private int startYear = 1900;
        private int endYear = 2100;
        private int submitColor;
        private int cancelColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setRange(int startYear, int endYear) {
            this.startYear = startYear;
            this.endYear = endYear;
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

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Builder builder;
    private final Calendar min;
    private final Calendar max;
    private final Calendar current;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] lows = new int[6];

    public TimePickerView(Builder builder) {
        super(builder.context, builder.title, builder.submitColor, builder.cancelColor, 0, null);
        this.builder = builder;
        if (builder.startDate != null) {
            min = (Calendar) builder.startDate.clone();
        } else {
            min = Calendar.getInstance();
            min.set(builder.startYear, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (builder.endDate != null) {
            max = (Calendar) builder.endDate.clone();
        } else {
            max = Calendar.getInstance();
            max.set(builder.endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        current = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        clampToRange();
        for (int i = 0; i < 6; i++) {
            if (builder.type != null && i < builder.type.length && builder.type[i]) {
                final int index = i;
                wheels[i] = wheel("time" + i);
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        setField(index, lows[index] + newVal);
                    }
                });
            }
        }
        refresh();
    }

    @Override
    public void returnData() {
        if (builder.listener != null) {
            builder.listener.onTimeSelect(current.getTime(), null);
        }
    }

    private void setField(int index, int value) {
        if (FIELDS[index] == Calendar.YEAR || FIELDS[index] == Calendar.MONTH) {
            // keep the day inside the new month, e.g. 31 March to February gives the 28th or 29th
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[index], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[index], value);
        }
        clampToRange();
        refresh();
    }

    private static int dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private void clampToRange() {
        if (dayKey(current) < dayKey(min)) {
            current.setTime(min.getTime());
        } else if (dayKey(current) > dayKey(max)) {
            current.setTime(max.getTime());
        }
    }

    private void refresh() {
        boolean atMinYear = current.get(Calendar.YEAR) == min.get(Calendar.YEAR);
        boolean atMaxYear = current.get(Calendar.YEAR) == max.get(Calendar.YEAR);
        boolean atMinMonth = atMinYear && current.get(Calendar.MONTH) == min.get(Calendar.MONTH);
        boolean atMaxMonth = atMaxYear && current.get(Calendar.MONTH) == max.get(Calendar.MONTH);
        int[][] ranges = {
                {min.get(Calendar.YEAR), max.get(Calendar.YEAR)},
                {atMinYear ? min.get(Calendar.MONTH) : 0, atMaxYear ? max.get(Calendar.MONTH) : 11},
                {atMinMonth ? min.get(Calendar.DAY_OF_MONTH) : 1,
                        atMaxMonth ? max.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            lows[i] = ranges[i][0];
            List<String> labels = new ArrayList<>();
            for (int v = ranges[i][0]; v <= ranges[i][1]; v++) {
                // months are counted from 0 by Calendar and shown from 1
                labels.add((FIELDS[i] == Calendar.MONTH ? v + 1 : v) + UNITS[i]);
            }
            setItems(wheels[i], labels, current.get(FIELDS[i]) - lows[i], builder.cyclic);
        }
    }
}
