/*
 * Binds the fragment's RecyclerView and StateLayout fields from the inflated view, and clears them
 * again on unbind. The fragment must not use those fields after unbind.
 */
package com.dradarel.userclient.uis.fragments.new_version;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class FragmentChooseDistrict_ViewBinding implements Unbinder {
  private FragmentChooseDistrict target;

  @UiThread
  public FragmentChooseDistrict_ViewBinding(FragmentChooseDistrict target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and names the field in the
    // message.
    target.chooseDistrictList = Utils.findRequiredViewAsType(source, R.id.choose_district_list, "field 'chooseDistrictList'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentChooseDistrict target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseDistrictList = null;
    target.stateLayout = null;
  }
}
