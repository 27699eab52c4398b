/*
 * Plain data holder grouping two lists of BusniessAndServiceEntity, one CustomerEntity and a
 * company name, with one getter and one setter per field and no other logic.
 */
package com.dradarel.userclient.entity;

import java.util.List;

public class ManagerListEntity {
    /**
     * Both lists start as null, and their getters return whatever was last set, including null, so
     * callers must check them before iterating.
     */
    private List<BusniessAndServiceEntity> businessManagerList;
    private List<BusniessAndServiceEntity> serverManagerList;
    /**
     * 客户经理
     */
    private CustomerEntity customerManager;
    /**
     * 公司名称
     */
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns null until setCustomerManager is called.
     */
    public CustomerEntity getCustomerManager() {
        return customerManager;
    }

    public void setCustomerManager(CustomerEntity customerManager) {
        this.customerManager = customerManager;
    }

    public List<BusniessAndServiceEntity> getBusinessManagerList() {
        return businessManagerList;
    }

    public void setBusinessManagerList(List<BusniessAndServiceEntity> businessManagerList) {
        this.businessManagerList = businessManagerList;
    }

    public List<BusniessAndServiceEntity> getServerManagerList() {
        return serverManagerList;
    }

    public void setServerManagerList(List<BusniessAndServiceEntity> serverManagerList) {
        this.serverManagerList = serverManagerList;
    }
}
