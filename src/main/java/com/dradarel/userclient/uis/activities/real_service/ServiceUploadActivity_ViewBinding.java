/*
 * Binds the upload screen's views to fields of ServiceUploadActivity and wires the upload image's
 * click to its onClick; unbind undoes all of it. The one-argument constructor binds against the
 * activity's decor view. The two-argument one looks up each view by id and throws if a required
 * view is missing. unbind can succeed only once.
 */
package com.dradarel.userclient.uis.activities.real_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceUploadActivity_ViewBinding implements Unbinder {
  private ServiceUploadActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields are cleared.
   */
  private View imgUploadView;

  @UiThread
  public ServiceUploadActivity_ViewBinding(ServiceUploadActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceUploadActivity_ViewBinding(final ServiceUploadActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_upload, "field 'imgUpload' and method 'onClick'");
    target.imgUpload = Utils.castView(view, R.id.img_upload, "field 'imgUpload'", ImageView.class);
    imgUploadView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.tvInfoLeft = Utils.findRequiredViewAsType(source, R.id.tv_info_left, "field 'tvInfoLeft'", TextView.class);
    target.tvInfoRight = Utils.findRequiredViewAsType(source, R.id.tv_info_right, "field 'tvInfoRight'", TextView.class);
    target.llRecordContent = Utils.findRequiredViewAsType(source, R.id.ll_record_content, "field 'llRecordContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceUploadActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgUpload = null;
    target.tvInfoLeft = null;
    target.tvInfoRight = null;
    target.llRecordContent = null;

    imgUploadView.setOnClickListener(null);
    imgUploadView = null;
  }
}
