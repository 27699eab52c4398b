/*
 * Butterknife binding for DocFileFragment: the constructor looks up the content frame and the
 * loading stub in the inflated view and assigns them to the fragment's fields, and unbind clears
 * them again.
 */
package com.dradarel.userclient.uis.fragments.service;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class DocFileFragment_ViewBinding implements Unbinder {
  private DocFileFragment target;

  @UiThread
  public DocFileFragment_ViewBinding(DocFileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.vsLoading = Utils.findRequiredViewAsType(source, R.id.vs_loading, "field 'vsLoading'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocFileFragment target = this.target;
    // A second unbind fails fast, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.vsLoading = null;
  }
}
