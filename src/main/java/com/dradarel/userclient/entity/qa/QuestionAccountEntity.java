package com.dradarel.userclient.entity.qa;

/**
 * Public profile of a questions-and-answers user.
 */
public class QuestionAccountEntity {
    private String headUrl;
    private String name;
    private String signature;
    private String gender;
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

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuthCompany() {
        return authCompany;
    }

    public void setAuthCompany(String authCompany) {
        this.authCompany = authCompany;
    }

    public String getAuthPost() {
        return authPost;
    }

    public void setAuthPost(String authPost) {
        this.authPost = authPost;
    }

    public String getAuthTitle() {
        return authTitle;
    }

    public void setAuthTitle(String authTitle) {
        this.authTitle = authTitle;
    }
}
