package com.dradarel.userclient.entity;

/**
 * Event telling that a question (or its answers) changed; -1 when no particular question.
 */
public class ActionUpdateQa {
    private long questionId;

    public ActionUpdateQa(long questionId) {
        this.questionId = questionId;
    }
}
