/*
 * Binding for the activity_sale_center layout: it exposes the auth TextView and the content
 * WebView and holds one bindable input, a SaleCenterActivity.ClickListener. The inflate and bind
 * overloads work like those of the other bindings here, all tied to R.layout.activity_sale_center,
 * and the listener setter is abstract so the subclass can store it and schedule a pass.
 */
package com.dradarel.userclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.salecenter.SaleCenterActivity;

public abstract class SaleCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAuth;
    @NonNull
    public final WebView webContent;
    /**
     * Null until setClickListener is called; the subclass reads it at click time.
     */
    @Bindable
    protected SaleCenterActivity.ClickListener mClickListener;

    /**
     * Arguments are positional, so a subclass must pass the TextView first and the WebView second.
     */
    protected SaleCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                TextView tvAuth, WebView webContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAuth = tvAuth;
        this.webContent = webContent;
    }

    /**
     * Null is allowed; the implementation then ignores clicks on the bound views.
     */
    public abstract void setClickListener(@Nullable SaleCenterActivity.ClickListener clickListener);

    @Nullable
    public SaleCenterActivity.ClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static SaleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because this layout is mapped to this binding type.
        return (SaleCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sale_center, root, attachToRoot, component);
    }

    @NonNull
    public static SaleCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SaleCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Returns a detached tree; the caller adds it to a container or uses it as content.
        return (SaleCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sale_center, null, false, component);
    }

    public static SaleCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_sale_center tree.
     */
    public static SaleCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SaleCenterBinding)bind(component, view, R.layout.activity_sale_center);
    }
}
