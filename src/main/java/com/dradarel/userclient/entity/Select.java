package com.dradarel.userclient.entity;

/**
 * One choice in a multi-select list: the shown value and whether it is ticked.
 */
public class Select<T> {
    private T data;
    private boolean select;

    /**
     * Starts unticked: select keeps its false default until setSelect is called.
     */
    public Select(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
