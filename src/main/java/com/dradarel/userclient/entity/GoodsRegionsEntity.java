package com.dradarel.userclient.entity;

/**
 * A province with its cities (lbs/region/allProvinceAndCity).
 */
public class GoodsRegionsEntity {
}
