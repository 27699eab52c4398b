/*
 * Renders a column's articles as a vertical list in which the first article uses a large layout
 * and the rest use a compact one. getItemViewType picks the type from the position alone,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder to match
 * and fills in the image and title. Row taps report the article id as a string to an
 * ExclusizeAdapter.OnItemClickListener, which the outer adapter's holder installs.
 */
package com.dradarel.userclient.uis.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ExclusizeArticleEntity;

import java.util.ArrayList;
import java.util.List;

public class ExclusizeChildAdapter extends RecyclerView.Adapter {



    private List<ExclusizeArticleEntity> mData=new ArrayList<>();
    /**
     * Type codes compared in onCreateViewHolder and onBindViewHolder; getItemViewType returns
     * TYPE_LARGE only for position 0.
     */
    private final int TYPE_LARGE=0;
    private final int TYPE_NORMAL=1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==TYPE_LARGE){
            return  new LargeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exclusize_large,parent,false));
        }else {
            return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exclusize_normal,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExclusizeArticleEntity entity=mData.get(position);
        // The branch repeats getItemViewType so that the cast matches the holder class
        // onCreateViewHolder made for this position.
        if (getItemViewType(position)==TYPE_LARGE){
            String cover=entity.getCover();
            GlideUtils.loadRoundImage(cover,R.drawable.none_img,((LargeViewHolder) holder).imgArticle,10);
            ((LargeViewHolder) holder).tvTtile.setText(entity.getTitle());
        }else {
            // TextUtils.isEmpty treats a null cover and an empty cover alike and hides the image;
            // the else branch must restore VISIBLE, because a recycled holder may have been hidden
            // for an earlier article.
            if (TextUtils.isEmpty(entity.getCover())){
                ((NormalViewHolder) holder).imgArticle.setVisibility(View.GONE);
            }else {
                ((NormalViewHolder) holder).imgArticle.setVisibility(View.VISIBLE);
                GlideUtils.loadRoundImage(entity.getCover(),R.drawable.imag_wode,((NormalViewHolder) holder).imgArticle,5);
            }
            ((NormalViewHolder) holder).tvTtile.setText(entity.getTitle());
        }
        // The listener field is read when the row is tapped, and the id is converted with
        // String.valueOf, so an id of 42 is reported as "42".
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(String.valueOf(entity.getId())));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<ExclusizeArticleEntity> data){
        mData=data;
        notifyDataSetChanged();
    }

    private ExclusizeAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(ExclusizeAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        return position==0?TYPE_LARGE:TYPE_NORMAL;
    }

    public interface OnItemClickListener{
        void onItemClick(String id);
    }

    class LargeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_article)
        ImageView imgArticle;
        @BindView(R.id.tv_title)
        TextView tvTtile;

        public LargeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_normal)
        ImageView imgArticle;
        @BindView(R.id.tv_title)
        TextView tvTtile;

        public NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
