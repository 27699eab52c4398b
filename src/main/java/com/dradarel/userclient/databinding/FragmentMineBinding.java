/*
 * Holds a typed reference to each view in the fragment_mine layout that the fields name, plus two
 * bindable inputs: a login flag and a SaleStatusEntity. Every view reference is handed in once
 * through the constructor, so each field is final and points at the same view for the binding's
 * whole life. The static inflate overloads inflate R.layout.fragment_mine through DataBindingUtil
 * and cast the result to this type, while bind wraps a view tree that has already been inflated.
 * The setters are abstract: a subclass stores the value and schedules the view update, and the
 * getters here only read the protected fields.
 */
package com.dradarel.userclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.SaleStatusEntity;

/**
 * Abstract base, so callers hold this type while DataBindingUtil supplies the concrete subclass
 * that fills in the setters.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final ImageView imgBindEmail;
    @NonNull
    public final ImageView imgBindPhone;
    @NonNull
    public final ImageView imgBindQq;
    @NonNull
    public final ImageView imgBindWx;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ImageView imgHeadTop;
    @NonNull
    public final LinearLayout llAboutUs;
    @NonNull
    public final LinearLayout llClassSale;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final LinearLayout llEditCompany;
    @NonNull
    public final LinearLayout llFoot;
    @NonNull
    public final LinearLayout llHelp;
    @NonNull
    public final LinearLayout llInvate;
    @NonNull
    public final LinearLayout llMessage;
    @NonNull
    public final ConstraintLayout llSaleCenter;
    @NonNull
    public final LinearLayout llSaleCenterNotLogin;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAgency;
    @NonNull
    public final TextView tvAgencyHint;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvEarnings;
    @NonNull
    public final TextView tvEarningsHint;
    @NonNull
    public final TextView tvEditUserInfo;
    @NonNull
    public final TextView tvEditUserInfoTop;
    @NonNull
    public final TextView tvHintLogin;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameTop;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvOrderHint;
    @NonNull
    public final TextView tvRequest;
    @NonNull
    public final TextView tvRequestHint;
    @NonNull
    public final TextView tvToLogin;
    @NonNull
    public final TextView tvUnreadNotify;
    /**
     * Written only through the subclass setter; until setIsLogin is called it stays false, so
     * getIsLogin returns false before any login state is pushed in.
     */
    @Bindable
    protected boolean mIsLogin;
    /**
     * Stays null until setSaleData is called, so getSaleData may return null and callers must
     * check before reading counts from it.
     */
    @Bindable
    protected SaleStatusEntity mSaleData;

    /**
     * The view arguments are positional and many share a type (fifteen LinearLayouts, eighteen
     * TextViews in all), so a subclass that passes two of them in the wrong order still compiles
     * but binds the wrong widgets; _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout clLayout, ImageView imgBindEmail, ImageView imgBindPhone, ImageView imgBindQq, ImageView imgBindWx, ImageView imgHead, ImageView imgHeadTop, LinearLayout llAboutUs, LinearLayout llClassSale, LinearLayout llCollect, LinearLayout llDiscount, LinearLayout llEditCompany, LinearLayout llFoot, LinearLayout llHelp, LinearLayout llInvate, LinearLayout llMessage, ConstraintLayout llSaleCenter, LinearLayout llSaleCenterNotLogin, LinearLayout llSetting, LinearLayout llVip, NestedScrollView nsv, RecyclerView rvList, Toolbar toolbar, TextView tvAgency, TextView tvAgencyHint, TextView tvCompanyName, TextView tvEarnings, TextView tvEarningsHint, TextView tvEditUserInfo, TextView tvEditUserInfoTop, TextView tvHintLogin, TextView tvName, TextView tvNameTop, TextView tvOrder, TextView tvOrderHint, TextView tvRequest, TextView tvRequestHint, TextView tvToLogin, TextView tvUnreadNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLayout = clLayout;
        this.imgBindEmail = imgBindEmail;
        this.imgBindPhone = imgBindPhone;
        this.imgBindQq = imgBindQq;
        this.imgBindWx = imgBindWx;
        this.imgHead = imgHead;
        this.imgHeadTop = imgHeadTop;
        this.llAboutUs = llAboutUs;
        this.llClassSale = llClassSale;
        this.llCollect = llCollect;
        this.llDiscount = llDiscount;
        this.llEditCompany = llEditCompany;
        this.llFoot = llFoot;
        this.llHelp = llHelp;
        this.llInvate = llInvate;
        this.llMessage = llMessage;
        this.llSaleCenter = llSaleCenter;
        this.llSaleCenterNotLogin = llSaleCenterNotLogin;
        this.llSetting = llSetting;
        this.llVip = llVip;
        this.nsv = nsv;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvAgency = tvAgency;
        this.tvAgencyHint = tvAgencyHint;
        this.tvCompanyName = tvCompanyName;
        this.tvEarnings = tvEarnings;
        this.tvEarningsHint = tvEarningsHint;
        this.tvEditUserInfo = tvEditUserInfo;
        this.tvEditUserInfoTop = tvEditUserInfoTop;
        this.tvHintLogin = tvHintLogin;
        this.tvName = tvName;
        this.tvNameTop = tvNameTop;
        this.tvOrder = tvOrder;
        this.tvOrderHint = tvOrderHint;
        this.tvRequest = tvRequest;
        this.tvRequestHint = tvRequestHint;
        this.tvToLogin = tvToLogin;
        this.tvUnreadNotify = tvUnreadNotify;
    }

    /**
     * The implementation stores the value and marks the sale inputs dirty, so the sale panels and
     * count texts refresh on the next binding pass; null is allowed.
     */
    public abstract void setSaleData(@Nullable SaleStatusEntity saleData);

    @Nullable
    public SaleStatusEntity getSaleData() {
        return mSaleData;
    }

    /**
     * The implementation stores the flag and marks it dirty so the login hint and name views are
     * updated on the next pass.
     */
    public abstract void setIsLogin(boolean isLogin);

    public boolean getIsLogin() {
        return mIsLogin;
    }

    /**
     * Same as the four-argument overload but with the component DataBindingUtil was configured
     * with by default.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil maps R.layout.fragment_mine to this binding type;
     * with attachToRoot true the new tree is added to root as well as returned.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    /**
     * For use when no parent is known yet; it delegates with the default component.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null as parent and false for attach, so the inflated tree is returned detached and
     * the caller must add it to a container itself.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * Wraps a view that was inflated elsewhere, using the default component.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_mine tree; the layout id tells ViewDataBinding.bind
     * which binding class to build for it.
     */
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
