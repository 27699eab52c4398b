/*
 * Generated view binding that finds the image, delete area and duration label of a picture tile by
 * id, and nulls them on unbind.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class SelectPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
	private SelectPictureAdapter.ViewHolder target;

	@UiThread
	public SelectPictureAdapter$ViewHolder_ViewBinding(SelectPictureAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup throws, naming the field in its message, if the id is missing or the view
		// has the wrong type.
		target.mImg = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'mImg'", ImageView.class);
		target.ll_del = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'll_del'", LinearLayout.class);
		target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectPictureAdapter.ViewHolder target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mImg = null;
		target.ll_del = null;
		target.tv_duration = null;
	}
}
