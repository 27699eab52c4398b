/*
 * Connects SearchActivity to its layout. Each bound field is looked up by id under the source view
 * and cast to its declared type. A TextWatcher on the search field passes each finished text
 * change to deletVisiable. unbind undoes this by nulling the fields and detaching the watcher so
 * the activity gets no more text callbacks, and it can run only once.
 */
package com.dradarel.userclient.uis.activities.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The search field and its watcher are kept so unbind can remove exactly this listener.
   */
  private View view7f110426;

  private TextWatcher view7f110426TextWatcher;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.pre_tv_operate, "field 'searchTv'", TextView.class);
    // One lookup serves both the field and the text-change method, hence the combined description
    // reported if the id is missing.
    view = Utils.findRequiredView(source, R.id.search_edt, "field 'searchEdt' and method 'deletVisiable'");
    target.searchEdt = Utils.castView(view, R.id.search_edt, "field 'searchEdt'", EditText.class);
    view7f110426 = view;
    view7f110426TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.deletVisiable(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view7f110426TextWatcher);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'typeTv'", TextView.class);
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.search_history_rv, "field 'historyRv'", RecyclerView.class);
    target.clearView = Utils.findRequiredViewAsType(source, R.id.clear_history, "field 'clearView'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTv = null;
    target.searchEdt = null;
    target.typeTv = null;
    target.historyRv = null;
    target.clearView = null;
    target.imgClear = null;
    target.imgSearch = null;

    ((TextView) view7f110426).removeTextChangedListener(view7f110426TextWatcher);
    view7f110426TextWatcher = null;
    view7f110426 = null;
  }
}
