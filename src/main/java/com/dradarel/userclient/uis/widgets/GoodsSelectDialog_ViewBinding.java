/*
 * Binds GoodsSelectDialog's view fields by id and wires clicks on five of those views to its
 * region, spec, quantity and buy methods. unbind clears the fields and detaches those listeners.
 */
package com.dradarel.userclient.uis.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class GoodsSelectDialog_ViewBinding implements Unbinder {
  private GoodsSelectDialog target;

  /**
   * Views that got click listeners are kept here so unbind can remove the listeners after the
   * dialog's fields are cleared.
   */
  private View tvAddressView;

  private View llSpecView;

  private View flSubstractView;

  private View flAddView;

  private View tvBuyView;

  @UiThread
  public GoodsSelectDialog_ViewBinding(GoodsSelectDialog target) {
    // Looks views up in the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSelectDialog_ViewBinding(final GoodsSelectDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an ImageView, so layout and field stay in
    // step.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // One lookup serves both the field and the click handler, so they always refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'selectRegion'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener drops a second click that arrives in quick succession, which keeps a
    // double tap from opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spec, "field 'llSpec' and method 'selectSpec'");
    target.llSpec = Utils.castView(view, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    llSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSpec();
      }
    });
    // Both quantity buttons call setSize with the clicked view, which switches on its id.
    view = Utils.findRequiredView(source, R.id.fl_substract, "field 'flSubstract' and method 'setSize'");
    target.flSubstract = Utils.castView(view, R.id.fl_substract, "field 'flSubstract'", FrameLayout.class);
    flSubstractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSize(p0);
      }
    });
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'flAdd' and method 'setSize'");
    target.flAdd = Utils.castView(view, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
    flAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'signOrder'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOrder();
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.tvUnitHint = Utils.findRequiredViewAsType(source, R.id.tv_unit_hint, "field 'tvUnitHint'", TextView.class);
    // Bound as a plain View with no cast, since only its visibility is used.
    target.llProductSpec = Utils.findRequiredView(source, R.id.ll_product_spec, "field 'llProductSpec'");
  }

  /**
   * A second call throws, because target is cleared on the first one.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvPrice = null;
    target.tvAddress = null;
    target.llSpec = null;
    target.flSubstract = null;
    target.tvSize = null;
    target.flAdd = null;
    target.tvBuy = null;
    target.tvUnit = null;
    target.tvSpec = null;
    target.imgClose = null;
    target.tvUnitHint = null;
    target.llProductSpec = null;

    // Listeners are removed after the fields are nulled, which works because the views are held
    // here as well.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    llSpecView.setOnClickListener(null);
    llSpecView = null;
    flSubstractView.setOnClickListener(null);
    flSubstractView = null;
    flAddView.setOnClickListener(null);
    flAddView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
