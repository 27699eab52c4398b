package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Gain of a period: where the gain comes from, revenue and profit, and the profitability rates.
 */
public class RealGainEntity {
    // 收益来源
    private List<InterestSourcesListBean> interestSourcesList;
    // 收入及利润
    private List<RevenueAndProfitListBean> revenueAndProfitList;
    // 毛利率、净利率、增长率
    private List<ProfitabilityListBean> profitabilityList;

    public List<InterestSourcesListBean> getInterestSourcesList() {
        return interestSourcesList;
    }

    public List<RevenueAndProfitListBean> getRevenueAndProfitList() {
        return revenueAndProfitList;
    }

    public List<ProfitabilityListBean> getProfitabilityList() {
        return profitabilityList;
    }

    /**
     * One source of gain, with its amount and its share.
     */
    public static class InterestSourcesListBean {
        private String name;
        /**
         * A primitive, unlike RevenueAndProfitListBean's money, so it cannot be null and defaults
         * to 0.
         */
        private double money;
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

    /**
     * One revenue or profit figure, whose money is null when there is no data.
     */
    public static class RevenueAndProfitListBean {
        private String name;
        // 无数据时为空
        private Double money;
        private float ratio;
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * May return null; unboxing it straight to double throws NullPointerException.
         */
        public Double getMoney() {
            return money;
        }

        /**
         * Lets a screen put in a value itself, null included.
         */
        public void setMoney(Double money) {
            this.money = money;
        }

        public float getRatio() {
            return ratio;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Only names and ratios; there is no amount for these rates.
     */
    public static class ProfitabilityListBean {
        private String name;
        private float ratio;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getRatio() {
            return ratio;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }
    }
}
