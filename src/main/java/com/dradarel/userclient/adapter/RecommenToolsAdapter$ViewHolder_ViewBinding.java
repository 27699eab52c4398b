/*
 * Generated view binding that assigns the icon and name views of a tool row holder by id, and
 * clears them again on unbind.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class RecommenToolsAdapter$ViewHolder_ViewBinding implements Unbinder {
	private RecommenToolsAdapter.ViewHolder target;

	@UiThread
	public RecommenToolsAdapter$ViewHolder_ViewBinding(RecommenToolsAdapter.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view
		// has another type.
		target.iconTool = Utils.findRequiredViewAsType(source, R.id.icon_tool, "field 'iconTool'", ImageView.class);
		target.tvToolName = Utils.findRequiredViewAsType(source, R.id.tv_tool_name, "field 'tvToolName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RecommenToolsAdapter.ViewHolder target = this.target;
		// Unbinding twice throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.iconTool = null;
		target.tvToolName = null;
	}
}
