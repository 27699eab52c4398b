package com.dradarel.userclient.entity.qa;

/**
 * One row of a user's profile page: either the profile header (with the account) or one of the user's actions.
 */
public class BehaviorEntity {
    // 只有头部一行有
    private QuestionAccountEntity questionAccountEntity;
    // 毫秒
    private long createdDate;
    /**
     * content and createdDate have no setters, so a header row built in code keeps them empty:
     * null and 0.
     */
    private String content;

    public QuestionAccountEntity getQuestionAccountEntity() {
        return questionAccountEntity;
    }

    public void setQuestionAccountEntity(QuestionAccountEntity questionAccountEntity) {
        this.questionAccountEntity = questionAccountEntity;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getContent() {
        return content;
    }
}
