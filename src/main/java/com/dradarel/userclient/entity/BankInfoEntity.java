/*
 * Mutable bean for one bank card: a numeric bank id, the holder's name and identity number, the
 * card number and the bank's name.
 */
package com.dradarel.userclient.entity;

public class BankInfoEntity {

    /**
     * bankId : 4
     * bankName : 天津市
     */

    private int bankId;
    private String consumerName;
    private String identityNumber;
    private String bankNumber;
    private String bankName;

    /**
     * The getters return values as stored, so a string field that was never set comes back as
     * null, while bankId defaults to 0.
     */
    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
