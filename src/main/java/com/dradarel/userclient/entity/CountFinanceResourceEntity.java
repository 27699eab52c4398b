package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Uploaded financial records counted per month, for the record chart.
 */
public class CountFinanceResourceEntity {
    private List<CountsBean> counts;

    /**
     * One entry per month; null when the JSON has no counts.
     */
    public List<CountsBean> getCounts() {
        return counts;
    }

    /**
     * One month: all records and the passed ones (numbers as text), and the month.
     */
    public static class CountsBean {
        /**
         * count and pass are numbers sent as text, so parse them before charting; pass is part of
         * count.
         */
        private String count;
        private String pass;
        private String date;

        public String getCount() {
            return count;
        }

        public String getPass() {
            return pass;
        }

        public String getDate() {
            return date;
        }
    }
}
