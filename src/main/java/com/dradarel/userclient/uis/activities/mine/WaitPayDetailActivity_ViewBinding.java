/*
 * Wires a WaitPayDetailActivity to its layout. It looks up each view by id, stores it in the
 * activity's fields and attaches click listeners to eight action views. Every listener forwards to
 * the same target.onClick, so the activity must tell the buttons apart by view id. unbind undoes
 * all of this once: it nulls the activity's fields, removes the listeners and drops its own
 * references.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;
import com.dradarel.userclient.R;

/**
 * Binds the order detail views and routes its action buttons to WaitPayDetailActivity.onClick.
 */
public class WaitPayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, so a null value here means the bindings are already gone.
   */
  private WaitPayDetailActivity target;

  /**
   * These eight views are the ones that get click listeners. They are kept here, apart from the
   * activity's fields, so unbind can detach each listener even for views the activity has no field
   * for.
   */
  private View viewOrderService;
  private View viewSureFinishService;
  private View viewTvServiceEvaluations;
  private View viewTvApplyInvoice;
  private View viewPayLast;
  private View viewPreTvOperate;
  private View viewWaitPayCancelPay;
  private View viewWaitPayGoPay;

  @UiThread
  public WaitPayDetailActivity_ViewBinding(WaitPayDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitPayDetailActivity_ViewBinding(final WaitPayDetailActivity target, View source) {
    this.target = target;

    // A reused holder for each clickable view between its lookup, its cast into a field and its
    // listener setup.
    View view;
    // Each required lookup fails at bind time if the id is missing or the view is not of the given
    // class, so layout changes must keep these ids and types.
    target.pay_image = Utils.findRequiredViewAsType(source, R.id.wait_pay_image, "field 'pay_image'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'user_name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.wait_pay_state, "field 'state'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'titleView'", TextView.class);
    target.totalTitle = Utils.findRequiredViewAsType(source, R.id.total_title, "field 'totalTitle'", TextView.class);
    // A clickable view is found as a plain View first, then cast into the typed field. The untyped
    // view is what gets stored for the listener.
    view = Utils.findRequiredView(source, R.id.order_service, "field 'order_service' and method 'onClick'");
    target.order_service = Utils.castView(view, R.id.order_service, "field 'order_service'", TextView.class);
    viewOrderService = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in too quickly, so a double
    // tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so the field holds whatever view type root_head is.
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
    target.numer = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'numer'", TextView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.wait_pay_service, "field 'service'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.order_product_name, "field 'name'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'total'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.order_company, "field 'company'", TextView.class);
    target.payLastLayout = Utils.findRequiredViewAsType(source, R.id.pay_last_layout, "field 'payLastLayout'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'price'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'count'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'remark'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'date'", TextView.class);
    target.realTotalView = Utils.findRequiredViewAsType(source, R.id.order_real_money, "field 'realTotalView'", TextView.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    target.layout_enterprise = Utils.findRequiredViewAsType(source, R.id.layout_enterprise, "field 'layout_enterprise'", LinearLayout.class);
    target.enterpriseName = Utils.findRequiredViewAsType(source, R.id.order_enterprise, "field 'enterpriseName'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.pay_layout = Utils.findRequiredViewAsType(source, R.id.wait_pay_layout, "field 'pay_layout'", LinearLayout.class);
    target.pay_way = Utils.findRequiredViewAsType(source, R.id.order_pay_way, "field 'pay_way'", TextView.class);
    target.decline = Utils.findRequiredViewAsType(source, R.id.have_decline, "field 'decline'", TextView.class);
    target.have_time = Utils.findRequiredViewAsType(source, R.id.have_order_time, "field 'have_time'", TextView.class);
    target.invoiceName = Utils.findRequiredViewAsType(source, R.id.invoice_company_name, "field 'invoiceName'", TextView.class);
    target.invoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'invoiceType'", TextView.class);
    target.invoiceCompanyNeirong = Utils.findRequiredViewAsType(source, R.id.invoice_company_neirong, "field 'invoiceCompanyNeirong'", TextView.class);
    target.rlTracking = Utils.findRequiredViewAsType(source, R.id.rl_tracking, "field 'rlTracking'", RecyclerView.class);
    target.pay_last_layoutts = Utils.findRequiredViewAsType(source, R.id.pay_last_layoutts, "field 'pay_last_layoutts'", LinearLayout.class);
    // The field is named sure_finish while the id is sure_finish_service; the name inside the
    // message string follows the field.
    view = Utils.findRequiredView(source, R.id.sure_finish_service, "field 'sure_finish' and method 'onClick'");
    target.sure_finish = Utils.castView(view, R.id.sure_finish_service, "field 'sure_finish'", TextView.class);
    viewSureFinishService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_evaluations, "field 'tvServiceEvaluations' and method 'onClick'");
    target.tvServiceEvaluations = Utils.castView(view, R.id.tv_service_evaluations, "field 'tvServiceEvaluations'", TextView.class);
    viewTvServiceEvaluations = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgainBuy = Utils.findRequiredViewAsType(source, R.id.tv_again_buy, "field 'tvAgainBuy'", TextView.class);
    // Bound as a LinearLayout, so the layout must use that type for this id despite the field's
    // prefix.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", LinearLayout.class);
    target.rderNumber = Utils.findRequiredViewAsType(source, R.id.rder_number, "field 'rderNumber'", TextView.class);
    target.llStuts = Utils.findRequiredViewAsType(source, R.id.ll_stuts, "field 'llStuts'", LinearLayout.class);
    target.tvSerivceType = Utils.findRequiredViewAsType(source, R.id.tv_serivce_type, "field 'tvSerivceType'", TextView.class);
    target.tvSerivceTypw = Utils.findRequiredViewAsType(source, R.id.tv_serivce_typw, "field 'tvSerivceTypw'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvThisisway = Utils.findRequiredViewAsType(source, R.id.tv_thisisway, "field 'tvThisisway'", TextView.class);
    target.tvThisisways = Utils.findRequiredViewAsType(source, R.id.tv_thisisways, "field 'tvThisisways'", TextView.class);
    target.tvXianxiazhuankua = Utils.findRequiredViewAsType(source, R.id.tv_xianxiazhuankua, "field 'tvXianxiazhuankua'", TextView.class);
    target.tvXianxiazhuankuan = Utils.findRequiredViewAsType(source, R.id.tv_xianxiazhuankuan, "field 'tvXianxiazhuankuan'", TextView.class);
    target.tvAccounts = Utils.findRequiredViewAsType(source, R.id.tv_accounts, "field 'tvAccounts'", TextView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    // The invoice action is bound the same way as the other clickable views and goes through the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.tv_apply_invoice, "field 'tvApplyInvoice' and method 'onClick'");
    target.tvApplyInvoice = Utils.castView(view, R.id.tv_apply_invoice, "field 'tvApplyInvoice'", TextView.class);
    viewTvApplyInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llIsshowfapiao = Utils.findRequiredViewAsType(source, R.id.ll_isshowfapiao, "field 'llIsshowfapiao'", LinearLayout.class);
    target.llServiceAddress = Utils.findRequiredViewAsType(source, R.id.ll_service_address, "field 'llServiceAddress'", LinearLayout.class);
    target.llServicePrincipal = Utils.findRequiredViewAsType(source, R.id.ll_service_principal, "field 'llServicePrincipal'", LinearLayout.class);
    target.llBalancePayment = Utils.findRequiredViewAsType(source, R.id.ll_balance_payment, "field 'llBalancePayment'", LinearLayout.class);
    target.servicePrincipal = Utils.findRequiredViewAsType(source, R.id.service_principal, "field 'servicePrincipal'", TextView.class);
    target.serviceAddress = Utils.findRequiredViewAsType(source, R.id.service_address, "field 'serviceAddress'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.my_order_product_img, "field 'productImg'", ImageView.class);
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'layoutComment'", LinearLayout.class);
    // RatingBarView is this app's own widget, bound like the platform views.
    target.startBarView = Utils.findRequiredViewAsType(source, R.id.order_comment_star, "field 'startBarView'", RatingBarView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'content'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.pay_last, "field 'payLast' and method 'onClick'");
    // A clickable container, so the click lands on the whole row rather than on a single text
    // view.
    target.payLast = Utils.castView(view, R.id.pay_last, "field 'payLast'", LinearLayout.class);
    viewPayLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payDetailList = Utils.findRequiredViewAsType(source, R.id.pay_detail_list, "field 'payDetailList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pre_tv_operate, "field 'preTvOperate' and method 'onClick'");
    target.preTvOperate = Utils.castView(view, R.id.pre_tv_operate, "field 'preTvOperate'", TextView.class);
    viewPreTvOperate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel and pay are bound for clicks only; the activity keeps no field for them and sees them
    // only as the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.wait_pay_cancel_pay, "method 'onClick'");
    viewWaitPayCancelPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_pay_go_pay, "method 'onClick'");
    viewWaitPayGoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, from the UI side that owns the activity, after which the
   * activity's view fields are all null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WaitPayDetailActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is cleared before the work below, so a nested or repeated call hits the check
    // above.
    this.target = null;

    // Nulling every bound field keeps the activity from holding views of a layout that is going
    // away; code that reads them after unbind will see null.
    target.pay_image = null;
    target.user_name = null;
    target.state = null;
    target.titleView = null;
    target.totalTitle = null;
    target.order_service = null;
    target.roothead = null;
    target.numer = null;
    target.service = null;
    target.name = null;
    target.tv_pay = null;
    target.total = null;
    target.company = null;
    target.payLastLayout = null;
    target.price = null;
    target.count = null;
    target.remark = null;
    target.timeLayout = null;
    target.date = null;
    target.realTotalView = null;
    target.layoutDate = null;
    target.layout_enterprise = null;
    target.enterpriseName = null;
    target.layoutRemark = null;
    target.pay_layout = null;
    target.pay_way = null;
    target.decline = null;
    target.have_time = null;
    target.invoiceName = null;
    target.invoiceType = null;
    target.invoiceCompanyNeirong = null;
    target.rlTracking = null;
    target.pay_last_layoutts = null;
    target.sure_finish = null;
    target.tvServiceEvaluations = null;
    target.tvAgainBuy = null;
    target.tvOrderNumber = null;
    target.rderNumber = null;
    target.llStuts = null;
    target.tvSerivceType = null;
    target.tvSerivceTypw = null;
    target.tvAccount = null;
    target.tvThisisway = null;
    target.tvThisisways = null;
    target.tvXianxiazhuankua = null;
    target.tvXianxiazhuankuan = null;
    target.tvAccounts = null;
    target.tvInstructions = null;
    target.tvAllprice = null;
    target.tvApplyInvoice = null;
    target.llIsshowfapiao = null;
    target.llServiceAddress = null;
    target.llServicePrincipal = null;
    target.llBalancePayment = null;
    target.servicePrincipal = null;
    target.serviceAddress = null;
    target.productImg = null;
    target.layoutComment = null;
    target.startBarView = null;
    target.content = null;
    target.mScrollView = null;
    target.payLast = null;
    target.payDetailList = null;
    target.preTvOperate = null;

    // Each listener holds the activity through its captured target. Removing them breaks that link
    // from the views, and nulling the stored view drops this object's hold on them.
    viewOrderService.setOnClickListener(null);
    viewOrderService = null;
    viewSureFinishService.setOnClickListener(null);
    viewSureFinishService = null;
    viewTvServiceEvaluations.setOnClickListener(null);
    viewTvServiceEvaluations = null;
    viewTvApplyInvoice.setOnClickListener(null);
    viewTvApplyInvoice = null;
    viewPayLast.setOnClickListener(null);
    viewPayLast = null;
    viewPreTvOperate.setOnClickListener(null);
    viewPreTvOperate = null;
    viewWaitPayCancelPay.setOnClickListener(null);
    viewWaitPayCancelPay = null;
    // The last of the eight listener views; after this, the binding holds neither the activity nor
    // any view.
    viewWaitPayGoPay.setOnClickListener(null);
    viewWaitPayGoPay = null;
  }
}
