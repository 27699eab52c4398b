/*
 * Holds an identifier, a nickname and a face URL for registration. Each getter returns "" when its
 * field is null, and each setter returns this, so new
 * ImRegistEntity().setIdentifier(id).setNickname(n) builds one instance in a single chain.
 */
package com.dradarel.userclient.entity;

public class ImRegistEntity {

    private String identifier;
    private String nickname;
    private String faceUrl;

    public String getIdentifier() {
        return identifier == null ? "" : identifier;
    }

    public ImRegistEntity setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public ImRegistEntity setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getFaceUrl() {
        return faceUrl == null ? "" : faceUrl;
    }

    public ImRegistEntity setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
        return this;
    }
}
