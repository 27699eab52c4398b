package com.dradarel.userclient.entity;

/**
 * A person the user invited: mobile number, registration time (epoch milliseconds), nick name and
 * birthday.
 */
public class InvitePersonEntity {
    private String mobile;
    /**
     * Epoch milliseconds as a long, unlike birthday, which stays text as sent.
     */
    private long registerDate;
    private String nickName;
    private String birthday;

    public String getMobile() {
        return mobile;
    }

    public long getRegisterDate() {
        return registerDate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBirthday() {
        return birthday;
    }
}
