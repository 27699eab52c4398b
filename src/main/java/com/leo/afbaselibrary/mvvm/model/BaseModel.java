package com.leo.afbaselibrary.mvvm.model;

/**
 * Base of the page models. The models here hold nothing between calls, so there is nothing to
 * release when the page is destroyed; a model that keeps resources overrides onCleard.
 */
public abstract class BaseModel implements IBaseModel {
    @Override
    public void onCleard() {
    }
}
