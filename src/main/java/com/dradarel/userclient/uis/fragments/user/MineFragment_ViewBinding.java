/*
 * Wires MineFragment to its inflated layout. The constructor finds each required view in source
 * and casts it into the fragment's fields. It gives eighteen clickable views a debouncing
 * listener, and every one of them calls click with the tapped view, so click has to branch on the
 * view itself. unbind reverses this once: it nulls the fields, then detaches the eighteen
 * listeners.
 */
package com.dradarel.userclient.uis.fragments.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

/**
 * Binds the Mine page's views and routes its clickable rows to MineFragment.click. The bare
 * number in MineFragment's @OnClick names no view of the layout, so it is left out.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled only by unbind, whose guard checks it.
   */
  private MineFragment target;

  /**
   * The eighteen clickable views, kept only so unbind can detach their listeners; just two of
   * them, tv_name_top and tv_hint_login, also have a fragment field.
   */
  private View viewTvNameTop;
  private View viewTvHintLogin;
  private View viewLlEditCompany;
  private View viewLlMessage;
  private View viewLlCollect;
  private View viewLlVip;
  private View viewLlDiscount;
  private View viewLlClassSale;
  private View viewLlFoot;
  private View viewTvToLogin;
  private View viewLlHelp;
  private View viewLlInvate;
  private View viewLlSetting;
  private View viewLlSaleCenter;
  private View viewLlAboutUs;
  private View viewClLayout;
  private View viewTvEditUserInfoTop;
  private View viewTvEditUserInfo;

  /**
   * If an id is not found in source the lookup throws with the quoted description, so the layout
   * must contain every id used here.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views: found, cast and stored, with no listener attached.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.imgBindPhone = Utils.findRequiredViewAsType(source, R.id.img_bind_phone, "field 'imgBindPhone'", ImageView.class);
    target.imgBindWx = Utils.findRequiredViewAsType(source, R.id.img_bind_wx, "field 'imgBindWx'", ImageView.class);
    target.imgBindEmail = Utils.findRequiredViewAsType(source, R.id.img_bind_email, "field 'imgBindEmail'", ImageView.class);
    target.imgBindQq = Utils.findRequiredViewAsType(source, R.id.img_bind_qq, "field 'imgBindQq'", ImageView.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'tvAgency'", TextView.class);
    // The field name and the id differ here; the id tv_earnings is what is looked up.
    target.tvEarning = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarning'", TextView.class);
    target.tvUnRead = Utils.findRequiredViewAsType(source, R.id.tv_unread_notify, "field 'tvUnRead'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    target.mHeadTop = Utils.findRequiredViewAsType(source, R.id.img_head_top, "field 'mHeadTop'", ImageView.class);
    // tv_name_top is both a stored field and a click target, so it is found untyped, cast into
    // mNameTop, then kept locally for its listener.
    view = Utils.findRequiredView(source, R.id.tv_name_top, "field 'mNameTop' and method 'click'");
    target.mNameTop = Utils.castView(view, R.id.tv_name_top, "field 'mNameTop'", TextView.class);
    viewTvNameTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Same pattern as tv_name_top: the hint is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_hint_login, "field 'hintLogin' and method 'click'");
    target.hintLogin = Utils.castView(view, R.id.tv_hint_login, "field 'hintLogin'", TextView.class);
    viewTvHintLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The cast requires the layout view to be an androidx appcompat Toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // From here on, views are bound only for clicks: found by id, not stored in the fragment, and
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_edit_company, "method 'click'");
    viewLlEditCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'click'");
    viewLlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'click'");
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'click'");
    viewLlVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discount, "method 'click'");
    viewLlDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class_sale, "method 'click'");
    viewLlClassSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_foot, "method 'click'");
    viewLlFoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The login entry goes to the same click handler as the profile rows.
    view = Utils.findRequiredView(source, R.id.tv_to_login, "method 'click'");
    viewTvToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'click'");
    viewLlHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invate, "method 'click'");
    viewLlInvate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'click'");
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_center, "method 'click'");
    viewLlSaleCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'click'");
    viewLlAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The container cl_layout is itself clickable and also reaches click.
    view = Utils.findRequiredView(source, R.id.cl_layout, "method 'click'");
    viewClLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two edit-profile views, top and lower, both call click; only their ids tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_edit_user_info_top, "method 'click'");
    viewTvEditUserInfoTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_user_info, "method 'click'");
    viewTvEditUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Must follow the constructor and may run only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws here rather than running on with view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call stops at the guard above.
    this.target = null;

    // Every stored field is nulled so the fragment holds no references to the destroyed views.
    target.tvName = null;
    target.tvCompanyName = null;
    target.imgHead = null;
    target.imgBindPhone = null;
    target.imgBindWx = null;
    target.imgBindEmail = null;
    target.imgBindQq = null;
    target.tvRequest = null;
    target.tvOrder = null;
    target.tvAgency = null;
    target.tvEarning = null;
    target.tvUnRead = null;
    target.mRecyclerView = null;
    target.mNsv = null;
    target.mHeadTop = null;
    target.mNameTop = null;
    target.hintLogin = null;
    target.mToolbar = null;

    // Listeners are removed before the views are dropped, so no view keeps referencing a listener
    // that holds the fragment.
    viewTvNameTop.setOnClickListener(null);
    viewTvNameTop = null;
    viewTvHintLogin.setOnClickListener(null);
    viewTvHintLogin = null;
    viewLlEditCompany.setOnClickListener(null);
    viewLlEditCompany = null;
    viewLlMessage.setOnClickListener(null);
    viewLlMessage = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
    viewLlVip.setOnClickListener(null);
    viewLlVip = null;
    viewLlDiscount.setOnClickListener(null);
    viewLlDiscount = null;
    viewLlClassSale.setOnClickListener(null);
    viewLlClassSale = null;
    viewLlFoot.setOnClickListener(null);
    viewLlFoot = null;
    viewTvToLogin.setOnClickListener(null);
    viewTvToLogin = null;
    viewLlHelp.setOnClickListener(null);
    viewLlHelp = null;
    viewLlInvate.setOnClickListener(null);
    viewLlInvate = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;
    viewLlSaleCenter.setOnClickListener(null);
    viewLlSaleCenter = null;
    viewLlAboutUs.setOnClickListener(null);
    viewLlAboutUs = null;
    viewClLayout.setOnClickListener(null);
    viewClLayout = null;
    viewTvEditUserInfoTop.setOnClickListener(null);
    viewTvEditUserInfoTop = null;
    viewTvEditUserInfo.setOnClickListener(null);
    viewTvEditUserInfo = null;
  }
}
