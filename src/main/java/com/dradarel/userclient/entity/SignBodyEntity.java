/*
 * Holds an account name, bank and account as strings; each setter returns this so calls can be
 * chained, and each getter turns a null field into an empty string, so callers never receive null.
 */
package com.dradarel.userclient.entity;

/**
 * Current 类描述 : 签约
 */
public class SignBodyEntity {

    private String accountName;
    private String bank;
    private String account;

    public String getAccountName() {
        return accountName==null?"":accountName;
    }

    public SignBodyEntity setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public String getBank() {
        return bank==null?"":bank;
    }

    public SignBodyEntity setBank(String bank) {
        this.bank = bank;
        return this;
    }

    public String getAccount() {
        return account==null?"":account;
    }

    public SignBodyEntity setAccount(String account) {
        this.account = account;
        return this;
    }
}
