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

    public void setId(long id) {
        this.id = id;
    }

    public String getTransferName() {
        return transferName;
    }

    public void setTransferName(String transferName) {
        this.transferName = transferName;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
