package com.dradarel.userclient.uis.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The share sheet of the social library, fed by a provider that builds each platform's share
 * parameters when its button is tapped.
 */
public class ShareDialog extends com.dorrerio.library.social.ShareDialog {

    public ShareDialog(@NonNull Context context, ShareParamsProvider provider) {
        // The four content arguments are null; every platform's parameters come from the provider
        // set next.
        super(context, null, null, null, null);
        setParamsProvider(provider);
    }

    /**
     * Lets callers name the provider type without importing the library's interface.
     */
    public interface ShareParamsProvider extends com.dorrerio.library.social.ShareDialog.ShareParamsProvider {
    }
}
