/*
 * Connects FragmentMainNewService's annotated fields and click method to the inflated layout. The
 * constructor finds each required view in source, stores six views on the target's fields, and
 * gives six clickable views a debouncing listener that forwards to target.onClick. unbind clears
 * the target reference, nulls those fields and removes each listener; a second call throws.
 */
package com.dradarel.userclient.uis.fragments.new_service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class FragmentMainNewService_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private FragmentMainNewService target;

  /**
   * Each of the six view fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131822344;

  private View view2131822350;

  private View view2131822347;

  private View view2131822341;

  private View view2131822353;

  private View view2131822354;

  @UiThread
  public FragmentMainNewService_ViewBinding(final FragmentMainNewService target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so layout ids and field types must match.
    target.main_message = Utils.findRequiredViewAsType(source, R.id.service_main_message, "field 'main_message'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'title'", TextView.class);
    target.richText = Utils.findRequiredViewAsType(source, R.id.message_rich_text, "field 'richText'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pre_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.header_layout_view = Utils.findRequiredViewAsType(source, R.id.service_head, "field 'header_layout_view'", RelativeLayout.class);
    // The clickable views are only looked up, not set on the fragment; all six listeners call the
    // same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_main_service_manager, "method 'onClick'");
    view2131822344 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so rapid
    // taps do not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_service_statement, "method 'onClick'");
    view2131822350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_service_identify, "method 'onClick'");
    view2131822347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_service_mine, "method 'onClick'");
    view2131822341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_service_upload_data, "method 'onClick'");
    view2131822353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_main_look_record, "method 'onClick'");
    view2131822354 = view;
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
    FragmentMainNewService target = this.target;
    // The null check makes a second unbind fail with an exception instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to its views.
    target.main_message = null;
    target.title = null;
    target.richText = null;
    target.mSwipeRefreshLayout = null;
    target.mScrollView = null;
    target.header_layout_view = null;

    // Removing the listeners stops these views from holding the anonymous listeners that capture
    // target.
    view2131822344.setOnClickListener(null);
    view2131822344 = null;
    view2131822350.setOnClickListener(null);
    view2131822350 = null;
    view2131822347.setOnClickListener(null);
    view2131822347 = null;
    view2131822341.setOnClickListener(null);
    view2131822341 = null;
    view2131822353.setOnClickListener(null);
    view2131822353 = null;
    view2131822354.setOnClickListener(null);
    view2131822354 = null;
  }
}
