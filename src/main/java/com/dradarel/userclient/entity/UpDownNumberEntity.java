package com.dradarel.userclient.entity;

/**
 * Like and dislike counts of an article after a vote, as text for the buttons.
 */
public class UpDownNumberEntity {
    /**
     * Both counts are text, and nothing here parses them or adds to them.
     */
    private String likeCount;
    private String disLikeCount;

    public String getLikeCount() {
        return likeCount;
    }

    public String getDisLikeCount() {
        return disLikeCount;
    }
}
