package com.dradarel.userclient.entity;

/**
 * Current 类描述 : 关注更新列表详情
 */
public class ServiceGainItemDetailEntity {
}
