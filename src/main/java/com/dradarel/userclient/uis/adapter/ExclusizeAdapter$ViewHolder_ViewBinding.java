/*
 * Connects an ExclusizeAdapter.ViewHolder to its layout: the constructor locates the nested
 * RecyclerView, the circular image and three TextViews in the item view and writes each into the
 * holder, and unbind clears all five fields once.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ExclusizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExclusizeAdapter.ViewHolder target;

  @UiThread
  public ExclusizeAdapter$ViewHolder_ViewBinding(ExclusizeAdapter.ViewHolder target, View source) {
    this.target = target;

    // These assignments must finish before the holder's constructor continues, because it
    // configures rvList right after binding.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.imgCircle = Utils.findRequiredViewAsType(source, R.id.img_circle, "field 'imgCircle'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDateTop = Utils.findRequiredViewAsType(source, R.id.tv_date_top, "field 'tvDateTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusizeAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing the fields of a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.imgCircle = null;
    target.tvContent = null;
    target.tvDate = null;
    target.tvDateTop = null;
  }
}
