package com.dradarel.userclient.entity;

/**
 * Event: the boss report page was shown (true) or hidden (false).
 */
public class ShowReportEntity {
    /**
     * This value is fixed at construction and nothing in this class changes it.
     */
    private boolean show;

    public ShowReportEntity(boolean show) {
        this.show = show;
    }
}
