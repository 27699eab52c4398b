/*
 * Sends a one-time WeChat message request through the model and reports the result through two
 * lazily created LiveData holders: the returned string on success, or the exception's display
 * message on failure.
 */
package com.dradarel.userclient.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.leo.afbaselibrary.mvvm.viewmodel.BaseViewModel;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.mvvm.model.ApplyAgencyModel;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.Map;

public class ApplyAgencySuccessViewModel extends BaseViewModel<ApplyAgencyModel> {

    private MutableLiveData<String> messageByOnce;
    private MutableLiveData<String> error;

    public ApplyAgencySuccessViewModel(@NonNull Application application, ApplyAgencyModel model) {
        super(application, model);
    }

    /**
     * The params map goes to the model unchanged, and each call subscribes again, so calling this
     * twice sends two requests.
     */
    public void sendWechatMessageByOnce(Map<String, Object> params) {
        mModel.sendWechatMessageByOnce(params).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                // A failure is both toasted and posted to the error LiveData, so observers can
                // react beyond the toast.
                ToastUtil.showMessage(ex.getDisplayMessage());
                getError().setValue(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String s) {
                getMessageByOnce().setValue(s);
            }
        });
    }

    /**
     * Created on first access, so observers registered before a request and the callback share one
     * instance.
     */
    public MutableLiveData<String> getMessageByOnce() {
        if (messageByOnce == null) {
            messageByOnce = new MutableLiveData<>();
        }
        return messageByOnce;
    }

    public MutableLiveData<String> getError() {
        if (error == null) {
            error = new MutableLiveData<>();
        }
        return error;
    }
}
