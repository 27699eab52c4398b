/*
 * RecyclerView adapter for recommended articles. Each row shows a title, a publish time written
 * relative to now and an optional cover image. A tapped row publishes that article's id on a
 * PublishSubject. setList replaces the backing list and addData appends to it, and both redraw
 * every row.
 */
package com.dradarel.userclient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.leo.afbaselibrary.utils.GlideRoundTransform;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.news.NewsRecommendEntity;
import com.dradarel.userclient.utils.TimeUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mlxy.utils.Lists;

public class ArticleRecommendAdapter extends RecyclerView.Adapter<ArticleRecommendAdapter.ViewHolder> {

    /**
     * setList stores the caller's list itself, and addData appends into that same list, so it must
     * be modifiable.
     */
    private List<NewsRecommendEntity.DataBean.ContentBean> mList = new ArrayList<>();

    /**
     * Only observers subscribed at the moment of a tap receive its id.
     */
    private PublishSubject<Long> itemClick = PublishSubject.create();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_article_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        NewsRecommendEntity.DataBean.ContentBean entity = mList.get(i);
        holder.tvTitle.setText(entity.getTitle());
        // Age is measured from the publish time, and the over-three-days branch shows the publish
        // time.
        long times = Calendar.getInstance().getTimeInMillis() - entity.getPub_time();
        // Thresholds are in milliseconds and fit in an int: three days is 259,200,000.
        if (times > 3 * 24 * 60 * 60 * 1000) {
            holder.tvTime.setText(TimeUtil.getAllTimeNoSecond(entity.getPub_time()));
        } else if (24 * 60 * 60 * 1000 < times) {
            // Integer division truncates, so 50 hours gives "2天前". Exactly 24 hours fails the
            // strict test above and shows "24小时前".
            long day = times / 1000 / 60 / 60 / 24;
            holder.tvTime.setText(day + "天前");
        } else if (times > 60 * 60 * 1000) {
            long hour = times / 1000 / 60 / 60;
            holder.tvTime.setText(hour + "小时前");
        } else {
            long min = times / 1000 / 60;
            // Anything under a minute is shown as one minute.
            if (min == 0) {
                min = 1;
            }
            holder.tvTime.setText(min + "分钟前");
        }

        final String imgUrl = entity.getCover();
        // With no cover URL the whole image area is hidden, and the row shows text only.
        if (TextUtils.isEmpty(imgUrl)) {
            holder.imgLayout.setVisibility(View.GONE);
        } else {
            holder.imgLayout.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(imgUrl, R.mipmap.default_pic, holder.imgView);
            // A second request to the same view loads a bitmap with center crop and corners
            // rounded by 4, and it skips the memory cache.
            Glide.with(holder.imgView.getContext()).asBitmap().load(imgUrl).skipMemoryCache(true)
                    .transform(new CenterCrop(), new GlideRoundTransform(holder.imgView.getContext(), 4)).into(holder.imgView);
        }

        // The lambda captures this row's entity, and the int id is widened to long for the
        // subject.
        holder.itemView.setOnClickListener(view -> itemClick.onNext((long) entity.getId()));
    }

    public PublishSubject<Long> getItemClick() {
        return itemClick;
    }

    private boolean hasMax;

    public void setHasMax(boolean max) {
        hasMax = max;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return Lists.isEmpty(mList) ? 0 : mList.size();
    }

    public void setList(List<NewsRecommendEntity.DataBean.ContentBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void addData(List<NewsRecommendEntity.DataBean.ContentBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor through the generated
     * binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.article_list_item_type)
        TextView tvType;
        @BindView(R.id.article_list_item_time)
        TextView tvTime;
        @BindView(R.id.img_layout)
        View imgLayout;
        @BindView(R.id.article_list_item_img)
        ImageView imgView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
