package com.dradarel.userclient.entity;

/**
 * A city of a province (lbs/region/{provinceId}/cities).
 */
public class CitiesEntity {
}
