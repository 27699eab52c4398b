/*
 * Wraps one mutable String type, which the constructor fills from its data argument and the
 * accessors read and replace.
 */
package com.dradarel.userclient.entity.Event;

import com.dradarel.userclient.entity.annotation.BusinessType;

public class NoDataTypeEntity {
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @BusinessType
    String type;

    public NoDataTypeEntity(String data) {
        this.type = data;
    }


}
