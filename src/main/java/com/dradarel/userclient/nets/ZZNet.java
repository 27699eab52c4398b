/*
 * Configures the library BaseNet for ZZApi with the application context, a fixed REST base URL and
 * HTTPS turned off, and hands out a single lazily built instance.
 */
package com.dradarel.userclient.nets;

import android.content.Context;

import com.leo.afbaselibrary.nets.BaseNet;
import com.dradarel.userclient.application.App;

public class ZZNet extends BaseNet<ZZApi> {


    private static ZZNet mNet;

    @Override
    protected Context getContext() {
        return App.getInstance().getApplicationContext();
    }

    /**
     * Private, so callers must go through getInstance.
     */
    private ZZNet() {
    }

    public static ZZNet getInstance() {
        if (mNet == null) {
            mNet = new ZZNet();
        }
        return mNet;
    }

    @Override
    protected String getBaseUrl() {
        return "http://app.taxclient.example/rest/";
    }


    @Override
    protected boolean isNeedHttps() {
        return false;
    }


}
