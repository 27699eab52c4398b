package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Resources of a period: total assets, total liabilities, net assets and the fund items.
 */
public class ResourceRealEntity {
    // 总资产
    private TotalPropertyBean totalProperty;
    // 总负债
    private TotalLiabilityBean totalLiability;
    // 净资产
    private EntirelyPropertyBean entirelyProperty;
    /**
     * Inside this class the name resolves to the nested RealServiceItemEntity below, which shadows
     * any same-named class of the package.
     */
    private List<RealServiceItemEntity> fundList;

    public TotalPropertyBean getTotalProperty() {
        return totalProperty;
    }

    public TotalLiabilityBean getTotalLiability() {
        return totalLiability;
    }

    public EntirelyPropertyBean getEntirelyProperty() {
        return entirelyProperty;
    }

    public List<RealServiceItemEntity> getFundList() {
        return fundList;
    }

    /**
     * Total assets; unlike the two beans below it has no setters.
     */
    public static class TotalPropertyBean {
        private String name;
        // 无数据时为空
        private Double money;
        private float ratio;
        private String type;

        public String getName() {
            return name;
        }

        /**
         * Null when there is no data; check it before unboxing to double.
         */
        public Double getMoney() {
            return money;
        }

        public float getRatio() {
            return ratio;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * The same fields as TotalPropertyBean, plus setters so a screen can fill or change them.
     */
    public static class TotalLiabilityBean {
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
         * Null when there is no data; check it before unboxing to double.
         */
        public Double getMoney() {
            return money;
        }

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

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Net assets; the same shape and setters as the liability bean.
     */
    public static class EntirelyPropertyBean {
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
         * Null when there is no data; check it before unboxing to double.
         */
        public Double getMoney() {
            return money;
        }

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

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One fund item; money is a primitive here, so it cannot be null and defaults to 0.
     */
    public static class RealServiceItemEntity {
        private String name;
        private double money;
        private float ratio;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public float getRatio() {
            return ratio;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }
    }
}
