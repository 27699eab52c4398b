/*
 * Holder for one upload-record row. It finds a text view, a nested RecyclerView for the record's
 * images and two divider views by id. The list and dividers are public for the owning adapter to
 * set up. bindItem sets the text, and toString returns whatever text is shown.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;

class ServiceUploadRecordViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView mRecyclerView;
    private TextView mTextView;
    public View vLine, vLineBottom;

    ServiceUploadRecordViewHolder(View itemView) {
        super(itemView);
        mTextView = itemView.findViewById(R.id.text);
        mRecyclerView = itemView.findViewById(R.id.rv_upload_img);
        vLine = itemView.findViewById(R.id.v_line);
        vLineBottom = itemView.findViewById(R.id.v_line_bottom);
    }

    public void bindItem(String date) {
        mTextView.setText(date);
    }

    @Override
    public String toString() {
        // Reads the view, not a stored value, so it returns whatever bindItem last set or the
        // layout's default text.
        return mTextView.getText().toString();
    }
}
