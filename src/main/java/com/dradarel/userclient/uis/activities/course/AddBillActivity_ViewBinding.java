/*
 * Connects AddBillActivity's view fields and click handlers to the views under a root view, and
 * undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the activity. For the seven clickable views it also keeps the view
 * in a private field and attaches a DebouncingOnClickListener that forwards to target.click or
 * target.addInvoice. unbind works once: it nulls the activity's fields and detaches the listeners,
 * and a second call throws IllegalStateException.
 */
package com.dradarel.userclient.uis.activities.course;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import top.zibin.luban.R;

public class AddBillActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private AddBillActivity target;

  /**
   * These views are kept so that unbind can remove their listeners even after the activity's own
   * fields have been nulled.
   */
  private View tvCompanyView;
  private View tvPersonView;
  private View tvProfessionView;
  private View tvNormalView;
  private View tvPaperView;
  private View tvElecView;
  private View tvEnsureView;

  @UiThread
  public AddBillActivity_ViewBinding(AddBillActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBillActivity_ViewBinding(final AddBillActivity target, View source) {
    this.target = target;

    View view;
    // root_head is resolved through the R class imported in this file, while every other id uses
    // com.dradarel.userclient.R written out in full.
    target.rootHead = Utils.findRequiredViewAsType(source, R.id.root_head, "field 'rootHead'", RelativeLayout.class);
    // A view missing from the layout makes this lookup fail with the quoted description, so layout
    // ids and fields must stay in step.
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_company, "field 'tvCompany' and method 'click'");
    target.tvCompany = Utils.castView(view, com.dradarel.userclient.R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not toggle the
    // state twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and click switches on its id to choose which flag to change.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_person, "field 'tvPerson' and method 'click'");
    target.tvPerson = Utils.castView(view, com.dradarel.userclient.R.id.tv_person, "field 'tvPerson'", TextView.class);
    tvPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_profession, "field 'tvProfession' and method 'click'");
    target.tvProfession = Utils.castView(view, com.dradarel.userclient.R.id.tv_profession, "field 'tvProfession'", TextView.class);
    tvProfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_normal, "field 'tvNormal' and method 'click'");
    target.tvNormal = Utils.castView(view, com.dradarel.userclient.R.id.tv_normal, "field 'tvNormal'", TextView.class);
    tvNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_paper, "field 'tvPaper' and method 'click'");
    // tv_paper and tv_elec are cast to RadioButton to match their field types; the cast fails if
    // the layout declares another view type for these ids.
    target.tvPaper = Utils.castView(view, com.dradarel.userclient.R.id.tv_paper, "field 'tvPaper'", RadioButton.class);
    tvPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_elec, "field 'tvElec' and method 'click'");
    target.tvElec = Utils.castView(view, com.dradarel.userclient.R.id.tv_elec, "field 'tvElec'", RadioButton.class);
    tvElecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views without handlers need only the type-checked lookup, and no reference is kept here for
    // them.
    target.etName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    target.etCompanyNumber = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_company_number, "field 'etCompanyNumber'", EditText.class);
    target.llCompanyNumber = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_company_number, "field 'llCompanyNumber'", LinearLayout.class);
    target.etBankNamer = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_bank_namer, "field 'etBankNamer'", EditText.class);
    target.llBankName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    target.etBankId = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_bank_id, "field 'etBankId'", EditText.class);
    target.llBankId = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_bank_id, "field 'llBankId'", LinearLayout.class);
    target.etContactName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.llContactName = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_contact_name, "field 'llContactName'", LinearLayout.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.llContactPhone = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_contact_phone, "field 'llContactPhone'", LinearLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_address, "field 'etAddress'", EditText.class);
    target.llAddress = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.et_email, "field 'etEmail'", EditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, com.dradarel.userclient.R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dradarel.userclient.R.id.tv_ensure, "field 'tvEnsure' and method 'addInvoice'");
    target.tvEnsure = Utils.castView(view, com.dradarel.userclient.R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    tvEnsureView = view;
    // The confirm view forwards straight to addInvoice. Debouncing here also stops a quick double
    // tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInvoice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBillActivity target = this.target;
    // Guards against a second unbind, because the cleared target would otherwise cause a
    // NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call reaches the guard above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.rootHead = null;
    target.tvCompany = null;
    target.tvPerson = null;
    target.tvProfession = null;
    target.tvNormal = null;
    target.tvPaper = null;
    target.tvElec = null;
    target.etName = null;
    target.llName = null;
    target.etCompanyName = null;
    target.llCompanyName = null;
    target.etCompanyNumber = null;
    target.llCompanyNumber = null;
    target.etBankNamer = null;
    target.llBankName = null;
    target.etBankId = null;
    target.llBankId = null;
    target.etContactName = null;
    target.llContactName = null;
    target.etContactPhone = null;
    target.llContactPhone = null;
    target.etAddress = null;
    target.llAddress = null;
    target.etEmail = null;
    target.llEmail = null;
    target.tvEnsure = null;

    // The listeners are removed because each one captures target, and leaving them on the views
    // would keep the activity reachable.
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    tvPersonView.setOnClickListener(null);
    tvPersonView = null;
    tvProfessionView.setOnClickListener(null);
    tvProfessionView = null;
    tvNormalView.setOnClickListener(null);
    tvNormalView = null;
    tvPaperView.setOnClickListener(null);
    tvPaperView = null;
    tvElecView.setOnClickListener(null);
    tvElecView = null;
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
