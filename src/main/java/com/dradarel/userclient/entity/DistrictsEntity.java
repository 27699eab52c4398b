package com.dradarel.userclient.entity;

/**
 * A district of a city (lbs/region/{cityId}/districts).
 */
public class DistrictsEntity {
}
