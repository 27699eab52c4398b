/*
 * Holds one service reminder, such as an expiring service, a debt, a receivable or low stock. The
 * list also uses an instance as its load-more row, marked by loadMore. For that row only the local
 * flags matter, and showBar switches its progress display.
 */
package com.dradarel.userclient.entity.new_service;

/**
 * A service reminder (expiring service, debt, receivable, low stock); the list also uses one as its load-more row.
 */
public class NewServiceMessageEntity {
    private String type;
    // 数量或金额，按 type 而定
    private double num;
    private String description;
    private long companyId;
    private String companyName;
    private String updatedDate;
    // 是否为加载更多行，只在本地用
    private boolean loadMore;
    // 加载更多行是否显示进度，只在本地用
    private boolean showBar;

    public String getType() {
        return type;
    }

    public double getNum() {
        return num;
    }

    public String getDescription() {
        return description;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Lets the list fill in or replace the company name after the reminder is received.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    /**
     * Set to true on the extra row a list appends for loading more; stays false on real reminders.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isShowBar() {
        return showBar;
    }

    public void setShowBar(boolean showBar) {
        this.showBar = showBar;
    }
}
