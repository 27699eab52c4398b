/*
 * Generated view binding that fills a service section holder's title and nested list by id, and
 * nulls them on unbind.
 */
package com.dradarel.userclient.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradarel.userclient.R;

public class ServiceFirstAdapter$ViewHolder_ViewBinding implements Unbinder {
	private ServiceFirstAdapter.ViewHolder target;

	@UiThread
	public ServiceFirstAdapter$ViewHolder_ViewBinding(ServiceFirstAdapter.ViewHolder target, View source) {
		this.target = target;

		// A missing id or wrong view type throws, naming the field.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ServiceFirstAdapter.ViewHolder target = this.target;
		// Calling unbind a second time throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.rvList = null;
	}
}
