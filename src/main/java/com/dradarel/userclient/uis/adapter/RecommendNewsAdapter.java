/*
 * Shows a list of articles in a RecyclerView, capped at a settable number of rows. Each row gives
 * the title, first tag, relative time, read count and an optional cover image. Callers hand in the
 * list with setData, set the cap with setMaxSize, and subscribe to getClick to receive the article
 * of any tapped row. Rows are inflated from one layout, and ButterKnife looks up their views in
 * the holder's constructor.
 */
package com.dradarel.userclient.uis.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ArticleBeanEntity;
import com.dradarel.userclient.uis.widgets.ImageFrameLayout;
import com.dradarel.userclient.utils.TimeUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class RecommendNewsAdapter extends RecyclerView.Adapter<RecommendNewsAdapter.ViewHolder>  {


    /**
     * Row taps are pushed here. As a PublishSubject it delivers only to subscribers present at the
     * time of the tap.
     */
    private PublishSubject<ArticleBeanEntity> click = PublishSubject.create();
    private List<ArticleBeanEntity> mData;
    /**
     * Row cap read by getItemCount. Being an Integer it is unboxed there, so it has to be set
     * before a non-empty list is shown.
     */
    private Integer maxSize;

    public void setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_article_list_item, parent, false) );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is below getItemCount, which never exceeds mData.size(), so this get stays in
        // range.
        ArticleBeanEntity entity = mData.get(position);
        holder.tvTitle.setText(entity.getTitle());
        // Only the first space-separated tag is shown: tags "news hot" gives "news".
        holder.articleListItemType.setText(entity.getTags().split(" ")[0]);
        holder.articleListItemTime.setText(TimeUtil.getRecentlyDate(entity.getCreate_time()));
        // Concatenating "" makes the value a String, so the text overload of setText is used.
        holder.tvReadNum.setText(entity.getHead_read_num() + "");
        // Rows without a cover hide the whole image frame with GONE so it takes no space. The else
        // branch sets VISIBLE again because a recycled row may have been hidden for an earlier
        // item.
        if(TextUtils.isEmpty(entity.getCover())){
            holder.imgLayout.setVisibility(View.GONE);

        } else {
            holder.imgLayout.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(holder.articleListItemImg.getContext(), entity.getCover(), holder.articleListItemImg);
        }
        // The listener is replaced on every bind, so a recycled row always emits the entity it
        // currently shows.
        holder.itemView.setOnClickListener(v -> click.onNext(entity));
    }

    public PublishSubject<ArticleBeanEntity> getClick() {
        return click;
    }

    @Override
    public int getItemCount() {
        // Empty data gives 0; otherwise the result is the smaller of size and maxSize. For
        // example, 8 articles with maxSize 5 gives 5, and 3 articles gives 3.
        return Lists.isEmpty(mData) ? 0 : mData.size() >= maxSize ? maxSize : mData.size();
    }

    public void setData(List<ArticleBeanEntity> data) {
        // The list is kept by reference, not copied, and notifyDataSetChanged redraws every row
        // since no finer change is known.
        this.mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collection_article_item_delete)
        ImageView collectionArticleItemDelete;
        @BindView(R.id.hot_icon)
        ImageView hotIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.article_list_item_top)
        TextView articleListItemTop;
        @BindView(R.id.article_list_item_type)
        TextView articleListItemType;
        @BindView(R.id.article_list_item_time)
        TextView articleListItemTime;
        @BindView(R.id.tvReadNum)
        TextView tvReadNum;
        @BindView(R.id.article_list_item_img)
        ImageView articleListItemImg;
        @BindView(R.id.img_layout)
        ImageFrameLayout imgLayout;

        public ViewHolder(View view) {
            super( view );

            ButterKnife.bind(this, view);

        }

    }
}
