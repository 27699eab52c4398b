/*
 * Concrete binding for fragment_mine: it collects the inflated views into a 40-slot array, passes
 * the slots to the base constructor, and keeps selected views in step with the login flag and the
 * sale data. Each setter sets one bit in mDirtyFlags (0x1 for the login flag, 0x2 for sale data,
 * and invalidateAll writes 0x4) and asks for a rebind. Later, executeBindings takes and clears the
 * bits under the lock and touches only views whose inputs changed. Sale data drives which of two
 * sale-centre panels shows and four count texts, and the login flag drives the login hint and the
 * name view.
 */
package com.dradarel.userclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradarel.userclient.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 9);
        sViewsWithIds.put(R.id.cl_layout, 10);
        sViewsWithIds.put(R.id.tv_edit_user_info, 11);
        sViewsWithIds.put(R.id.img_head, 12);
        sViewsWithIds.put(R.id.img_bind_wx, 13);
        sViewsWithIds.put(R.id.img_bind_phone, 14);
        sViewsWithIds.put(R.id.img_bind_qq, 15);
        sViewsWithIds.put(R.id.img_bind_email, 16);
        sViewsWithIds.put(R.id.ll_collect, 17);
        sViewsWithIds.put(R.id.ll_vip, 18);
        sViewsWithIds.put(R.id.ll_discount, 19);
        sViewsWithIds.put(R.id.ll_class_sale, 20);
        sViewsWithIds.put(R.id.ll_foot, 21);
        sViewsWithIds.put(R.id.ll_message, 22);
        sViewsWithIds.put(R.id.tv_unread_notify, 23);
        sViewsWithIds.put(R.id.tv_company_name, 24);
        sViewsWithIds.put(R.id.ll_edit_company, 25);
        sViewsWithIds.put(R.id.tv_to_login, 26);
        sViewsWithIds.put(R.id.tv_request_hint, 27);
        sViewsWithIds.put(R.id.tv_order_hint, 28);
        sViewsWithIds.put(R.id.tv_agency_hint, 29);
        sViewsWithIds.put(R.id.tv_earnings_hint, 30);
        sViewsWithIds.put(R.id.rv_list, 31);
        sViewsWithIds.put(R.id.ll_invate, 32);
        sViewsWithIds.put(R.id.ll_setting, 33);
        sViewsWithIds.put(R.id.ll_about_us, 34);
        sViewsWithIds.put(R.id.ll_help, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.img_head_top, 37);
        sViewsWithIds.put(R.id.tv_name_top, 38);
        sViewsWithIds.put(R.id.tv_edit_user_info_top, 39);
    }
    /**
     * The root FrameLayout at slot 0; it has no public field, only its tag to clear.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the slot count, one per slot index 0 to 39 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that the id table or the layout tags assigned, so the indexes here
     * must agree with sViewsWithIds and with the base constructor's parameter order.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the binding marker tags the layout placed on the expression views so they no
        // longer carry them after mapping; the view at slot 0 is cast and cleared here too.
        this.llSaleCenter.setTag(null);
        this.llSaleCenterNotLogin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgency.setTag(null);
        this.tvEarnings.setTag(null);
        this.tvHintLogin.setTag(null);
        this.tvName.setTag(null);
        this.tvOrder.setTag(null);
        this.tvRequest.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the default inputs even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 rather than OR-ing replaces the all-ones starting value; 0x4 lies inside
        // both masks tested in executeBindings (0x6 and 0x5), so every bound view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setIsLogin((boolean) variable);
        }
        else if (3 == variableId) {
            setSaleData((com.dradarel.userclient.entity.SaleStatusEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the field is written before the bit is set, so the pass that the rebind
     * request triggers reads the new value; notifyPropertyChanged(1) tells any observers of this
     * binding.
     */
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Same pattern as setIsLogin with bit 0x2 and property id 3; null is stored as-is and later
     * shows as zero counts.
     */
    public void setSaleData(@Nullable com.dradarel.userclient.entity.SaleStatusEntity SaleData) {
        this.mSaleData = SaleData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        // The inputs are read once into locals so the whole pass uses one consistent snapshot.
        boolean IsLogin = mIsLogin;
        com.dradarel.userclient.entity.SaleStatusEntity SaleData = mSaleData;
        int agentCount = 0;
        boolean isLoginSaleData = false;
        int orderCount = 0;
        boolean isLoginIsLogin = false;
        double totalEarnings = 0.0;
        java.lang.String saleDataOrderCountSaleDataInt = null;
        java.lang.String saleDataRecommendCountSaleDataInt = null;
        java.lang.String saleDataTotalEarningsSaleDataDouble = null;
        int recommendCount = 0;
        java.lang.String saleDataAgentCountSaleDataInt = null;
        boolean saleDataHasAgentSaleData = false;

        // 0x6 covers the sale data bit and the invalidateAll bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null sale data the defaults stay: every count 0, earnings 0.0 and hasAgent
                // false, so the texts become "0" and "0.0" and only the not-login panel is shown.
                if (SaleData != null) {
                    // read saleData.agentCount
                    agentCount = SaleData.getAgentCount();
                    // read saleData.hasAgent
                    saleDataHasAgentSaleData = SaleData.isHasAgent();
                    // read saleData.orderCount
                    orderCount = SaleData.getOrderCount();
                    // read saleData.totalEarnings
                    totalEarnings = SaleData.getTotalEarnings();
                    // read saleData.recommendCount
                    recommendCount = SaleData.getRecommendCount();
                }
                // The second panel's flag is the inverse of hasAgent, so exactly one of the two
                // sale-centre panels gets true.
                isLoginSaleData = !saleDataHasAgentSaleData;


                // read String.valueOf(saleData.orderCount)
                saleDataOrderCountSaleDataInt = java.lang.String.valueOf(orderCount);
                // read String.valueOf(saleData.totalEarnings)
                saleDataTotalEarningsSaleDataDouble = java.lang.String.valueOf(totalEarnings);
                // read String.valueOf(saleData.recommendCount)
                saleDataRecommendCountSaleDataInt = java.lang.String.valueOf(recommendCount);
                // read String.valueOf(saleData.agentCount)
                saleDataAgentCountSaleDataInt = java.lang.String.valueOf(agentCount);
        }
        // 0x5 covers the login bit and the invalidateAll bit, so a sale-data-only change leaves
        // the login views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !isLogin
                isLoginIsLogin = !IsLogin;
        }

        // The same mask is tested again to apply the values computed above; the panels go to
        // BindingAdapters.showHide with their flags.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dradarel.userclient.adapter.BindingAdapters.showHide(this.llSaleCenter, saleDataHasAgentSaleData);
            com.dradarel.userclient.adapter.BindingAdapters.showHide(this.llSaleCenterNotLogin, isLoginSaleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgency, saleDataAgentCountSaleDataInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarnings, saleDataTotalEarningsSaleDataDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, saleDataOrderCountSaleDataInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequest, saleDataRecommendCountSaleDataInt);
        }
        // tvHintLogin receives the negated flag and tvName the flag itself, so exactly one of the
        // two gets true.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dradarel.userclient.adapter.BindingAdapters.showHide(this.tvHintLogin, isLoginIsLogin);
            com.dradarel.userclient.adapter.BindingAdapters.showHide(this.tvName, IsLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
