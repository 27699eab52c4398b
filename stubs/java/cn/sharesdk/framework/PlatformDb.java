// Stand-in for the ShareSDK account store: holds no signed-in user, since sign-in never succeeds here.
package cn.sharesdk.framework;

public class PlatformDb {

    private final String platformName;
    private String userId;
    private String userName;
    private String userIcon;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getPlatformNname() {
        return platformName;
    }

    void clear() {
        userId = null;
        userName = null;
        userIcon = null;
    }
}
