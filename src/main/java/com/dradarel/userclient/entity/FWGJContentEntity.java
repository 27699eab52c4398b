/*
 * Read-only holder of one order as parsed. Getters hand back the fields as they are, with no
 * defaults, so each may be null, and the manager list is the stored list itself, not a copy.
 */
package com.dradarel.userclient.entity;

import java.util.List;

/**
 * An order of a company with the managers who serve it.
 */
public class FWGJContentEntity {
    private String companyName;
    private String goodsName;
    private String orderId;
    private List<ServiceManagerModelListEntity> serviceManagerModelList;

    public String getCompanyName() {
        return companyName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<ServiceManagerModelListEntity> getServiceManagerModelList() {
        return serviceManagerModelList;
    }
}
