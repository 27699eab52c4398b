/*
 * Connects a FeatureTwoActivity to its layout: the constructor looks up five views by resource id
 * under a source view, checks the type of four of them, and stores each in a field of the
 * activity. unbind later drops the activity and nulls those same five fields.
 */
package com.dradarel.userclient.uis.activities.feature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class FeatureTwoActivity_ViewBinding implements Unbinder {
  private FeatureTwoActivity target;

  @UiThread
  public FeatureTwoActivity_ViewBinding(FeatureTwoActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeatureTwoActivity_ViewBinding(FeatureTwoActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.featureBanner = Utils.findRequiredViewAsType(source, R.id.feature_banner, "field 'featureBanner'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.feature_two_name, "field 'name'", TextView.class);
    target.decs = Utils.findRequiredViewAsType(source, R.id.feature_two_decs, "field 'decs'", TextView.class);
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureTwoActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.featureBanner = null;
    target.name = null;
    target.decs = null;
    target.roothead = null;
  }
}
