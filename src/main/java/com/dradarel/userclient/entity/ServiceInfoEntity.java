/*
 * Mutable holder for one service summary: an OrderServiceEntity, a list of BackLogEntity items, a
 * company name and four int values; it has no logic and does not implement Parcelable.
 */
package com.dradarel.userclient.entity;

import java.util.List;

/**
 * Current 类描述 :服务信息
 */
public class ServiceInfoEntity {

    private OrderServiceEntity orderServiceInfo;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either side are seen by both; the field is null until set.
     */
    private List<BackLogEntity> backlogList;
    private String companyName;
    /**
     * The int fields default to 0 when never set, so a 0 here cannot be told apart from a value
     * that was never assigned.
     */
    private int healthIndex;
    private int authCount;
    private int orderServiceCount;
    private int objectId;

    public OrderServiceEntity getOrderServiceInfo() {
        return orderServiceInfo;
    }

    public void setOrderServiceInfo(OrderServiceEntity orderServiceInfo) {
        this.orderServiceInfo = orderServiceInfo;
    }

    public List<BackLogEntity> getBacklogList() {
        return backlogList;
    }

    public void setBacklogList(List<BackLogEntity> backlogList) {
        this.backlogList = backlogList;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getHealthIndex() {
        return healthIndex;
    }

    public void setHealthIndex(int healthIndex) {
        this.healthIndex = healthIndex;
    }

    public int getAuthCount() {
        return authCount;
    }

    public void setAuthCount(int authCount) {
        this.authCount = authCount;
    }

    public int getOrderServiceCount() {
        return orderServiceCount;
    }

    public void setOrderServiceCount(int orderServiceCount) {
        this.orderServiceCount = orderServiceCount;
    }


    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }
}
