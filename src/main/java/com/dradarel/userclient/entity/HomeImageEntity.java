package com.dradarel.userclient.entity;

/**
 * An activity image of the home page (index/recommendGoodsBanner). No screen reads its fields yet.
 */
public class HomeImageEntity {
}
