/*
 * Turns each View click into a call on a shared Listener, passing the fixed source id given at
 * construction so one listener can tell which binding fired.
 */
package com.dradarel.userclient.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg);
    }
}
