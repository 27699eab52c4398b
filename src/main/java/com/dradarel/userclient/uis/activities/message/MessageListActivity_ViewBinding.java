/*
 * Binds the message list screen's header, RecyclerView, refresh layout and state layout to the
 * activity, and wires the header action view pre_tv_operate to clearUnread. The constructor stops
 * with an error at once if any of these ids is missing or holds the wrong view class. unbind may
 * run only once; it nulls those fields and detaches the click listener.
 */
package com.dradarel.userclient.uis.activities.message;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.zibin.luban.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * Kept only so unbind can remove its listener, which captures the activity.
   */
  private View clearUnreadView;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Uses the window's decor view as the root, so the header view is found anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.pre_tv_operate, "method 'clearUnread'");
    clearUnreadView = view;
    // Debounced, so a second tap that arrives before the first has been handled is dropped instead
    // of calling clearUnread again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearUnread();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // Throws if the bindings were already cleared, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHead = null;
    target.rvList = null;
    target.smartLayout = null;
    target.stateLayout = null;

    clearUnreadView.setOnClickListener(null);
    clearUnreadView = null;
  }
}
