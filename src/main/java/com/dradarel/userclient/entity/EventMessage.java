package com.dradarel.userclient.entity;

/**
 * Event posted when a service message's detail is asked for. type: 1 service expired, 2 creditor
 * rights, 3 debt, 4 stock warning; date is the message's update date.
 */
public class EventMessage {
    private int type;
    /**
     * Left 0 until setCompanyId is called.
     */
    private long companyId;
    /**
     * The message's update date as text, passed on unparsed.
     */
    private String date;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
