/*
 * Holds three integer counts, successLong, progressLong and failLong, with plain getters and
 * setters. An unset count reads as 0, as in the sample above the fields, which shows one success
 * and no progress or failures.
 */
package com.dradarel.userclient.entity;

public class IdentifyNumEntity {

    /**
     * successLong : 1
     * progressLong : 0
     * failLong : 0
     */

    private int successLong;
    private int progressLong;
    private int failLong;

    public int getSuccessLong() {
        return successLong;
    }

    public void setSuccessLong(int successLong) {
        this.successLong = successLong;
    }

    public int getProgressLong() {
        return progressLong;
    }

    public void setProgressLong(int progressLong) {
        this.progressLong = progressLong;
    }

    public int getFailLong() {
        return failLong;
    }

    public void setFailLong(int failLong) {
        this.failLong = failLong;
    }
}
