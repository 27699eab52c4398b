package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Items of one resource category (current and non-current assets, liabilities or equity).
 */
public class RealTwoDataEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        // 无数据时为空
        private Double money;
        /**
         * The item's share within its category.
         */
        private float ratio;

        public String getName() {
            return name;
        }

        /**
         * May return null; check it before unboxing to double.
         */
        public Double getMoney() {
            return money;
        }

        public float getRatio() {
            return ratio;
        }
    }
}
