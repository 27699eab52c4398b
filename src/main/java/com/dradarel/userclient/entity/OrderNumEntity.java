/*
 * Holds five order counts as int fields, each with a plain getter and setter and each 0 until set.
 */
package com.dradarel.userclient.entity;

public class OrderNumEntity {

    /**
     * unSignOrderLong : 0
     * unServerLong : 0
     * unpaidLong : 0
     * finishLong : 0
     * serverLong : 0
     */

    private int unSignOrderLong;
    /**
     * Every count field is declared int despite the Long suffix in its name, so values are limited
     * to the int range and getters return int.
     */
    private int unServerLong;
    private int unpaidLong;
    private int finishLong;
    private int serverLong;

    public int getUnSignOrderLong() {
        return unSignOrderLong;
    }

    public void setUnSignOrderLong(int unSignOrderLong) {
        this.unSignOrderLong = unSignOrderLong;
    }

    public int getUnServerLong() {
        return unServerLong;
    }

    public void setUnServerLong(int unServerLong) {
        this.unServerLong = unServerLong;
    }

    public int getUnpaidLong() {
        return unpaidLong;
    }

    public void setUnpaidLong(int unpaidLong) {
        this.unpaidLong = unpaidLong;
    }

    public int getFinishLong() {
        return finishLong;
    }

    public void setFinishLong(int finishLong) {
        this.finishLong = finishLong;
    }

    public int getServerLong() {
        return serverLong;
    }

    public void setServerLong(int serverLong) {
        this.serverLong = serverLong;
    }
}
