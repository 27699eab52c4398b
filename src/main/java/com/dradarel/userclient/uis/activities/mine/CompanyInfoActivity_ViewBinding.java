/*
 * Binds the views of CompanyInfoActivity's layout to its twenty-one view fields and sends clicks
 * on six of them to the activity's onClick; unbind undoes both. Each of the six clickable views is
 * also a field. The binding keeps each one in its own view field, so unbind can detach the
 * listeners after nulling the activity's fields. unbind clears target first, so a second call
 * throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.mine;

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

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  private View view2131821042;

  private View view2131821045;

  private View view2131821065;

  private View view2131821066;

  private View view2131821067;

  private View view2131821075;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // The window's decor view is the search root, so each id may sit anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // A typed lookup throws when the id is absent or the view is not of the stated class. For
    // example, company_corp must be an EditText because the activity reads it as one.
    target.name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'name'", TextView.class);
    target.licenseNum = Utils.findRequiredViewAsType(source, R.id.company_num, "field 'licenseNum'", TextView.class);
    target.trade = Utils.findRequiredViewAsType(source, R.id.company_trade, "field 'trade'", TextView.class);
    target.registerPlace = Utils.findRequiredViewAsType(source, R.id.company_register_place, "field 'registerPlace'", TextView.class);
    target.corpName = Utils.findRequiredViewAsType(source, R.id.company_corp, "field 'corpName'", EditText.class);
    target.capital = Utils.findRequiredViewAsType(source, R.id.company_register_capital, "field 'capital'", EditText.class);
    // A view that is both a field and a click target is found once, cast into the field and then
    // given the listener, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.company_register_date, "field 'registerDate' and method 'onClick'");
    target.registerDate = Utils.castView(view, R.id.company_register_date, "field 'registerDate'", TextView.class);
    view2131821042 = view;
    // Each of the six listeners forwards to the same onClick, which switches on the view id to
    // pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'type'", EditText.class);
    target.detailPlace = Utils.findRequiredViewAsType(source, R.id.company_register_detail_place, "field 'detailPlace'", EditText.class);
    target.manageRange = Utils.findRequiredViewAsType(source, R.id.company_manage_range, "field 'manageRange'", EditText.class);
    target.shortName = Utils.findRequiredViewAsType(source, R.id.company_short, "field 'shortName'", EditText.class);
    target.staff = Utils.findRequiredViewAsType(source, R.id.company_staff, "field 'staff'", EditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.company_contact_person, "field 'contact'", EditText.class);
    target.contactMobile = Utils.findRequiredViewAsType(source, R.id.company_contact_mobile, "field 'contactMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.company_contact_place, "field 'contactPlace' and method 'onClick'");
    target.contactPlace = Utils.castView(view, R.id.company_contact_place, "field 'contactPlace'", TextView.class);
    view2131821045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contactDetailPlace = Utils.findRequiredViewAsType(source, R.id.company_contact_detail_place, "field 'contactDetailPlace'", EditText.class);
    // The three image views are click targets as well as fields; their clicks open the picture
    // selector with request codes 880, 881 and 882 in the activity.
    view = Utils.findRequiredView(source, R.id.company_license, "field 'licenseImg' and method 'onClick'");
    target.licenseImg = Utils.castView(view, R.id.company_license, "field 'licenseImg'", ImageView.class);
    view2131821065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_logo, "field 'logoImg' and method 'onClick'");
    target.logoImg = Utils.castView(view, R.id.company_logo, "field 'logoImg'", ImageView.class);
    view2131821066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_corp_card, "field 'corpCardImg' and method 'onClick'");
    target.corpCardImg = Utils.castView(view, R.id.company_corp_card, "field 'corpCardImg'", ImageView.class);
    view2131821067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click on pre_tv_operate starts the save in the activity.
    view = Utils.findRequiredView(source, R.id.pre_tv_operate, "field 'rightTxt' and method 'onClick'");
    target.rightTxt = Utils.castView(view, R.id.pre_tv_operate, "field 'rightTxt'", TextView.class);
    view2131821075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // roothead is declared as a plain View, so there is no cast or type check; the activity only
    // passes it to ImmersionBar.
    target.roothead = Utils.findRequiredView(source, R.id.root_head, "field 'roothead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here, before any view is
    // touched a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.licenseNum = null;
    target.trade = null;
    target.registerPlace = null;
    target.corpName = null;
    target.capital = null;
    target.registerDate = null;
    target.type = null;
    target.detailPlace = null;
    target.manageRange = null;
    target.shortName = null;
    target.staff = null;
    target.contact = null;
    target.contactMobile = null;
    target.contactPlace = null;
    target.contactDetailPlace = null;
    target.licenseImg = null;
    target.logoImg = null;
    target.corpCardImg = null;
    target.rightTxt = null;
    target.roothead = null;

    // The listeners are removed through the binding's own references because the activity's fields
    // no longer point to the views at this point.
    view2131821042.setOnClickListener(null);
    view2131821042 = null;
    view2131821045.setOnClickListener(null);
    view2131821045 = null;
    view2131821065.setOnClickListener(null);
    view2131821065 = null;
    view2131821066.setOnClickListener(null);
    view2131821066 = null;
    view2131821067.setOnClickListener(null);
    view2131821067 = null;
    view2131821075.setOnClickListener(null);
    view2131821075 = null;
  }
}
