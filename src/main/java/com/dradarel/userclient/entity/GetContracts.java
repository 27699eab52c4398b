package com.dradarel.userclient.entity;

import com.dradarel.userclient.uis.widgets.pickerview.model.IPickerViewData;

/**
 * A contract subject (signing party) offered for a goods; the picker shows its name. select is the
 * client's choice.
 */
public class GetContracts implements IPickerViewData {
    private long objectId;
    private String name;
    private boolean select;

    public long getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Returns the name as is, so a null name reaches the picker as null.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
