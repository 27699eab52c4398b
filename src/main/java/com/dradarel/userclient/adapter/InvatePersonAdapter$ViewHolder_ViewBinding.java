package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

/**
 * Binds the invitee row of the Kotlin InvatePersonAdapter. ButterKnife looks this class up by the
 * holder's binary name plus "_ViewBinding"; the Kotlin properties keep private fields, so the views
 * go in through their setters.
 */
public class InvatePersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvatePersonAdapter.ViewHolder target;

  @UiThread
  public InvatePersonAdapter$ViewHolder_ViewBinding(InvatePersonAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView. The
    // quoted field name goes into that message.
    target.setTvPhone(Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class));
    target.setTvDate(Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    InvatePersonAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing. The target is cleared before its views are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setTvPhone(null);
    target.setTvDate(null);
  }
}
