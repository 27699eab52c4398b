/*
 * Binds ServiceUploadAlldataActivity's four view fields to the views with matching IDs under a
 * root view, by default the window's decor view. Each lookup is required, so a missing view or one
 * of the wrong type makes construction fail with a message naming the field. unbind sets those
 * fields to null and drops its target, so a second call throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceUploadAlldataActivity_ViewBinding implements Unbinder {
  private ServiceUploadAlldataActivity target;

  @UiThread
  public ServiceUploadAlldataActivity_ViewBinding(ServiceUploadAlldataActivity target) {
    // Searching the decor view means the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceUploadAlldataActivity_ViewBinding(ServiceUploadAlldataActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llRecordContent = Utils.findRequiredViewAsType(source, R.id.ll_record_content, "field 'llRecordContent'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.upload_company_img, "field 'img'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.upload_company_name, "field 'companyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceUploadAlldataActivity target = this.target;
    // The null target marks bindings already cleared, which keeps unbind from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llRecordContent = null;
    target.img = null;
    target.companyName = null;
  }
}
