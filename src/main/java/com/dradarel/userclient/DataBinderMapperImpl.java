/*
 * Connects three of the app's layouts to their generated data-binding classes. A layout resource
 * id is first turned into a local code from 1 to 3 by INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag must then equal the expected "layout/<name>_0" string before the binding object is built.
 * Reverse lookups turn a tag into a layout id and a variable id into its name. The mappers of two
 * library modules are returned as dependencies for the layouts this class does not cover.
 */
package com.dradarel.userclient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradarel.userclient.databinding.ActivityApplyAgencySuccessBindingImpl;
import com.dradarel.userclient.databinding.FragmentMineBindingImpl;
import com.dradarel.userclient.databinding.SaleCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAPPLYAGENCYSUCCESS = 1;

  private static final int LAYOUT_ACTIVITYSALECENTER = 2;

  private static final int LAYOUT_FRAGMENTMINE = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and 0 means "not
   * one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_agency_success, LAYOUT_ACTIVITYAPPLYAGENCYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sale_center, LAYOUT_ACTIVITYSALECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from outside the table reads as 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagged root is required; an untagged view throws here even when the layout id is
        // known.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYAGENCYSUCCESS: {
          // A known layout whose tag does not match throws instead of returning null, so the tag
          // must match the layout exactly.
          if("layout/activity_apply_agency_success_0".equals(tag)) {
            return new ActivityApplyAgencySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_agency_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALECENTER: {
          if("layout/activity_sale_center_0".equals(tag)) {
            return new SaleCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sale_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of these layouts binds several root views, so the switch has no cases and this method
      // returns null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, the same value used for "no layout".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each of the two mappers handles the layouts of one library module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.leo.afbaselibrary.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // These keys must stay equal to the constants in BR, or names and ids will not match.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLogin");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "saleData");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Inverse of INTERNAL_LAYOUT_ID_LOOKUP: it goes from tag string to layout resource id.
      sKeys.put("layout/activity_apply_agency_success_0", R.layout.activity_apply_agency_success);
      sKeys.put("layout/activity_sale_center_0", R.layout.activity_sale_center);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
    }
  }
}
