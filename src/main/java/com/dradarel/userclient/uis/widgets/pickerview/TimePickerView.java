/*
 * Date picker over three WheelViews. The year wheel lists startYear..endYear and the month wheel
 * is fixed at 1..12. fillDays rebuilds the day wheel whenever the year or month wheel reports a
 * selection, so the day list matches that month's length. getShownDate always reads the date back
 * from the three wheel positions, and both setRange and submit use it.
 */
package com.dradarel.userclient.uis.widgets.pickerview;

import android.content.Context;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Year, month and day wheels, starting at today; confirm reports the date at midnight.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    /**
     * The year wheel's index 0 stands for startYear, so a year's index is year - startYear.
     */
    private int startYear = 1900;
    private int endYear = 2100;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context, R.layout.pickerview_time);
        wvYear = findViewById(R.id.year);
        wvMonth = findViewById(R.id.month);
        wvDay = findViewById(R.id.day);
        wvYear.setLabel("年");
        wvMonth.setLabel("月");
        wvDay.setLabel("日");
        wvMonth.setItems(numbers(1, 12));
        // Rebuilding the days keeps the current day number where it fits. For example, 31 March
        // moved to February becomes 28 or 29.
        wvYear.setOnItemSelectedListener(index -> fillDays(wvDay.getCurrentItem() + 1));
        wvMonth.setOnItemSelectedListener(index -> fillDays(wvDay.getCurrentItem() + 1));
        setTime(Calendar.getInstance());
    }

    /**
     * Years from startYear to endYear can be picked; the shown date is kept inside them.
     */
    public void setRange(int startYear, int endYear) {
        // Read before the range changes, because getShownDate offsets the year index by the old
        // startYear.
        Date shown = getShownDate();
        this.startYear = startYear;
        this.endYear = endYear;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(shown);
        setTime(calendar);
    }

    public void setCyclic(boolean cyclic) {
        wvYear.setCyclic(cyclic);
        wvMonth.setCyclic(cyclic);
        wvDay.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        timeSelectListener = listener;
    }

    private void setTime(Calendar calendar) {
        // A year outside the range is clamped to its nearer end. For example, 2150 with a range of
        // 1900..2100 shows 2100.
        int year = Math.max(startYear, Math.min(endYear, calendar.get(Calendar.YEAR)));
        wvYear.setItems(numbers(startYear, endYear));
        wvYear.setCurrentItem(year - startYear);
        // Calendar.MONTH is 0-based, so it matches the month wheel index directly.
        wvMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        fillDays(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Days of the shown month, keeping day inside them. */
    private void fillDays(int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time and other fields, so only year, month and day decide the result.
        calendar.clear();
        calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        wvDay.setItems(numbers(1, days));
        // A day past the month's end moves to its last day. The -1 turns the 1-based day into a
        // wheel index.
        wvDay.setCurrentItem(Math.min(day, days) - 1);
    }

    private Date getShownDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The day wheel index + 1 gives the day of month; the month index is already 0-based.
        calendar.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem() + 1);
        return calendar.getTime();
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    @Override
    void submit() {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(getShownDate());
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
