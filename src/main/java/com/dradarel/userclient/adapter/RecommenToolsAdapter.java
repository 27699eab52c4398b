/*
 * Shows tool entries as an icon plus a name, and reports taps as positions through a
 * PublishSubject that callers get from getItemClick. setList replaces the data and redraws every
 * row. ButterKnife fills the ViewHolder's views through the generated binding class.
 */
package com.dradarel.userclient.adapter;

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
import com.dradarel.userclient.entity.news.NewsCategoryEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class RecommenToolsAdapter extends RecyclerView.Adapter<RecommenToolsAdapter.ViewHolder> {
    private List<NewsCategoryEntity.DataBean> mList;
    private PublishSubject<Integer> itemClick;
    private boolean notWhite;

    public RecommenToolsAdapter() {
        itemClick = PublishSubject.create();
    }

    public void setList(List<NewsCategoryEntity.DataBean> list) {
        // Keeps the caller's list by reference; nothing is copied here.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hometools, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvToolName.setText(mList.get(position).getName());
        // R.mipmap.default_pic is passed to the loader as the fallback image.
        GlideUtils.loadImage(mList.get(position).getIcon(), R.mipmap.default_pic, holder.iconTool);
        // Emits the position captured at bind time; subscribers use it as an index into the
        // current list.
        holder.itemView.setOnClickListener(view -> itemClick.onNext(position));
    }

    public PublishSubject<Integer> getItemClick() {
        return itemClick;
    }

    public boolean isNotWhite() {
        notWhite = true;
        return true;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero items, so onBindViewHolder is never asked to read a
        // null list.
        return Lists.isEmpty(mList) ? 0 : mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_tool)
        ImageView iconTool;
        @BindView(R.id.tv_tool_name)
        TextView tvToolName;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
