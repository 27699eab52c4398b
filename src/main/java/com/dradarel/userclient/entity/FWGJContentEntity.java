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

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<ServiceManagerModelListEntity> getServiceManagerModelList() {
        return serviceManagerModelList;
    }

    public void setServiceManagerModelList(List<ServiceManagerModelListEntity> serviceManagerModelList) {
        this.serviceManagerModelList = serviceManagerModelList;
    }
}
