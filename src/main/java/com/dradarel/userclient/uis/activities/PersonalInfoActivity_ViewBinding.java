/*
 * Binds PersonalInfoActivity's annotated view fields and click handlers to views found under a
 * source view, and undoes this in unbind. The one-argument constructor uses the window's decor
 * view as that source. Each click listener is a DebouncingOnClickListener that forwards to onClick
 * or onInputClick. The clicked views are held in fields so unbind can remove their listeners.
 */
package com.dradarel.userclient.uis.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws.
   */
  private PersonalInfoActivity target;

  /**
   * Each of these fields holds one clickable view whose listener unbind must clear.
   */
  private View view2131821522;

  private View view2131821526;

  private View view2131821528;

  private View view2131821532;

  private View view2131821524;

  private View view2131821530;

  private View view2131821520;

  private View view2131822902;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the decor view as the root so every id in the activity's layout can be found. The
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has the wrong type, and the message
    // names the field.
    target.username = Utils.findRequiredViewAsType(source, R.id.personal_username, "field 'username'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.personal_nick, "field 'nick'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.personal_sex, "field 'sex'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.personal_birthday, "field 'birthday'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.personal_email, "field 'email'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.personal_region, "field 'region'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.personal_sign, "field 'sign'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'title'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.personal_username_layout, "field 'layout'", LinearLayout.class);
    // pre_right_text is both the right field and a click target, so it is looked up once, cast,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.pre_right_text, "field 'right' and method 'onClick'");
    target.right = Utils.castView(view, R.id.pre_right_text, "field 'right'", TextView.class);
    view2131822902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.user_info_stateLayout, "field 'stateLayout'", StateLayout.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.personal_head_img, "field 'head_img'", ImageView.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.personal_realname, "field 'real_name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.personal_number, "field 'number'", TextView.class);
    // This id comes from a different package's R class and is bound as a plain View.
    target.roothead = Utils.findRequiredView(source, top.zibin.luban.R.id.root_head, "field 'roothead'");
    // The nickname, birthday, email and signature rows all route to onInputClick, which switches
    // on the view id.
    view = Utils.findRequiredView(source, R.id.personal_nikename_layout, "method 'onInputClick'");
    view2131821522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_birthday_layout, "method 'onInputClick'");
    view2131821526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_email_layout, "method 'onInputClick'");
    view2131821528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_sign_layout, "method 'onInputClick'");
    view2131821532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputClick(p0);
      }
    });
    // The sex, region and avatar rows route to onClick, together with pre_right_text, which was
    // wired above.
    view = Utils.findRequiredView(source, R.id.personal_layout_sex, "method 'onClick'");
    view2131821524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_layout_region, "method 'onClick'");
    view2131821530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_head_img_layout, "method 'onClick'");
    view2131821520 = view;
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
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at views after unbinding.
    target.username = null;
    target.nick = null;
    target.sex = null;
    target.birthday = null;
    target.email = null;
    target.region = null;
    target.sign = null;
    target.title = null;
    target.layout = null;
    target.right = null;
    target.stateLayout = null;
    target.head_img = null;
    target.real_name = null;
    target.number = null;
    target.roothead = null;

    // Removes the listeners, whose anonymous classes capture target, so the views stop referring
    // to the activity.
    view2131822902.setOnClickListener(null);
    view2131822902 = null;
    view2131821522.setOnClickListener(null);
    view2131821522 = null;
    view2131821526.setOnClickListener(null);
    view2131821526 = null;
    view2131821528.setOnClickListener(null);
    view2131821528 = null;
    view2131821532.setOnClickListener(null);
    view2131821532 = null;
    view2131821524.setOnClickListener(null);
    view2131821524 = null;
    view2131821530.setOnClickListener(null);
    view2131821530 = null;
    view2131821520.setOnClickListener(null);
    view2131821520 = null;
  }
}
