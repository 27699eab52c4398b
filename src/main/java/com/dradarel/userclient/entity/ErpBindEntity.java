/*
 * Holds three binding flags, an int objectId and two display names, with one getter and setter per
 * field. The boolean flags default to false and objectId to 0 until set, while both names stay
 * null.
 */
package com.dradarel.userclient.entity;

public class ErpBindEntity {
    /**
     * Primitive booleans cannot express an unknown state, so an absent value cannot be told apart
     * from false.
     */
    private boolean openErpRight;
    private boolean bindERP;
    private boolean bindERPJYS;
    private int objectId;
    private String erpName;
    private String jysName;

    public String getErpName() {
        return erpName;
    }

    public void setErpName(String erpName) {
        this.erpName = erpName;
    }

    public String getJysName() {
        return jysName;
    }

    public void setJysName(String jysName) {
        this.jysName = jysName;
    }

    public boolean isOpenErpRight() {
        return openErpRight;
    }

    public void setOpenErpRight(boolean openErpRight) {
        this.openErpRight = openErpRight;
    }

    public boolean isBindERP() {
        return bindERP;
    }

    public void setBindERP(boolean bindERP) {
        this.bindERP = bindERP;
    }

    public boolean isBindERPJYS() {
        return bindERPJYS;
    }

    public void setBindERPJYS(boolean bindERPJYS) {
        this.bindERPJYS = bindERPJYS;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }
}
