/*
 * Binds the activity's view fields by resource id and routes taps on the upload image to its
 * onClick through a debouncing listener. The constructor looks up each required view and assigns
 * it directly to the target's fields. unbind reverses this by clearing the fields and the click
 * listener. unbind throws if it is called a second time.
 */
package com.dradarel.userclient.uis.activities.service;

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
   * Kept so that unbind can remove the click listener it set.
   */
  private View imgUploadView;

  @UiThread
  public ServiceUploadActivity_ViewBinding(ServiceUploadActivity target) {
    // Without an explicit root view, lookups search the whole window's decor view.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The target is cleared on the first call, so a second unbind fails here.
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
