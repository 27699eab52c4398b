package com.dradarel.userclient.entity;

import com.dradarel.userclient.uis.widgets.pickerview.model.IPickerViewData;
import java.util.ArrayList;

/**
 * One region (province, city or district) of the three-level address picker, with its sub-regions.
 */
public class ProvinceEntity implements IPickerViewData {
    private long id;
    private String name;
    /**
     * Regions one level down, of the same type, so one class serves all three picker columns.
     */
    private ArrayList<ProvinceEntity> children;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ProvinceEntity> getChildren() {
        return children;
    }

    /**
     * Each picker column labels the entry with this text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
