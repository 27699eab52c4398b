/*
 * Shows a list of image strings as small rounded thumbnails, loading each one through GlideUtils
 * into the row's ImageView. The list starts empty and is replaced as a whole by setImgs, which
 * redraws every row.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setImgs is called.
     */
    private List<String> imgs = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_80x80, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GlideUtils.loadRoundImage(imgs.get(position), holder.mImg, 5);

    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fiv)
        ImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the caller's list by reference, without copying it, and redraws all rows.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }
}
