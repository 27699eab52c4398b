/*
 * Supplies fixed figures as constants in three nested groups, one per period, each with a total
 * share, a total amount and four arrays that share one index per tax item. Only the current-period
 * group holds data; the other two are empty.
 */
package com.dradarel.userclient.utils.service.taxwarn;

/**
 * 累计上缴主体（本期累计一上期累计一同期累计）
 */
public interface ServiceWarnData {

    /**
     * 1、2 表示同比 环比
     */
    interface WARV_MAIN_THIS {
        float totalPercent = 15.16f;//占比
        float totoalMoney = 14816000000f;//累计总量
        /**
         * Every array in a group must be at least as long as titles, since ServiceWarnDataUtil
         * reads each of them by the titles index.
         */
        String[]  titles = new String[]{"增值税","企业所得税","附加税费","其它税费"};
        double[]  money = new double[]{11167880000d,2869810000d,751890000d,26420000d};
        float[]  percent = new float[]{11.43f,2.94f,0.77f,0.03f};
        float[] percentTwo = new float[]{2.27f,3f,0.3f,0.03f};


    }

    interface WARV_MAIN_LAST {
        float totalPercent = 0f;//占比
        float totoalMoney = 0f;//累计总量
        String[]  titles = new String[]{};
        double[]  money = new double[]{};
        float[]  percent = new float[]{};
        float[] percentTwo = new float[]{};


    }

    interface WARV_MAIN_SAME {
        float totalPercent = 0f;//占比
        float totoalMoney = 0f;//累计总量
        String[]  titles = new String[]{};
        double[]  money = new double[]{};
        float[]  percent = new float[]{};
        float[] percentTwo = new float[]{};


    }
}
