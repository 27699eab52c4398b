/*
 * Holds a group of BigDecimal money totals together with a list of EarningItemEntity items,
 * exposed through plain getters and setters. Every field starts as null until a setter or a
 * deserializer fills it, so readers must check for null before doing arithmetic.
 */
package com.dradarel.userclient.entity;

import java.math.BigDecimal;
import java.util.List;

public class EaringEntity {
    
    /**
     * BigDecimal values should be compared with compareTo rather than equals, because equals also
     * compares scale, so 1.0 and 1.00 differ under equals.
     */
    private BigDecimal total;
    private BigDecimal takingMoney;
    private BigDecimal takedMoney;
    private BigDecimal availableMoney;
    private BigDecimal salesTotal;
    
    private BigDecimal directTotal;

    private BigDecimal teamTotal;

    /**
     * Holds the list reference passed to setList as is; no copy is made.
     */
    private List<EarningItemEntity> list;

    public List<EarningItemEntity> getList() {
        return list;
    }

    public void setList(List<EarningItemEntity> list) {
        this.list = list;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getTakingMoney() {
        return takingMoney;
    }

    public void setTakingMoney(BigDecimal takingMoney) {
        this.takingMoney = takingMoney;
    }

    public BigDecimal getTakedMoney() {
        return takedMoney;
    }

    public void setTakedMoney(BigDecimal takedMoney) {
        this.takedMoney = takedMoney;
    }

    public BigDecimal getAvailableMoney() {
        return availableMoney;
    }

    public void setAvailableMoney(BigDecimal availableMoney) {
        this.availableMoney = availableMoney;
    }

    public BigDecimal getSalesTotal() {
        return salesTotal;
    }

    public void setSalesTotal(BigDecimal salesTotal) {
        this.salesTotal = salesTotal;
    }

    public BigDecimal getDirectTotal() {
        return directTotal;
    }

    public void setDirectTotal(BigDecimal directTotal) {
        this.directTotal = directTotal;
    }

    public BigDecimal getTeamTotal() {
        return teamTotal;
    }

    public void setTeamTotal(BigDecimal teamTotal) {
        this.teamTotal = teamTotal;
    }
}
