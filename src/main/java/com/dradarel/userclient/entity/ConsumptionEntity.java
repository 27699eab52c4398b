package com.dradarel.userclient.entity;

import java.util.List;

/**
 * The user's consumption records: the total spent and one page of records.
 */
public class ConsumptionEntity {
    /**
     * A string shown as sent. It is not computed from the records' amounts.
     */
    private String total;
    private PagersBean pagers;

    public String getTotal() {
        return total;
    }

    public PagersBean getPagers() {
        return pagers;
    }

    public static class PagersBean {
        /**
         * Returned as held and may be null for a reply without records.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * One record: date, what was bought and the amount in yuan.
         */
        public static class ContentBean {
            private String date;
            private String description;
            /**
             * A plain double. String.valueOf(12.5) gives "12.5", so format it before display.
             */
            private double amount;

            public String getDate() {
                return date;
            }

            public String getDescription() {
                return description;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
