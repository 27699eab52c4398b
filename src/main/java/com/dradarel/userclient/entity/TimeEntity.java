package com.dradarel.userclient.entity;

/**
 * A period as text (yyyy-MM) with its time in milliseconds; sorts oldest first.
 */
public class TimeEntity implements Comparable<TimeEntity> {
    private long time;
    private String timeStr;

    public TimeEntity(long time, String timeStr) {
        this.time = time;
        this.timeStr = timeStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    @Override
    public int compareTo(TimeEntity o) {
        // Sorting uses the milliseconds only, never timeStr. Long.compare avoids the overflow that
        // subtraction could cause.
        return Long.compare(time, o.time);
    }
}
