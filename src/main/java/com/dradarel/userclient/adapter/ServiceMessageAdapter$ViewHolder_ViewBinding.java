/*
 * Holds the six views of a service-message row. The constructor finds each view by id in the root
 * view and writes it into the holder. unbind drops those references and the holder itself, and it
 * must follow construction exactly once.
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

public class ServiceMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceMessageAdapter.ViewHolder target;

  @UiThread
  public ServiceMessageAdapter$ViewHolder_ViewBinding(ServiceMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of a different type makes the lookup throw, which stops construction
    // before the later fields are set.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMessageAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind fails here instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvUnread = null;
    target.tvNew = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.imgHead = null;
  }
}
