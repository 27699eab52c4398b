package com.leo.afbaselibrary.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.leo.afbaselibrary.mvvm.model.BaseModel;

/**
 * View model over one model; the model is cleared together with the view model.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    protected M mModel;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        mModel = model;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mModel != null) {
            mModel.onCleard();
        }
    }
}
