package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Gain of one category split into its parts, with the category total.
 */
public class RealGainTwoEntity {
    /**
     * The category total as given; it is not recomputed from the parts.
     */
    private double total;
    private List<DataBean> data;

    public double getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * A primitive double, so it cannot be null, unlike the Double amounts in other classes.
         */
        private double money;
        // 占比
        private float ratio;

        public String getName() {
            return name;
        }

        public double getMoney() {
            return money;
        }

        public float getRatio() {
            return ratio;
        }
    }
}
