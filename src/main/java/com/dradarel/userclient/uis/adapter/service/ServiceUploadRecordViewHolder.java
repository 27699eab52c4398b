/*
 * Holds the views of both the header and the content layouts, each looked up by id. A view that a
 * layout lacks stays null, which is why the adapter null-checks the image grid and the line views
 * before using them.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;

class ServiceUploadRecordViewHolder extends RecyclerView.ViewHolder {
    public TextView mTextView;
    public RecyclerView mRecyclerView;
    public View vLine,vLineBottom;
    public ImageView head;
    public TextView name,date;

    ServiceUploadRecordViewHolder(View itemView) {
        super(itemView);
        mTextView = (TextView) itemView.findViewById(R.id.text);
        mRecyclerView=(RecyclerView) itemView.findViewById(R.id.rv_upload_img);
        vLine=  itemView.findViewById(R.id.v_line);
        vLineBottom=  itemView.findViewById(R.id.v_line_bottom);
        head=  itemView.findViewById(R.id.head);
        name=  itemView.findViewById(R.id.name);
        date=  itemView.findViewById(R.id.date);

    }

    public void bindItem(String item) {
        mTextView.setText(item);

    }

    @Override
    public String toString() {
        // Reports the bound row text.
        return mTextView.getText().toString();
    }
}
