/*
 * Binds the header views specific to ResponseQuestionActivity on top of the bindings its
 * superclass sets up. Fields are filled in the constructor and cleared in unbind. Construction and
 * teardown run in opposite order to the parent binding.
 */
package com.dradarel.userclient.uis.activities.faqs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ResponseQuestionActivity_ViewBinding extends ResponseActivity_ViewBinding {
  private ResponseQuestionActivity target;

  @UiThread
  public ResponseQuestionActivity_ViewBinding(ResponseQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResponseQuestionActivity_ViewBinding(ResponseQuestionActivity target, View source) {
    // The parent binding runs first, so the base fields are set before this subclass's views are
    // looked up.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field when the layout has no view with that id or
    // type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.questioner_avatar, "field 'avatar'", ImageView.class);
    target.questionerName = Utils.findRequiredViewAsType(source, R.id.questioner_name, "field 'questionerName'", TextView.class);
    target.questionerDate = Utils.findRequiredViewAsType(source, R.id.question_date, "field 'questionerDate'", TextView.class);
    target.questionerType = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionerType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContent'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.response_scrollview, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ResponseQuestionActivity target = this.target;
    // A second unbind throws here, before the parent's unbind is reached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.questionerName = null;
    target.questionerDate = null;
    target.questionerType = null;
    target.questionContent = null;
    target.scrollView = null;

    // The parent is cleared last, the reverse of the constructor order.
    super.unbind();
  }
}
