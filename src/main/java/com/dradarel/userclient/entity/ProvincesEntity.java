package com.dradarel.userclient.entity;

/**
 * A province of the region service. No screen reads its parts yet.
 */
public class ProvincesEntity {
}
