/*
 * Supplies CommitBaseNet with the application context, a fixed base URL and HTTPS turned off,
 * exposing one lazily created instance through getInstance.
 */
package com.dradarel.userclient.nets;

import android.content.Context;

import com.dradarel.userclient.application.App;

public class CommitNet extends CommitBaseNet<ZZApi> {


    private static CommitNet mNet;

    @Override
    protected Context getContext() {
        return App.getInstance().getApplicationContext();
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private CommitNet() {
    }

    public static CommitNet getInstance() {
        if (mNet == null) {
            mNet = new CommitNet();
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
