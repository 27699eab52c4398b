/*
 * Connects the views of a statement-management screen to fields of a ManageStatementActivity and
 * sends clicks on eleven of those views to its onClick method. The constructor finds each view by
 * id inside a source view and stores every clickable view in a private field of this object.
 * unbind undoes that work by clearing the activity's fields and detaching those listeners. A
 * binding is meant to be unbound once, after construction, and both steps are marked to run on the
 * UI thread.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ManageStatementActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and later uses that null to detect a second
   * call.
   */
  private ManageStatementActivity target;

  /**
   * Each of these view fields holds one clickable view so that unbind can remove its listener
   * without searching the layout again.
   */
  private View view2131231360;

  private View view2131231361;

  private View view2131231359;

  private View view2131231355;

  private View view2131231350;

  private View view2131231352;

  private View view2131231353;

  private View view2131231348;

  private View view2131231343;

  private View view2131231347;

  private View view2131231342;

  @UiThread
  public ManageStatementActivity_ViewBinding(ManageStatementActivity target) {
    // Searches the whole window's decor view for ids, so the activity's content must already be
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageStatementActivity_ViewBinding(final ManageStatementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error message.
    target.state = Utils.findRequiredViewAsType(source, R.id.manager_statement_state, "field 'state'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.manager_statement_update, "field 'updateTime'", TextView.class);
    target.managerOverView = Utils.findRequiredViewAsType(source, R.id.manager_overview, "field 'managerOverView'", RecyclerView.class);
    // A single lookup serves both the field and the click listener; castView then checks that the
    // view is a TextView before it is assigned.
    view = Utils.findRequiredView(source, R.id.manager_unit_change, "field 'unit' and method 'onClick'");
    target.unit = Utils.castView(view, R.id.manager_unit_change, "field 'unit'", TextView.class);
    view2131231360 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onClick, so the activity must tell the
        // views apart by the id of v.
        target.onClick(v);
      }
    });
    target.conclusion = Utils.findRequiredViewAsType(source, R.id.manager_conclusion, "field 'conclusion'", TextView.class);
    target.overView1 = Utils.findRequiredViewAsType(source, R.id.manager_overview_1, "field 'overView1'", RelativeLayout.class);
    target.overView2 = Utils.findRequiredViewAsType(source, R.id.manager_overview_2, "field 'overView2'", LinearLayout.class);
    target.overViewTitleLayout = Utils.findRequiredViewAsType(source, R.id.manage_statement_overview_title, "field 'overViewTitleLayout'", RelativeLayout.class);
    target.creditorRight = Utils.findRequiredViewAsType(source, R.id.manager_statement_creditorRight, "field 'creditorRight'", TextView.class);
    target.inventroy = Utils.findRequiredViewAsType(source, R.id.manager_statement_inventory, "field 'inventroy'", TextView.class);
    target.movalefund = Utils.findRequiredViewAsType(source, R.id.manager_statement_movableFund, "field 'movalefund'", TextView.class);
    target.netAsserts = Utils.findRequiredViewAsType(source, R.id.manager_statement_netAssets, "field 'netAsserts'", TextView.class);
    target.profit = Utils.findRequiredViewAsType(source, R.id.manager_statement_profit, "field 'profit'", TextView.class);
    target.totalLiabilities = Utils.findRequiredViewAsType(source, R.id.manager_statement_totalLiabilities, "field 'totalLiabilities'", TextView.class);
    // The date view follows the same pattern as unit: it is exposed as a field and also forwards
    // its clicks.
    view = Utils.findRequiredView(source, R.id.manager_statement_date, "field 'dateView' and method 'onClick'");
    target.dateView = Utils.castView(view, R.id.manager_statement_date, "field 'dateView'", TextView.class);
    view2131231361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.manage1 = Utils.findRequiredViewAsType(source, R.id.icon_manage_1, "field 'manage1'", TextView.class);
    target.manage2 = Utils.findRequiredViewAsType(source, R.id.icon_manage_2, "field 'manage2'", TextView.class);
    target.manage3 = Utils.findRequiredViewAsType(source, R.id.icon_manage_3, "field 'manage3'", TextView.class);
    target.manage4 = Utils.findRequiredViewAsType(source, R.id.icon_manage_4, "field 'manage4'", TextView.class);
    target.manage5 = Utils.findRequiredViewAsType(source, R.id.icon_manage_5, "field 'manage5'", TextView.class);
    target.manage6 = Utils.findRequiredViewAsType(source, R.id.icon_manage_6, "field 'manage6'", TextView.class);
    target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
    // This view and the eight after it are bound for clicks only; the activity gets no field for
    // them, and they are reachable only through the saved view fields.
    view = Utils.findRequiredView(source, R.id.manager_company_resource, "method 'onClick'");
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_company_gain, "method 'onClick'");
    view2131231355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_company_cash, "method 'onClick'");
    view2131231350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_company_stock, "method 'onClick'");
    view2131231352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_company_right, "method 'onClick'");
    view2131231353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_company_debt, "method 'onClick'");
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_company_tax, "method 'onClick'");
    view2131231343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manager_company_competition, "method 'onClick'");
    view2131231347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last click binding; its view field is the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.manager_company_change, "method 'onClick'");
    view2131231342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageStatementActivity target = this.target;
    // Calling unbind a second time throws here. Clearing target right after this check ensures the
    // field nulling below runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the view tree; any later
    // use of these fields by the activity sees null.
    target.state = null;
    target.updateTime = null;
    target.managerOverView = null;
    target.unit = null;
    target.conclusion = null;
    target.overView1 = null;
    target.overView2 = null;
    target.overViewTitleLayout = null;
    target.creditorRight = null;
    target.inventroy = null;
    target.movalefund = null;
    target.netAsserts = null;
    target.profit = null;
    target.totalLiabilities = null;
    target.dateView = null;
    target.manage1 = null;
    target.manage2 = null;
    target.manage3 = null;
    target.manage4 = null;
    target.manage5 = null;
    target.manage6 = null;
    // roothead is a plain View field with no listener, so clearing the field is enough.
    target.roothead = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable; the field is then nulled as well.
    view2131231360.setOnClickListener(null);
    view2131231360 = null;
    view2131231361.setOnClickListener(null);
    view2131231361 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
    view2131231355.setOnClickListener(null);
    view2131231355 = null;
    view2131231350.setOnClickListener(null);
    view2131231350 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;
    view2131231353.setOnClickListener(null);
    view2131231353 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131231343.setOnClickListener(null);
    view2131231343 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
    view2131231342.setOnClickListener(null);
    // After this line the binding holds no views or activity, and it cannot be reused.
    view2131231342 = null;
  }
}
