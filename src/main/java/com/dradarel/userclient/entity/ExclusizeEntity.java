/*
 * Describes one column with its id, logo, name, article and read counts, creation date and a list
 * of ExclusizeArticleEntity items. Field and accessor names keep snake_case as declared, so
 * callers must use getColumn_id and similar names.
 */
package com.dradarel.userclient.entity;

import java.util.List;

public class ExclusizeEntity {
    private int column_id;
    private String logo_url;
    private String column_name;
    private int article_count;
    private int totalReadNum;
    /**
     * The creation date stays a raw String; no parsing or format check happens here.
     */
    private String create_date;
    /**
     * Null until setArticleList runs; the stored list is the caller's own reference, and
     * article_count is kept separately rather than derived from its size.
     */
    private List<ExclusizeArticleEntity> articleList;


    public int getColumn_id() {
        return column_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public int getArticle_count() {
        return article_count;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public int getTotalReadNum() {
        return totalReadNum;
    }

    public void setTotalReadNum(int totalReadNum) {
        this.totalReadNum = totalReadNum;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public List<ExclusizeArticleEntity> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ExclusizeArticleEntity> articleList) {
        this.articleList = articleList;
    }
}
