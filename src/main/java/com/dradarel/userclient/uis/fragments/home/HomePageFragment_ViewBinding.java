/*
 * Binds the home page fragment's views from its inflated layout into the fragment's fields and
 * sends taps on nine views to the fragment's single clickEvent method. The constructor looks up
 * each view by resource id under source, casts it to the field's type, and for each clickable view
 * keeps its own reference so the listener can be removed later. A missing id or a view of another
 * type makes the lookup throw at construction, with the quoted field description in the message.
 * unbind undoes both the fields and the listeners and may run only once per binding.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.dradarel.userclient.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private HomePageFragment target;

  /**
   * The clickable views are held here as well as in the fragment because unbind nulls the
   * fragment's fields first and still needs these views to remove their listeners.
   */
  private View tvCompanyView;

  private View imgManagerView;

  private View clCompanyView;

  private View flMessageView;

  private View imgZzyqView;

  private View imgXzssView;

  private View imgLbbbView;

  private View tvSearchView;

  private View imgCsxyView;

  /**
   * Must run on the UI thread with source as the root of the fragment's layout; the local view
   * variable is reused for each clickable lookup, then stored in its matching field before the
   * next lookup overwrites it.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'clickEvent'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    // The debouncing listener filters rapid repeat taps before doClick runs, so a quick double tap
    // does not call clickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same clickEvent with the tapped view, so the fragment has to
        // tell the sources apart from that view, for example by its id.
        target.clickEvent(p0);
      }
    });
    // imgSwitch is bound as a field only and gets no click listener here.
    target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'clickEvent'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_manager, "field 'imgManager' and method 'clickEvent'");
    target.imgManager = Utils.castView(view, R.id.img_manager, "field 'imgManager'", ImageView.class);
    imgManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_company, "field 'clCompany' and method 'clickEvent'");
    target.clCompany = Utils.castView(view, R.id.cl_company, "field 'clCompany'", ConstraintLayout.class);
    clCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zzyq, "field 'imgZzyq' and method 'clickEvent'");
    target.imgZzyq = Utils.castView(view, R.id.img_zzyq, "field 'imgZzyq'", ImageView.class);
    imgZzyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xzss, "field 'imgXzss' and method 'clickEvent'");
    target.imgXzss = Utils.castView(view, R.id.img_xzss, "field 'imgXzss'", ImageView.class);
    imgXzssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lbbb, "field 'imgLbbb' and method 'clickEvent'");
    target.imgLbbb = Utils.castView(view, R.id.img_lbbb, "field 'imgLbbb'", ImageView.class);
    imgLbbbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.mRvTools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'mRvTools'", RecyclerView.class);
    target.mRvTodo = Utils.findRequiredViewAsType(source, R.id.rv_todo, "field 'mRvTodo'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_page_banner, "field 'mBanner'", Banner.class);
    // mCoordinator and mCompanyLine are bound as plain View with no cast, so any view type with
    // these ids is accepted.
    target.mCoordinator = Utils.findRequiredView(source, R.id.coordinator, "field 'mCoordinator'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread_notify, "field 'tvUnread'", TextView.class);
    target.mCompanyLine = Utils.findRequiredView(source, R.id.company_line, "field 'mCompanyLine'");
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // mNoCompany is bound as the ViewStub itself, not as the layout it would inflate.
    target.mNoCompany = Utils.findRequiredViewAsType(source, R.id.vt_no_data, "field 'mNoCompany'", ViewStub.class);
    // fl_message and img_csxy are looked up only for their click handler; the fragment has no
    // field for them, so the only references to them are flMessageView and imgCsxyView.
    view = Utils.findRequiredView(source, R.id.fl_message, "method 'clickEvent'");
    flMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_csxy, "method 'clickEvent'");
    imgCsxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields so it keeps no reference to this view tree, then detaches
   * the nine click listeners, each of which captures the fragment through target.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared through it after this.target is nulled,
    // which makes a repeat call fail at the check.
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.imgSwitch = null;
    target.tvSearch = null;
    target.imgManager = null;
    target.tvCompanyName = null;
    target.tvNews = null;
    target.tvAdress = null;
    target.clCompany = null;
    target.imgZzyq = null;
    target.imgXzss = null;
    target.imgLbbb = null;
    target.mRvTools = null;
    target.mRvTodo = null;
    target.mBanner = null;
    target.mCoordinator = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvUnread = null;
    target.mCompanyLine = null;
    target.mSmartRefreshLayout = null;
    target.mNoCompany = null;

    // Listeners are removed through the saved views because the fragment fields were nulled just
    // above; leaving them set would keep the fragment reachable from these views.
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgManagerView.setOnClickListener(null);
    imgManagerView = null;
    clCompanyView.setOnClickListener(null);
    clCompanyView = null;
    imgZzyqView.setOnClickListener(null);
    imgZzyqView = null;
    imgXzssView.setOnClickListener(null);
    imgXzssView = null;
    imgLbbbView.setOnClickListener(null);
    imgLbbbView = null;
    flMessageView.setOnClickListener(null);
    flMessageView = null;
    imgCsxyView.setOnClickListener(null);
    imgCsxyView = null;
  }
}
