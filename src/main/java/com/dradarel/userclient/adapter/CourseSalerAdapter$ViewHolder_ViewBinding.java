/*
 * Binds the four views of one team-saler row into CourseSalerAdapter.ViewHolder and releases them
 * on unbind. ButterKnife.bind in the holder finds this class by its name, so the ids and fields
 * here must match its @BindView annotations.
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

public class CourseSalerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseSalerAdapter.ViewHolder target;

  @UiThread
  public CourseSalerAdapter$ViewHolder_ViewBinding(CourseSalerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDateCount = Utils.findRequiredViewAsType(source, R.id.tv_date_count, "field 'tvDateCount'", TextView.class);
    // Field tvManage is read from id tv_mamage; both spellings must stay as they are in the layout
    // and the holder, or the lookup throws.
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_mamage, "field 'tvManage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSalerAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvDateCount = null;
    target.tvManage = null;
  }
}
