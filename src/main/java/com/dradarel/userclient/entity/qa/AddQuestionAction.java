/*
 * Carries one public question id, set at construction and still writable afterwards.
 */
package com.dradarel.userclient.entity.qa;

public class AddQuestionAction {
    public AddQuestionAction(long questionId) {
        this.questionId = questionId;
    }
    public long questionId;
}
