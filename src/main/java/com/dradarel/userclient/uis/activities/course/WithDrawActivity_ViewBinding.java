/*
 * Connects WithDrawActivity's layout to its fields. The back icon, bind label and confirm button
 * all send clicks to the one click method, which tells them apart by view id. The amount field
 * gets a TextWatcher whose afterTextChanged calls etMoney. A lookup throws if a required id is
 * absent or has the wrong type. unbind clears every field, detaches the three click listeners and
 * removes the watcher, and it throws if called a second time.
 */
package com.dradarel.userclient.uis.activities.course;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  private View imgBackView;

  private View tvBindView;

  private View tvEnsureView;

  /**
   * This view is held apart from the target's etMoney field, so unbind can still remove the
   * watcher after that field is nulled.
   */
  private View etMoneyView;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener only removes the
   * exact object that was added.
   */
  private TextWatcher etMoneyTextWatcher;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'click'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'click'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_money, "field 'etMoney' and method 'etMoney'");
    target.etMoney = Utils.castView(view, R.id.et_money, "field 'etMoney'", EditText.class);
    etMoneyView = view;
    etMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only the after-change callback is forwarded, so etMoney runs once per edit and sees the
      // final text.
      @Override
      public void afterTextChanged(Editable p0) {
        target.etMoney(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etMoneyTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'click'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvBind = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvMoney = null;
    target.etMoney = null;
    target.tvEnsure = null;

    // Listeners are removed through the views held here, because the target's fields were already
    // cleared above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    ((TextView) etMoneyView).removeTextChangedListener(etMoneyTextWatcher);
    etMoneyTextWatcher = null;
    etMoneyView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
