/*
 * Holds a video id set through a nested builder that writes straight into one config instance.
 */
package com.dradarel.userclient.vodplayerview.constants;

public class AlivcPlayerConfig {
    private String vid;

    public String getVid() {
        return vid;
    }

    public static class Builder {
        private String vid;

        /**
         * build returns this same instance every time, so calling vid after build changes configs
         * already handed out.
         */
        private AlivcPlayerConfig alivcPlayerConfig = new AlivcPlayerConfig();

        public Builder vid(String vid) {
            alivcPlayerConfig.vid = vid;
            return this;
        }

        public AlivcPlayerConfig build() {
            return alivcPlayerConfig;
        }
    }
}
