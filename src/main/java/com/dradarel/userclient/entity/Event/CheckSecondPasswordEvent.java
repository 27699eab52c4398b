/*
 * Immutable pair of a check flag and an int type, both fixed at construction and exposed only
 * through getters.
 */
package com.dradarel.userclient.entity.Event;

/**
 * 是否验证二级密码
 */
public class CheckSecondPasswordEvent {

    private boolean isCheck;
    private int type;


    public CheckSecondPasswordEvent(boolean isCheck,int type) {
        this.isCheck = isCheck;
        this.type = type;
    }


    public boolean isCheck() {
        return isCheck;
    }

    public int getType() {
        return type;
    }
}
