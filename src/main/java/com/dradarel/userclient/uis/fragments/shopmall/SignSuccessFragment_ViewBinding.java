package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

/**
 * Binds SignSuccessFragment's views from the layout and sends taps on tv_save and tv_pay to
 * target.click; unbind releases everything it set.
 */
public class SignSuccessFragment_ViewBinding implements Unbinder {
  private SignSuccessFragment target;

  private View tvSaveView;
  private View tvPayView;

  @UiThread
  public SignSuccessFragment_ViewBinding(final SignSuccessFragment target, View source) {
    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The two clickable views are also kept in fields of their own, so unbind can still detach
    // their listeners after the target's fields are nulled.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'click'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one press cannot run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'click'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignSuccessFragment target = this.target;
    // target is nulled right after this check, so a second unbind call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderId = null;
    target.tvCompanyName = null;
    target.tvName = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvType = null;
    target.tvServiceTime = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvSave = null;
    target.tvPay = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
