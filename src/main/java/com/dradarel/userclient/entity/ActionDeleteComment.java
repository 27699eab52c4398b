package com.dradarel.userclient.entity;

/**
 * Event telling that the comment (answer) with this id was deleted.
 */
public class ActionDeleteComment {
    /**
     * Set once in the constructor. There is no setter.
     */
    private long commentId;

    public ActionDeleteComment(long commentId) {
        this.commentId = commentId;
    }

    public long getCommentId() {
        return commentId;
    }
}
