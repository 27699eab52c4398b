/*
 * Holds a seller's distribution summary as a mutable data object with no logic. It covers money
 * totals, bank binding, the distribution link and status, profile name and avatar, team permission
 * and member count.
 */
package com.dradarel.userclient.entity;

public class CourseSalerInfo {

    /**
     * specification : 7天用户
     * total : 400000
     * takingMoney : 400000
     * takedMoney : 100
     * bindBank : true
     */

    private String specification;
    /**
     * All four money fields are strings, and nothing here calculates one from another. For
     * example, total "400000" and takedMoney "100" do not produce an availableMoney value, which
     * stays null until set.
     */
    private String total;
    private String takingMoney;
    private String takedMoney;
    private String availableMoney;
    /**
     * bindBank, distribution and teamPermission default to false, so an object whose flags were
     * never set reads as having none of them.
     */
    private boolean bindBank;
    /**
     * Stored as plain text; no URL parsing or validation happens here.
     */
    private String distributionUrl;
    private boolean distribution;
    private String consumerName;
    private String headUrl;
    private boolean teamPermission;
    /**
     * Defaults to 0 and is not tied to any list, so it is only as accurate as the value last set.
     */
    private int memberCount;

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public boolean isTeamPermission() {
        return teamPermission;
    }

    public void setTeamPermission(boolean teamPermission) {
        this.teamPermission = teamPermission;
    }

    public String getDistributionUrl() {
        return distributionUrl;
    }

    public void setDistributionUrl(String distributionUrl) {
        this.distributionUrl = distributionUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTakingMoney() {
        return takingMoney;
    }

    public void setTakingMoney(String takingMoney) {
        this.takingMoney = takingMoney;
    }

    public String getTakedMoney() {
        return takedMoney;
    }

    public void setTakedMoney(String takedMoney) {
        this.takedMoney = takedMoney;
    }

    public String getAvailableMoney() {
        return availableMoney;
    }

    public void setAvailableMoney(String availableMoney) {
        this.availableMoney = availableMoney;
    }

    public boolean isBindBank() {
        return bindBank;
    }

    public void setBindBank(boolean bindBank) {
        this.bindBank = bindBank;
    }

    public boolean isDistribution() {
        return distribution;
    }

    public void setDistribution(boolean distribution) {
        this.distribution = distribution;
    }
}
