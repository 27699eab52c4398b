/*
 * Looks up the name, license, switch, default marker and pending-items views of a
 * SettingDefaultCompanyAdapter row by id and stores them in the holder, throwing if one is missing
 * or of the wrong type. unbind nulls them again and fails if it is called twice.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class SettingDefaultCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingDefaultCompanyAdapter.ViewHolder target;

  @UiThread
  public SettingDefaultCompanyAdapter$ViewHolder_ViewBinding(
      SettingDefaultCompanyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    target.waitDo = Utils.findRequiredViewAsType(source, R.id.tv_wait_do, "field 'waitDo'", TextView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    // llWait is fetched as a plain View, so its concrete type is not checked.
    target.llWait = Utils.findRequiredView(source, R.id.ll_wait, "field 'llWait'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDefaultCompanyAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvId = null;
    target.imgSwitch = null;
    target.waitDo = null;
    target.imgDefault = null;
    target.llWait = null;
  }
}
