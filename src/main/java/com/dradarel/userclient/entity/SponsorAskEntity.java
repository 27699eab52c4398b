/*
 * Mutable data holder for one posted question: its author and category as nested beans, its text,
 * counters, state flags and share link, with a getter and setter for most fields. The nested
 * AccountResponseBean supplies a display name that is never null or empty, and
 * CategoryResponseBean carries a name, a colour string and an id. Unset fields keep Java defaults:
 * 0 for counts, false for flags and null for objects.
 */
package com.dradarel.userclient.entity;

public class SponsorAskEntity {

    /**
     * Null until set, so callers reading author details must check it before dereferencing.
     */
    private AccountResponseBean accountResponse;
    /**
     * Stored as a raw long with no unit conversion or formatting applied here.
     */
    private long createTime;
    private CategoryResponseBean categoryResponse;
    private String content;
    private int commentQuantity;
    private int likeQuantity;
    private int viewQuantity;
    private boolean solution;
    private boolean difficult;
    private boolean contentUpdated;
    private int professorCommentNum;
    private boolean canModify;
    /**
     * Has a getter but no setter in this class, so outside code can read it but not assign it.
     */
    private boolean delete;
    /**
     * Typed as Object, so these three fields accept any value and readers must cast to the type
     * they expect.
     */
    private Object opration;
    private Object additional;
    private Object likedId;
    private String shareLink;

    public boolean isDelete() {
        return delete;
    }

    /**
     * Set independently of likeQuantity; nothing here keeps the flag and the count consistent.
     */
    private boolean alreadyLike;

    /**
     * Id of the question itself; the nested beans carry their own separate objectId values.
     */
    private int objectId;

    public AccountResponseBean getAccountResponse() {
        return accountResponse;
    }

    public void setAccountResponse(AccountResponseBean accountResponse) {
        this.accountResponse = accountResponse;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public CategoryResponseBean getCategoryResponse() {
        return categoryResponse;
    }

    public void setCategoryResponse(CategoryResponseBean categoryResponse) {
        this.categoryResponse = categoryResponse;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommentQuantity() {
        return commentQuantity;
    }

    public void setCommentQuantity(int commentQuantity) {
        this.commentQuantity = commentQuantity;
    }

    public int getLikeQuantity() {
        return likeQuantity;
    }

    public void setLikeQuantity(int likeQuantity) {
        this.likeQuantity = likeQuantity;
    }

    public int getViewQuantity() {
        return viewQuantity;
    }

    public void setViewQuantity(int viewQuantity) {
        this.viewQuantity = viewQuantity;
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

    public void setContentUpdated(boolean contentUpdated) {
        this.contentUpdated = contentUpdated;
    }

    public int getProfessorCommentNum() {
        return professorCommentNum;
    }

    public void setProfessorCommentNum(int professorCommentNum) {
        this.professorCommentNum = professorCommentNum;
    }

    public boolean isCanModify() {
        return canModify;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }


    public Object getOpration() {
        return opration;
    }

    public void setOpration(Object opration) {
        this.opration = opration;
    }

    public Object getAdditional() {
        return additional;
    }

    public void setAdditional(Object additional) {
        this.additional = additional;
    }

    public Object getLikedId() {
        return likedId;
    }

    public void setLikedId(Object likedId) {
        this.likedId = likedId;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public boolean isSolution() {
        return solution;
    }

    public void setSolution(boolean solution) {
        this.solution = solution;
    }

    public boolean isAlreadyLike() {
        return alreadyLike;
    }

    public void setAlreadyLike(boolean alreadyLike) {
        this.alreadyLike = alreadyLike;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    /**
     * Author of the question; its objectId also feeds the fallback display name.
     */
    public static class AccountResponseBean {

        private String accountName;
        private String headUrl;
        private int objectId;

        /**
         * Falls back to the fixed prefix 匿名用户 followed by objectId when accountName is null or
         * empty; for example accountName "" with objectId 42 yields 匿名用户42, while a name of only
         * spaces is returned as is because isEmpty checks length alone.
         */
        public String getAccountName() {
            // The null check comes first so isEmpty is never called on a null reference.
            if (accountName==null) {
                return "匿名用户"+objectId;
            } else if (accountName.isEmpty()) {
                return "匿名用户"+objectId;
            } else {
                return accountName;
            }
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
     * Category of the question; color is kept as a raw string with no format check here.
     */
    public static class CategoryResponseBean {

        private String name;
        private String color;
        private int objectId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }
    }
}
