/*
 * Fixed chart data for a resources screen, held as nested interfaces that each carry three
 * parallel arrays: titles, money amounts and percentages. Interface fields are implicitly public,
 * static and final, so the arrays are shared constants. Only the array references are final,
 * though, so their contents can still be changed. ServiceResourcesDataUtils turns each interface
 * into a list of items, one item per title.
 */
package com.dradarel.userclient.utils.service.resources;

public interface ServiceResourcesData {

    /**
     * 本年的顶部数据
     */
    interface RESOURCE_MAIN_TOP_DATA_THIS {
        /**
         * The three top data sets are empty arrays, so the lists built from them come out empty.
         */
        String[] titles = {};
        double[] moneys = {};
        float[] percent = {};
    }

    /**
     * 上年的顶部数据
     */
    interface RESOURCE_MAIN_TOP_DATA_LAST {
        String[] titles = {};
        double[] moneys = {};
        float[] percent = {};
    }

    /**
     * 同比增长的顶部数据
     */
    interface RESOURCE_MAIN_TOP_DATA_SAME {
        String[] titles = {};
        double[] moneys = {};
        float[] percent = {};
    }

    /**
     * 本年的下部图表数据资产构成
     */
    interface RESOURCE_MAIN_BOTTOM_DATA_THIS_ONE {
        /**
         * One item is made from the entries at the same index in titles, moneys and percent.
         * moneys and percent therefore need at least as many entries as titles.
         */
        String[] titles = {"流动资产", "长期资产"};
        /**
         * Each percent is that entry's share of the set's total money: 1.2094930944E11 /
         * (1.2094930944E11 + 4.0748699648E10 = 1.61698009088E11) ≈ 0.748, which gives 74.8f.
         */
        double[] moneys = {1.2094930944E11, 4.0748699648E10};
        float[] percent = {74.8f, 25.2f};
    }

    /**
     * 上年的下部图表数据资产构成
     */
    interface RESOURCE_MAIN_BOTTOM_DATA_LAST_ONE {
        String[] titles = {"流动资产", "长期资产"};
        double[] moneys = {1.20143478784E11, 3.6087468032E10};
        float[] percent = {76.9f, 23.1f};
    }

    /**
     * 同比增长的下部图表数据
     */
    interface RESOURCE_MAIN_BOTTOM_DATA_SAME_ONE {
        String[] titles = {"流动负债", "长期负债", "投入资本", "内部积累"};
        double[] moneys = {1.1262517837824E11, 5.06230016E08, 6.202679808E09, 4.2364928E10, 1.61698021376E11};
        float[] percent = {69.65f, 0.31f, 3.84f, 26.2f, 100f};
    }


    /**
     * 本年的下部图表数据
     */
    interface RESOURCE_MAIN_BOTTOM_DATA_THIS_TWO {
        String[] titles = {"流动负债", "长期负债", "投入资本", "内部积累"};
        double[] moneys = {1.08388524032E11, 2.710980096E09, 6.199130112E09, 3.8932320256E10};
        float[] percent = {69.38f, 1.74f, 3.97f, 24.92f};
    }

    /**
     * 上年的下部图表数据
     */
    interface RESOURCE_MAIN_BOTTOM_DATA_LAST_TWO {
        String[] titles = {"投入资本", "长期负债", "流动负债", "内部积累"};
        double[] moneys = {1.08388524032E11, 2.710980096E09, 6.199130112E09, 3.8932320256E10};
        float[] percent = {69.38f, 1.74f, 3.97f, 24.92f};
    }

    /**
     * 同比增长的下部图表数据
     */
    interface RESOURCE_MAIN_BOTTOM_DATA_SAME_TWO {
        String[] titles = {"内部积累", "流动负债", "长期负债", "投入资本"};
        double[] moneys = {1.08388524032E11, 2.710980096E09, 6.199130112E09, 3.8932320256E10};
        float[] percent = {69.38f, 1.74f, 3.97f, 24.92f};
    }

}
