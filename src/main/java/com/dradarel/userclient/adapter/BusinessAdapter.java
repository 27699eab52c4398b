/*
 * A RecyclerView adapter that can inflate item_business_service rows but reports zero items, so
 * onBindViewHolder is never reached and no row is shown.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.ViewHolder> {
    @Override
    public BusinessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_service, parent, false));
    }

    @Override
    public void onBindViewHolder(BusinessAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A fixed count of zero keeps the list empty whatever data exists elsewhere.
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
