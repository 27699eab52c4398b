/*
 * Holds ten yes/no flags, one for each kind of company financial or ownership information, and
 * passes them between Android components as a Parcelable. writeToParcel writes each flag as one
 * byte, 1 for true and 0 for false. The Parcel constructor, which CREATOR calls when unparcelling,
 * reads the bytes back in exactly the same order. Reordering, adding or removing a field on only
 * one side shifts every later flag, so both methods must change together.
 */
package com.dradarel.userclient.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyRightEntity implements Parcelable {
    private boolean taxReport;//纳税情况（tvRegistrationss）
    private boolean property;//实际控制人（property）
    private boolean howabundance;//多少认缴（howabundance）
    private boolean cashKing;//项目储资（cashKing）
    private boolean companyStock;//股权情况（companyStock）
    private boolean companyCreditorRight;//债权情况（companyCreditorRight）
    private boolean companyDebt;//债务情况（companyDebt）
    private boolean balanceSheet;//资产负债表（balanceSheet）
    private boolean profitReport ;//利润表（profitReport）
    private boolean cashFlow ;//现金流量表（cashFlow）

    /**
     * The accessors for taxReport are named istvRegistrationss and settvRegistrationss, so
     * bean-style tools see this flag as a property called tvRegistrationss.
     */
    public boolean istvRegistrationss() {
        return taxReport;
    }

    public void settvRegistrationss(boolean tvRegistrationss) {
        this.taxReport = tvRegistrationss;
    }

    public boolean isBalanceSheet() {
        return balanceSheet;
    }

    public void setBalanceSheet(boolean balanceSheet) {
        this.balanceSheet = balanceSheet;
    }

    public boolean isProfitReport() {
        return profitReport;
    }

    public void setProfitReport(boolean profitReport) {
        this.profitReport = profitReport;
    }

    public boolean isCashFlow() {
        return cashFlow;
    }

    public void setCashFlow(boolean cashFlow) {
        this.cashFlow = cashFlow;
    }

    /**
     * Creates an instance with every flag false, the Java default for boolean fields.
     */
    public CompanyRightEntity() {

    }

    /**
     * Reads the ten bytes in field order, and any non-zero byte counts as true. Example: the bytes
     * 0,0,0,0,0,0,0,1,0,0 make only balanceSheet true, because it is the eighth field written.
     */
    protected CompanyRightEntity(Parcel in) {
        taxReport = in.readByte() != 0;
        property = in.readByte() != 0;
        howabundance = in.readByte() != 0;
        cashKing = in.readByte() != 0;
        companyStock = in.readByte() != 0;
        companyCreditorRight = in.readByte() != 0;
        companyDebt = in.readByte() != 0;
        balanceSheet = in.readByte() != 0;
        profitReport = in.readByte() != 0;
        cashFlow = in.readByte() != 0;
    }

    public boolean isProperty() {
        return property;
    }

    public void setProperty(boolean property) {
        this.property = property;
    }

    public boolean isHowabundance() {
        return howabundance;
    }

    public void setHowabundance(boolean howabundance) {
        this.howabundance = howabundance;
    }

    public boolean isCashKing() {
        return cashKing;
    }

    public void setCashKing(boolean cashKing) {
        this.cashKing = cashKing;
    }

    public boolean isCompanyStock() {
        return companyStock;
    }

    public void setCompanyStock(boolean companyStock) {
        this.companyStock = companyStock;
    }

    public boolean isCompanyCreditorRight() {
        return companyCreditorRight;
    }

    public void setCompanyCreditorRight(boolean companyCreditorRight) {
        this.companyCreditorRight = companyCreditorRight;
    }

    public boolean isCompanyDebt() {
        return companyDebt;
    }

    public void setCompanyDebt(boolean companyDebt) {
        this.companyDebt = companyDebt;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor and allocate
     * typed arrays of the requested size.
     */
    public static final Creator<CompanyRightEntity> CREATOR = new Creator<CompanyRightEntity>() {
        @Override
        public CompanyRightEntity createFromParcel(Parcel in) {
            return new CompanyRightEntity(in);
        }

        @Override
        public CompanyRightEntity[] newArray(int size) {
            return new CompanyRightEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (taxReport ? 1 : 0));
        dest.writeByte((byte) (property ? 1 : 0));
        dest.writeByte((byte) (howabundance ? 1 : 0));
        dest.writeByte((byte) (cashKing ? 1 : 0));
        dest.writeByte((byte) (companyStock ? 1 : 0));
        dest.writeByte((byte) (companyCreditorRight ? 1 : 0));
        dest.writeByte((byte) (companyDebt ? 1 : 0));
        dest.writeByte((byte) (balanceSheet ? 1 : 0));
        dest.writeByte((byte) (profitReport ? 1 : 0));
        dest.writeByte((byte) (cashFlow ? 1 : 0));
    }
}
