package com.dradarel.userclient.entity;

/**
 * A district of a city (lbs/region/{cityId}/districts), second form of the same list.
 */
public class DistrictsEntitys {
}
