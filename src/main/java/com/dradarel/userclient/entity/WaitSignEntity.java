/*
 * Mutable holder for a list of pending items plus two name fields and a remaining count, with
 * plain accessors.
 */
package com.dradarel.userclient.entity;

import java.util.List;

public class WaitSignEntity {
    private List<WaitSignListEntity> list;


    /**
     * customerName and consumerName are distinct fields, set and read independently.
     */
    private String customerName;
    private String consumerName;
    /**
     * Plain int with no bounds check; it is not derived from the list size here.
     */
    private int surplusCount;

    public List<WaitSignListEntity> getList() {
        return list;
    }

    public void setList(List<WaitSignListEntity> list) {
        this.list = list;
    }


    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public void setSurplusCount(int surplusCount) {
        this.surplusCount = surplusCount;
    }
}
