/*
 * Both methods delegate to the ZZService singleton and return its Observables for the view model
 * to subscribe to.
 */
package com.dradarel.userclient.mvvm.model;

import com.leo.afbaselibrary.mvvm.model.BaseModel;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.nets.ZZService;

import io.reactivex.Observable;

/**
 * 销售中心
 */
public class SaleCenterModel extends BaseModel {

    public Observable<String> authorizeApplication(String id, String key) {
        return ZZService.getInstance().authorizeApplication(id, key);
    }

    /**
     * Always requests static resource 19; callers cannot choose another id.
     */
    public Observable<RichTextEntity> getStaticResource() {
        return ZZService.getInstance().getStaticResource(19);
    }
}
