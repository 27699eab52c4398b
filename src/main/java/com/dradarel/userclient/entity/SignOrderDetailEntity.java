package com.dradarel.userclient.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The offline transfer recorded for an order: who paid, from which account, and the receipts.
 */
public class SignOrderDetailEntity implements Serializable {
    private long id;
    private String transferName;
    private String bank;
    private String account;
    private String remark;
    // 凭证图片地址
    private List<String> imgs;

    public long getId() {
        return id;
    }

    public String getTransferName() {
        return transferName;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImgs() {
        return imgs;
    }
}
