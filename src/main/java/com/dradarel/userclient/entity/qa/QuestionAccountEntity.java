/*
 * Read-only public profile of a questions-and-answers user; BehaviorEntity carries one for the
 * header row of the profile page.
 */
package com.dradarel.userclient.entity.qa;

/**
 * Public profile of a questions-and-answers user.
 */
public class QuestionAccountEntity {
    private String headUrl;
    private String name;
    private String signature;
    private String gender;
    /**
     * Age is kept as text, like gender, so no numeric range is enforced on it here.
     */
    private String age;
    private String address;
    // 认证公司
    private String authCompany;
    // 认证职位
    private String authPost;
    // 认证职称
    private String authTitle;

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    public String getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getAddress() {
        return address;
    }

    public String getAuthCompany() {
        return authCompany;
    }

    public String getAuthPost() {
        return authPost;
    }

    public String getAuthTitle() {
        return authTitle;
    }
}
