/*
 * Mutable holder for a tab position and two flags; each constructor sets a single field and leaves
 * the others at their defaults.
 */
package com.dradarel.userclient.entity;

public class TabEntity {
    /**
     * 是否退出登录之后跳过来的
     */
    private boolean isExit;
    private boolean isCheckSecoundPassword;

    public boolean isExit() {
        return isExit;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    public TabEntity(int pos) {
        this.pos = pos;
    }

    /**
     * For example, new TabEntity(true) yields pos 0, while new TabEntity(2) leaves isExit false.
     */
    public TabEntity(boolean isExit) {
        this.isExit = isExit;
    }

    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isCheckSecoundPassword() {
        return isCheckSecoundPassword;
    }

    public void setCheckSecoundPassword(boolean checkSecoundPassword) {
        isCheckSecoundPassword = checkSecoundPassword;
    }
}
