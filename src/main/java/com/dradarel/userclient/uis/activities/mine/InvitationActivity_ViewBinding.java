/*
 * Wires InvitationActivity's views: code, persons and mWebView are bound to fields, and persons,
 * copy and goto_invite each get a debounced listener that forwards to target.onClick. copy and
 * goto_invite are click targets only, so they are kept just in the view2131821262 and
 * view2131821264 fields, with persons in view2131821263. unbind nulls the three view fields,
 * detaches all three listeners, and throws IllegalStateException if called twice.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View view2131821262;

  private View view2131821263;

  private View view2131821264;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    target.code = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'code'", TextView.class);
    // persons is both a field and a click target, so one required lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.invitation_persons, "field 'persons' and method 'onClick'");
    target.persons = Utils.castView(view, R.id.invitation_persons, "field 'persons'", TextView.class);
    view2131821263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.service_manager_rich_text, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.copy, "method 'onClick'");
    view2131821262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_invite, "method 'onClick'");
    view2131821264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    // Nulling target first makes a repeat call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.persons = null;
    target.mWebView = null;

    // The stored views are needed to detach listeners, since copy and goto_invite have no activity
    // field.
    view2131821263.setOnClickListener(null);
    view2131821263 = null;
    view2131821262.setOnClickListener(null);
    view2131821262 = null;
    view2131821264.setOnClickListener(null);
    view2131821264 = null;
  }
}
