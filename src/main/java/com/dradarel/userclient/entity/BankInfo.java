/*
 * Read-only holder for a bank name, an account holder name and an account number. Nothing here
 * assigns them, so the getters return null until something outside fills the fields.
 */
package com.dradarel.userclient.entity;

public class BankInfo {
    /**
     * bank : 兴业银行
     * accountName : 自强不息
     */

    private String bank;
    private String accountName;
    private String account;

    public String getBank() {
        return bank;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccount() {
        return account;
    }
}
