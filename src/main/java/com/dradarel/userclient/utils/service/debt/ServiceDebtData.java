/*
 * Holds fixed sample figures for creditor and debtor rankings, with one nested constant group per
 * period. Each group gives parallel arrays of names, amounts and percentage shares, plus a total.
 * Interface fields are implicitly public static final, so the arrays cannot be reassigned, though
 * their elements can still be changed.
 */
package com.dradarel.userclient.utils.service.debt;

/**
 * 债务类数据
 */
public interface ServiceDebtData {
    /**
     * The empty arrays here make the matching list builder return an empty list.
     */
    interface CREDITOR_MAIN_SAME {
        String[] titles = new String[]{};
        double[] moneys = new double[]{};
        float[] percents = new float[]{};
        double totalMoney = 0;
    }

    interface CREDITOR_MAIN_LAST {
        String[] titles = new String[]{};
        double[] moneys = new double[]{};
        float[] percents = new float[]{};
        double totalMoney = 0;
    }

    interface CREDITOR_MAIN_THIS {
        /**
         * Element i of titles, moneys and percents describes the same entry, so the three arrays
         * must stay equal in length and order.
         */
        String[] titles = new String[]{"福沃特商贸有限公司", "武汉白马商场服饰城", "南京白马商场服饰城"};
        double[] moneys = new double[]{2907830000.0d, 455090000.0d, 24040000.0d};
        float[] percents = new float[]{85.85f, 13.44f, 0.71f};
        double totalMoney = 3386959872d;
    }

    interface DEBT_MAIN_SAME {
        String[] titles = new String[]{"天津服装贸易公司", "东莞名动纺织公司", "武汉4407工厂", "苏州精致服装加工厂"};
        double[] moneys = new double[]{26475850000.0d, 206750000.0d, 60820000.0d, 41540000.0d};
        float[] percents = new float[]{98.53f, 1.15f, 0.21f, 0.10f};
        double totalMoney = 26784950272d;

    }

    interface DEBT_MAIN_LAST {
        String[] titles = new String[]{"天津服装贸易公司", "东莞名动纺织公司", "武汉4407工厂", "苏州精致服装加工厂"};
        double[] moneys = new double[]{26475850000.0d, 206750000.0d, 60820000.0d, 41540000.0d};
        float[] percents = new float[]{98.53f, 1.15f, 0.21f, 0.10f};
        double totalMoney = 26784950272d;

    }

    interface DEBT_MAIN_THIS {
        String[] titles = new String[]{"天津服装贸易公司", "东莞名动纺织公司", "武汉4407工厂", "苏州精致服装加工厂"};
        double[] moneys = new double[]{24430250000.0d, 285940000.0d, 26380000.0d, 51700000.0d};
        float[] percents = new float[]{98.53f, 1.15f, 0.10f, 0.21f};
        double totalMoney = 24794269696d;
    }
}
