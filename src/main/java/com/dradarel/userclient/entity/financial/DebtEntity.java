/*
 * Holds one section of a balance sheet or comparison, with its lines, a display index and two
 * local view flags. Sections sort by index, smallest first, and their lines sort by amount,
 * largest first. Set the index before sorting, because it is only written through setIndex and
 * defaults to 0.
 */
package com.dradarel.userclient.entity.financial;

import java.util.List;

/**
 * A section of the balance sheet (or of a comparison) with its lines; sorts by index.
 */
public class DebtEntity implements Comparable<DebtEntity> {
    private String name;
    private double money;
    /**
     * No setter and not initialised, so it is null until filled.
     */
    private List<DetailBean> detail;
    // 显示顺序
    private int index;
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

    public void setIndex(int index) {
        this.index = index;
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

    @Override
    public int compareTo(DebtEntity o) {
        // Integer.compare avoids the overflow that index - o.index could hit. For example, index 2
        // against 5 gives a negative value, so 2 sorts first. Equal indexes compare as 0.
        return Integer.compare(index, o.index);
    }

    /**
     * 一行；排序时金额大的在前
     */
    public static class DetailBean implements Comparable<DetailBean> {
        private String name;
        private double money;
        private String date;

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

        public String getDate() {
            return date;
        }

        @Override
        public int compareTo(DetailBean o) {
            // The arguments are swapped so that larger amounts sort first: for 300 against 100,
            // Double.compare(100, 300) < 0, so 300 comes first. Double.compare treats NaN as
            // greater than any number, so a NaN amount sorts to the front.
            return Double.compare(o.money, money);
        }
    }
}
