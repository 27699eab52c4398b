/*
 * Mutable holder for one list of team members plus summary figures, kept as strings, with plain
 * getters and setters.
 */
package com.dradarel.userclient.entity;

import java.util.List;

public class TeamListEntity {

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    private String memberCount;

    public List<TeamSalerEntity> getList() {
        return list;
    }

    public void setList(List<TeamSalerEntity> list) {
        this.list = list;
    }

    /**
     * Null until setList is called; nothing here substitutes an empty list.
     */
    private List<TeamSalerEntity> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Totals are strings, so callers wanting arithmetic must parse them and handle blank or
     * non-numeric values.
     */
    private String total;  // 总销售额

    public String getTotalPayMoney() {
        return totalPayMoney;
    }

    public void setTotalPayMoney(String totalPayMoney) {
        this.totalPayMoney = totalPayMoney;
    }

    private String totalPayMoney; // 总佣金

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    private String totalCount;
}
