/*
 * Holds one article's server fields, with both id and article_id and with snake_case getters that
 * match the field names. The read count is split into read_num and head_read_num, and both have
 * setters. The transient fields are skipped by Java serialization and by Gson's default rules, so
 * after parsing they are always false or null until set on the client.
 */
package com.dradarel.userclient.entity;

/**
 * One article of a headline / label / collection list. head, focus, select and labelDetailEntity
 * are kept on the client only: a list may start with a head item that shows its label instead of
 * an article.
 */
public class ArticleBeanEntity {
    private long id;
    private long article_id;
    private String title;
    private String cover;
    private String cate;
    private String tags;
    private long create_time;
    private long update_time;
    /**
     * time has a setter but no getter in this class.
     */
    private String time;
    private int read_num;
    private int head_read_num;
    private boolean existArticle;

    /**
     * Marks the item as the list's head item rather than an article.
     */
    private transient boolean head;
    private transient boolean focus;
    private transient boolean select;
    private transient LabelDetailEntity.DataBean labelDetailEntity;

    public long getId() {
        return id;
    }

    public long getArticle_id() {
        return article_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getCate() {
        return cate;
    }

    /**
     * Tag names separated by spaces; never null.
     */
    public String getTags() {
        // Null is turned into an empty string, so callers can split or join without a check; e.g.
        // null gives "", while "a b" is returned unchanged.
        return tags == null ? "" : tags;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public int getHead_read_num() {
        return head_read_num;
    }

    public void setHead_read_num(int head_read_num) {
        this.head_read_num = head_read_num;
    }

    public boolean isExistArticle() {
        return existArticle;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public LabelDetailEntity.DataBean getLabelDetailEntity() {
        return labelDetailEntity;
    }

    public void setLabelDetailEntity(LabelDetailEntity.DataBean labelDetailEntity) {
        this.labelDetailEntity = labelDetailEntity;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
