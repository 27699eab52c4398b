package com.dradarel.userclient.entity;

/**
 * A region of the whole region list of the region service. No screen reads its parts yet.
 */
public class RegionAllEntity {
}
