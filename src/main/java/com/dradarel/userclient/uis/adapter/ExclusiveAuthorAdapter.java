/*
 * Feeds author avatars into a RecyclerView, loading each author's logo URL as a circular image
 * with a fallback drawable; setData swaps the list and rebinds every row.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.AuthorEntity;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveAuthorAdapter extends RecyclerView.Adapter<ExclusiveAuthorAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData is called; setData stores the caller's
     * list itself, which must not be null.
     */
    private List<AuthorEntity> mData=new ArrayList<>();
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_30x30, parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtils.loadCircleImage(mData.get(position).getLogo_url(), R.drawable.imag_wode, holder.mImageView);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at five, so with eight authors only the first five avatars are bound
        // and shown.
        return mData.size()<=5 ? mData.size():5;
    }

    public void setData(List<AuthorEntity> data){
        mData=data;
        notifyDataSetChanged();
    }
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_circle)
        ImageView mImageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
