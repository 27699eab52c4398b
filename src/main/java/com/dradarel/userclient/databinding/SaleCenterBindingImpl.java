/*
 * Concrete binding for activity_sale_center that routes clicks on two views into the bound
 * ClickListener. The constructor maps four slots, clears the binding tags, creates two click
 * callbacks with source ids 1 and 2 and schedules a first pass. executeBindings attaches callback
 * 1 to the ImageView in slot 1 and callback 2 to tvAuth only when the full-refresh bit 0x2 is set.
 * Setting the listener (bit 0x1) attaches nothing, because _internalCallbackOnClick reads
 * mClickListener when the click arrives.
 */
package com.dradarel.userclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarel.userclient.R;

public class SaleCenterBindingImpl extends SaleCenterBinding implements com.dradarel.userclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the WebView is found by id, at slot 3; slots 0 to 2 (root, image, auth text) are
        // located through their binding tags.
        sViewsWithIds.put(R.id.web_content, 3);
    }
    /**
     * The root LinearLayout at slot 0; only its tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The ImageView at slot 1 has no public field; callback 1 is attached to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Each callback is built with this binding and a source id (2 here, 1 below); this class
     * implements that callback type's Listener, and _internalCallbackOnClick dispatches on the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SaleCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SaleCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAuth.setTag(null);
        setRootTag(root);
        // The callbacks are created after the super call because they need this as their listener.
        mCallback2 = new com.dradarel.userclient.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dradarel.userclient.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start so only the full-refresh bit drives
                // the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click listener; any other id returns false.
        if (2 == variableId) {
            setClickListener((com.dradarel.userclient.uis.activities.salecenter.SaleCenterActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is set, but executeBindings only acts on 0x2, so changing the listener never
     * reattaches the click handlers; the next click simply sees the new value.
     */
    public void setClickListener(@Nullable com.dradarel.userclient.uis.activities.salecenter.SaleCenterActivity.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradarel.userclient.uis.activities.salecenter.SaleCenterActivity.ClickListener ClickListener = mClickListener;
        // Runs only on a full refresh, so the two handlers are attached once after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.tvAuth.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dradarel.userclient.uis.activities.salecenter.SaleCenterActivity.ClickListener ClickListener = mClickListener;
                // clickListener != null
                boolean ClickListenerJavaLangObjectNull = false;



                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {




                    ClickListener.showApplyDialog();
                }
                break;
            }
            case 2: {
                com.dradarel.userclient.uis.activities.salecenter.SaleCenterActivity.ClickListener ClickListener1 = mClickListener;
                // clickListener != null
                boolean ClickListener1JavaLangObjectNull = false;



                ClickListener1JavaLangObjectNull = (ClickListener1) != (null);
                if (ClickListener1JavaLangObjectNull) {




                    ClickListener1.showApplyDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
