/*
 * A plain holder for sales status: an agent flag, three int counts, a double earnings total and an
 * untyped object id. Each has a getter and a setter, with no checks.
 */
package com.dradarel.userclient.entity;

public class SaleStatusEntity {
    /**
     * hasAgent : false
     * recommendCount : 0
     * orderCount : 0
     * agentCount : 0
     * totalEarnings : 0
     * objectId : null
     */

    private boolean hasAgent;
    private int recommendCount;
    private int orderCount;
    private int agentCount;
    /**
     * This is a double, unlike the int counts above, so earnings may hold fractions.
     */
    private double totalEarnings;
    /**
     * Declared as Object, so it can store any value, including null as in the sample. Callers must
     * check its type or cast it.
     */
    private Object objectId;

    public boolean isHasAgent() {
        return hasAgent;
    }

    public void setHasAgent(boolean hasAgent) {
        this.hasAgent = hasAgent;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getAgentCount() {
        return agentCount;
    }

    public void setAgentCount(int agentCount) {
        this.agentCount = agentCount;
    }

    public double getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(double totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public Object getObjectId() {
        return objectId;
    }

    public void setObjectId(Object objectId) {
        this.objectId = objectId;
    }
}
