/*
 * Butter Knife binding that assigns the fragment's instruction TextView from the inflated view and
 * clears it again on unbind.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

/**
 * desc: 商城商品详情说明
 */

public class FragmentShopDetailInstruct_ViewBinding implements Unbinder {
  private FragmentShopDetailInstruct target;

  @UiThread
  public FragmentShopDetailInstruct_ViewBinding(FragmentShopDetailInstruct target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a TextView.
    target.instrcutTxt = Utils.findRequiredViewAsType(source, R.id.instruct_txt, "field 'instrcutTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentShopDetailInstruct target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instrcutTxt = null;
  }
}
