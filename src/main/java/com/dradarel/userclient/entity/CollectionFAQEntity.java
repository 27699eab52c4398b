/*
 * Bean for one question in a collection list: its author and category as nested beans, counters
 * for comments, likes and views, text fields, a creation time string and status flags. Beside the
 * data fields sit two extra flags: a selection flag with a setter, and a deletion flag with only a
 * getter.
 */
package com.dradarel.userclient.entity;

public class CollectionFAQEntity {


    /**
     * additional : 待补充
     * categoryResponse : {"name":"投资","objectId":16}
     * commentQuantity : 45
     * content : [{"key":28,"value":"百度百度百度百度百度废话"}]
     * contentUpdated : false
     * createTime : 2017-08-18 17:54
     * difficult : true
     * likeQuantity : 0
     * likedId : 0
     * objectId : 26
     * solution : true
     * viewQuantity : 85
     */

    /**
     * 是否已加入删除队列
     */
    private boolean delete;

    /**
     * No setter exists for this flag, so nothing in this class changes it. It stays false unless
     * it is filled from outside.
     */
    public boolean isDelete() {
        return delete;
    }

    /**
     * Defaults to false. setSelect changes only this flag and leaves every data field as it was.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    private AccountResponseBean accountResponse;
    private String additional;
    private CategoryResponseBean categoryResponse;
    private int commentQuantity;
    private String content;
    private boolean contentUpdated;
    /**
     * Kept as preformatted text; nothing here parses or validates it.
     */
    private String createTime;
    /**
     * 是否有难度
     */
    private boolean difficult;
    private int likeQuantity;
    private int likedId;
    private int objectId;
    /**
     * 是否已解决
     */
    private boolean solution;
    private int viewQuantity;

    public int getLikedId() {
        return likedId;
    }

    public void setLikedId(int likedId) {
        this.likedId = likedId;
    }

    /**
     * Returns the nested author bean, or null when none was set, so callers must check before
     * reading its name.
     */
    public AccountResponseBean getAccountResponse() {
        return accountResponse;
    }

    public void setAccountResponse(AccountResponseBean accountResponse) {
        this.accountResponse = accountResponse;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The same null rule applies as for the author bean: the category may be absent.
     */
    public CategoryResponseBean getCategoryResponse() {
        return categoryResponse;
    }

    public void setCategoryResponse(CategoryResponseBean categoryResponse) {
        this.categoryResponse = categoryResponse;
    }

    public int getCommentQuantity() {
        return commentQuantity;
    }

    /**
     * The counters are plain ints with no bounds checks, so their setters accept any value,
     * negatives included.
     */
    public void setCommentQuantity(int commentQuantity) {
        this.commentQuantity = commentQuantity;
    }

    public int getLikeQuantity() {
        return likeQuantity;
    }

    public void setLikeQuantity(int likeQuantity) {
        this.likeQuantity = likeQuantity;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public int getViewQuantity() {
        return viewQuantity;
    }

    public void setViewQuantity(int viewQuantity) {
        this.viewQuantity = viewQuantity;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public boolean isDifficult() {
        return difficult;
    }

    public void setDifficult(boolean difficult) {
        this.difficult = difficult;
    }

    public boolean isContentUpdated() {
        return contentUpdated;
    }

    /**
     * Plain setter; flipping this flag does not touch the content or any counter.
     */
    public void setContentUpdated(boolean contentUpdated) {
        this.contentUpdated = contentUpdated;
    }

    public boolean isSolution() {
        return solution;
    }

    public void setSolution(boolean solution) {
        this.solution = solution;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    /**
     * Author details for the question. Unlike AccountEntity, getAccountName here returns the
     * stored name unchanged, null included, with no placeholder.
     */
    public static class AccountResponseBean {
        /**
         * objectId : 1
         */

        private String accountName;
        private String headUrl;
        private int objectId;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }
    }

    /**
     * Category of the question as a name and a numeric id. toString is not overridden, so printing
     * it shows the default Object form rather than the name.
     */
    public static class CategoryResponseBean {
        /**
         * name : 投资
         * objectId : 16
         */

        private String name;
        private int objectId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }
    }
}
