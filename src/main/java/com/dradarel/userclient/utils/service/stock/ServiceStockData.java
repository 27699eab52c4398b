/*
 * Hardcoded stock breakdown data: each nested interface holds parallel titles, moneys and percents
 * arrays for one chart data set. ServiceStockDataUtils reads them by index into entity lists.
 */
package com.dradarel.userclient.utils.service.stock;

public interface ServiceStockData {
    /**
     * Sits beside the THIS top split: 3.66713E+9 / 8.18105E+9 ≈ 0.4482, the 44.82 stored as the
     * first THIS percent.
     */
    double totalMoney = 8.18105E+9;

    /**
     * Interface fields are implicitly public static final, so only the array references are fixed;
     * the three arrays must stay index-aligned and equal in length.
     */
    interface STOCK_MAIN_TOP_THIS {
        String[] titles = new String[]{"原材料", "产成品"};
        double[] moneys = new double[]{3.66713E+9, 4.51393E+9};
        float[] percents = new float[]{44.82f, 55.18f};
    }

    interface STOCK_MAIN_TOP_LAST {
        String[] titles = new String[]{"原材料", "产成品"};
        double[] moneys = new double[]{3.27211E+9, 4.00354E+9};
        float[] percents = new float[]{44.97f, 55.03f};
    }

    interface STOCK_MAIN_TOP_SAME{
        String[] titles = new String[]{"原材料", "产成品"};
        double[] moneys = new double[]{3.27211E+9, 4.00354E+9};
        float[] percents = new float[]{44.97f, 55.03f};
    }

    /**
     * Moneys split the first THIS top amount by the percents: 3.66713E+9 × 0.40 = 1.466852E+9,
     * down to × 0.10 = 3.66713E+8.
     */
    interface STOCK_MAIN_BOTTOM_DATA_THIS_ONE {
        String[] titles = new String[]{"女士休闲装", "精纺工作服", "男士休闲装", "运动套装"};
        double[] moneys = new double[]{1.466852E+9, 1.100139E+9, 7.33426E+8, 3.66713E+8};
        float[] percents = new float[]{40f, 30f, 20f, 10f};
    }

    interface STOCK_MAIN_BOTTOM_DATA_LAST_ONE {
        String[] titles = new String[]{"男士休闲装", "女士休闲装", "运动套装", "精纺工作服"};
        double[] moneys = new double[]{1.308844E+9, 9.81633E+8, 6.54422E+8, 3.27211E+8};
        float[] percents = new float[]{40f, 30f, 20f, 10f};
    }

    interface STOCK_MAIN_BOTTOM_DATA_SAME_ONE {
         String[] titles = new String[]{"精纺工作服", "女士休闲装", "运动套装", "男士休闲装"};
         double[] moneys = new double[]{1.308844E+9, 9.81633E+8, 6.54422E+8, 3.27211E+8};
         float[] percents = new float[]{40f, 30f, 20f, 10f};
    }

    /**
     * Moneys split 4.51393E+8 into a half, third and sixth, e.g. 4.51393E+8 / 3 ≈ 1.5046433333E+8;
     * percents are those fractions rounded.
     */
    interface STOCK_MAIN_BOTTOM_DATA_THIS_TWO {
        String[] titles = new String[]{"纽扣", "拉链", "皮带"};
        double[] moneys = new double[]{2.256965E+8, 1.5046433333E+8, 7.523216667E+7};
        float[] percents = new float[]{50f, 33.33f, 16.7f};
    }

    interface STOCK_MAIN_BOTTOM_DATA_LAST_TWO {
        String[] titles = new String[]{"皮带", "拉链", "纽扣"};
        double[] moneys = new double[]{2.00177E+8, 1.3345133333E+8, 6.672566667E+7};
        float[] percents = new float[]{50f, 33.33f, 16.7f};
    }

    interface STOCK_MAIN_BOTTOM_DATA_SAME_TWO {
        String[] titles = new String[]{"拉链", "纽扣", "皮带"};
        double[] moneys = new double[]{2.00177E+8, 1.3345133333E+8, 6.672566667E+7};
        float[] percents = new float[]{50f, 33.33f, 16.7f};
    }
}
