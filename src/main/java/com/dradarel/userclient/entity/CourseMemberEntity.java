/*
 * Describes one purchasable membership product (id, name, texts, specification, service length and
 * price) together with the viewer's membership state and a selection flag. It is a mutable data
 * object without logic.
 */
package com.dradarel.userclient.entity;

public class CourseMemberEntity {
    /**
     * productId : 12
     * productName : 1V1课程
     * exposition :
     * description :
     * serviceDay : 365
     * price : 50000.00
     */

    private int productId;
    private String productName;
    private String exposition;
    private String description;
    /**
     * Integer rather than int, so null can mean no value was given; unboxing a null throws
     * NullPointerException.
     */
    private Integer  leftBuyNumber;
    private String specification;
    private int serviceDay;
    /**
     * Stored independently of serviceDay and memberEndDate, and nothing here computes remaining
     * days from them. The three values stay consistent only if whoever sets them keeps them in
     * step.
     */
    private int leftServiceDay;
    private String memberEndDate;
    /**
     * Kept as text, like the 50000.00 sample above, so amounts are not rounded here but must be
     * parsed before any arithmetic.
     */
    private String price;
    private boolean member;
    /**
     * A per-instance flag that defaults to false; setting it on one instance does not clear it on
     * any other.
     */
    private boolean select;

    public int getLeftServiceDay() {
        return leftServiceDay;
    }

    public void setLeftServiceDay(int leftServiceDay) {
        this.leftServiceDay = leftServiceDay;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getExposition() {
        return exposition;
    }

    public void setExposition(String exposition) {
        this.exposition = exposition;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getLeftBuyNumber() {
        return leftBuyNumber;
    }

    public void setLeftBuyNumber(Integer leftBuyNumber) {
        this.leftBuyNumber = leftBuyNumber;
    }

    public int getServiceDay() {
        return serviceDay;
    }

    public void setServiceDay(int serviceDay) {
        this.serviceDay = serviceDay;
    }

    public String getMemberEndDate() {
        return memberEndDate;
    }

    public void setMemberEndDate(String memberEndDate) {
        this.memberEndDate = memberEndDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }
}
