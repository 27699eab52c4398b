/*
 * Connects ShopChooseDialog's annotated view fields and click handlers to the views of its layout,
 * and clears them again in unbind. The one-argument constructor searches the dialog window's decor
 * view, so the dialog's content must be set before it runs. Each required lookup throws, naming
 * the field or method, when the id is missing or the view has the wrong type. Four views also get
 * DebouncingOnClickListeners that call the dialog's handler methods, and they are kept in fields
 * so unbind can detach those listeners.
 */
package com.dradarel.userclient.uis.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.widgets.CustomFlowLayout;
import com.dradarel.userclient.uis.widgets.EditCountView;

public class ShopChooseDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private ShopChooseDialog target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View imgCloseView;

  private View tvEnsureView;

  private View chooseCheckView;

  private View serviceBuyContractView;

  @UiThread
  public ShopChooseDialog_ViewBinding(ShopChooseDialog target) {
    // Searches from the decor view, so it can find every view set through setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopChooseDialog_ViewBinding(final ShopChooseDialog target, View source) {
    this.target = target;

    View view;
    target.rlBusinessTips = Utils.findRequiredViewAsType(source, R.id.rl_business_tips, "field 'rlBusinessTips'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // One lookup serves both the field and the click listener; castView checks the type before the
    // view is stored.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onCloseClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Debouncing drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.edEditCount = Utils.findRequiredViewAsType(source, R.id.ed_edit_count, "field 'edEditCount'", EditCountView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.cflProduct = Utils.findRequiredViewAsType(source, R.id.cfl_product, "field 'cflProduct'", CustomFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onEnsureClick'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnsureClick(p0);
      }
    });
    target.choose_count_layout = Utils.findRequiredViewAsType(source, R.id.choose_count_layout, "field 'choose_count_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_choose_check, "field 'choose_check' and method 'checkChoose'");
    target.choose_check = Utils.castView(view, R.id.shop_choose_check, "field 'choose_check'", TextView.class);
    chooseCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkChoose(p0);
      }
    });
    target.unitView = Utils.findRequiredViewAsType(source, R.id.unit_view, "field 'unitView'", TextView.class);
    target.tvSunit = Utils.findRequiredViewAsType(source, R.id.tv_sunit, "field 'tvSunit'", TextView.class);
    target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
    target.tvShi = Utils.findRequiredViewAsType(source, R.id.tv_shi, "field 'tvShi'", TextView.class);
    target.tvQu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tvQu'", TextView.class);
    // This view is looked up only for its click handler; no field of the dialog holds it.
    view = Utils.findRequiredView(source, R.id.service_buy_contract, "method 'onViewClick'");
    serviceBuyContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is reset.
    this.target = null;

    target.rlBusinessTips = null;
    target.tvPrice = null;
    target.imgClose = null;
    target.edEditCount = null;
    target.imgProduct = null;
    target.tvProductName = null;
    target.cflProduct = null;
    target.tvEnsure = null;
    target.choose_count_layout = null;
    target.choose_check = null;
    target.unitView = null;
    target.tvSunit = null;
    target.tvSheng = null;
    target.tvShi = null;
    target.tvQu = null;

    // Removing the listeners drops their references to the dialog held by the views.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
    chooseCheckView.setOnClickListener(null);
    chooseCheckView = null;
    serviceBuyContractView.setOnClickListener(null);
    serviceBuyContractView = null;
  }
}
