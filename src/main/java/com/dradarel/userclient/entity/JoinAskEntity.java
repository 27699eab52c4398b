/*
 * Holds one question item: text, timestamps as strings, counters, state flags, a nested category
 * record and a nested author record. Most getters return raw values, so Strings and nested objects
 * may be null and counters read 0 when unset. The one exception is
 * AccountResponseBean.getAccountName, which substitutes a fallback name built from the author's
 * objectId.
 */
package com.dradarel.userclient.entity;

public class JoinAskEntity {

    private String createTime;
    /**
     * May be null; getCategoryResponse does not substitute an empty object.
     */
    private CategoryResponseBean categoryResponse;
    private String content;
    private int likeQuantity;
    private int viewQuantity;
    private int commentQuantity;
    private boolean difficult;
    private int professorCommentNum;
    private boolean canModify;
    /**
     * Only a getter is declared for delete, so this class offers no method to change it.
     */
    private boolean delete;
    private String additional;
    private int likedId;
    private String shareLink;
    private boolean alreadyLike;
    private boolean solution;
    private int objectId;
    /**
     * Defaults to false when unset, since it is a primitive boolean.
     */
    private boolean contentUpdated;

    /**
     * May be null; callers reaching getAccountName through this field must check it first.
     */
    private AccountResponseBean accountResponse;

    public boolean isDelete() {
        return delete;
    }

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

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public int getLikedId() {
        return likedId;
    }

    public void setLikedId(int likedId) {
        this.likedId = likedId;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public boolean isAlreadyLike() {
        return alreadyLike;
    }

    public void setAlreadyLike(boolean alreadyLike) {
        this.alreadyLike = alreadyLike;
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
     * Category record; color is kept as a String, as in the sample value above, and no parsing is
     * done here.
     */
    public static class CategoryResponseBean {
        /**
         * name : 名师热解
         * color : 987
         * objectId : 324
         */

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

    /**
     * Author record whose display name falls back to a generated label.
     */
    public static class AccountResponseBean {
        private String accountName;
        private String headUrl;
        private int objectId;

        /**
         * Returns "匿名用户" followed by objectId when the name is null or empty; otherwise it returns
         * the stored name unchanged.
         */
        public String getAccountName() {
            // Null is tested before isEmpty so that isEmpty is never called on null. With objectId
            // 42 the result is "匿名用户42"; with objectId unset it is "匿名用户0".
            if (accountName == null) {
                return "匿名用户" + objectId;
            }
            // Only a zero-length name triggers the fallback; a name of spaces alone is returned as
            // is.
            if (accountName.isEmpty()) {
                return "匿名用户" + objectId;
            }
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
}
