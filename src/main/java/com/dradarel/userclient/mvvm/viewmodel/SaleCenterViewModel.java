/*
 * Runs the sales-centre requests through SaleCenterModel and publishes their outcomes through
 * lazily created LiveData. authorizeApplication posts the server reply to the auth LiveData or, on
 * failure, shows a toast and posts the error's display text to the error LiveData;
 * getStaticResource sets the rich text on success and only toasts on failure. The getters create
 * each LiveData on first call, so observers and callbacks share one instance.
 */
package com.dradarel.userclient.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.leo.afbaselibrary.mvvm.viewmodel.BaseViewModel;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.mvvm.model.SaleCenterModel;
import com.dradarel.userclient.utils.ToastUtil;

public class SaleCenterViewModel extends BaseViewModel<SaleCenterModel> {

    private MutableLiveData<String> authReturn;
    private MutableLiveData<String> error;
    private MutableLiveData<RichTextEntity> mRichText;

    public SaleCenterViewModel(@NonNull Application application, SaleCenterModel model) {
        super(application, model);
    }

    public void authorizeApplication(String id, String key) {
        // postValue is used here so the result can be delivered from whatever thread the callback
        // runs on.
        mModel.authorizeApplication(id, key).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                ToastUtil.showMessage(ex.getDisplayMessage());
                getError().postValue(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String s) {
                getAuthReturn().postValue(s);
            }
        });
    }

    public void getStaticResource() {
        mModel.getStaticResource().subscribe(new AbsAPICallback<RichTextEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                ToastUtil.showMessage(ex.getDisplayMessage());
            }

            @Override
            public void onNext(RichTextEntity response) {
                // setValue, unlike the postValue calls above, must be called on the main thread,
                // so this path needs the callback delivered there.
                getRichText().setValue(response);
            }
        });
    }


    public MutableLiveData<String> getAuthReturn() {
        if (authReturn == null) {
            authReturn = new MutableLiveData<>();
        }
        return authReturn;
    }

    public MutableLiveData<String> getError() {
        if (error == null) {
            error = new MutableLiveData<>();
        }
        return error;
    }

    public MutableLiveData<RichTextEntity> getRichText() {
        if (mRichText == null) {
            mRichText = new MutableLiveData<>();
        }
        return mRichText;
    }

}
