/*
 * Holds one section of a cash-flow statement: its name and total, the lines under it, and two
 * local flags for the display unit and whether the section is expanded. Every field has a setter,
 * so a section can also be built or edited locally.
 */
package com.dradarel.userclient.entity.financial;

import java.util.List;

/**
 * A section of the cash flow statement with its lines.
 */
public class CashEntity2 {
    private String name;
    /**
     * The section total is stored as given and is not summed from detail here.
     */
    private double money;
    /**
     * Null until set.
     */
    private List<DetailBean> detail;
    // 是否以万元显示，只在本地用
    private boolean bigUnit;
    // 是否展开，只在本地用
    private boolean selcet;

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

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public boolean isBigUnit() {
        return bigUnit;
    }

    public void setBigUnit(boolean bigUnit) {
        this.bigUnit = bigUnit;
    }

    public boolean isSelcet() {
        return selcet;
    }

    public void setSelcet(boolean selcet) {
        this.selcet = selcet;
    }

    /**
     * One line under a section, holding a name and an amount that can both be set.
     */
    public static class DetailBean {
        private String name;
        private double money;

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
    }
}
