/*
 * Shows a horizontal strip of picture URLs, each loaded into an image view through GlideUtils. A
 * tap emits the picture's position on imgClick, and subscribers use it to pick that entry from
 * their own list. A null or empty list shows nothing.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

/**
 * Horizontal strip of uploaded financial pictures; a tap publishes the picture's position.
 */
public class FinancialImgaAdapter extends RecyclerView.Adapter<FinancialImgaAdapter.ViewHolder> {

    private List<String> mData;

    /**
     * Does not replay; only taps made after subscribing are received.
     */
    private PublishSubject<Integer> imgClick = PublishSubject.create();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_financial_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each entry is an image URL. default_pic is the placeholder image while it loads or when
        // it fails.
        GlideUtils.loadImage(mData.get(position), R.mipmap.default_pic, holder.img);
        // The position is read at tap time, not captured at bind, so it stays right after earlier
        // rows are inserted or removed.
        holder.itemView.setOnClickListener(v -> imgClick.onNext(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public PublishSubject<Integer> getImgClick() {
        return imgClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
