/*
 * Binds FragmentShowDistrict's districtList field to the show_district_list RecyclerView, and
 * clears that field on unbind.
 */
package com.dradarel.userclient.uis.fragments.new_version;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class FragmentShowDistrict_ViewBinding implements Unbinder {
  private FragmentShowDistrict target;

  @UiThread
  public FragmentShowDistrict_ViewBinding(FragmentShowDistrict target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.districtList = Utils.findRequiredViewAsType(source, R.id.show_district_list, "field 'districtList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentShowDistrict target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtList = null;
  }
}
