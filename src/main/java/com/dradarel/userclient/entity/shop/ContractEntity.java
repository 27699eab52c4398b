/*
 * Holds one selectable contract signer entry, a selection flag plus a name and an id, each with a
 * plain getter and setter.
 */
package com.dradarel.userclient.entity.shop;

public class ContractEntity {
    /**
     * Defaults to false; its accessors are named isSelct and setSelct.
     */
    private boolean isSelct;
    private String contractName;// "姓名",
    private String objectId;//签章人id

    public boolean isSelct() {
        return isSelct;
    }

    public void setSelct(boolean selct) {
        isSelct = selct;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
