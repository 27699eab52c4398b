/*
 * Lists columns, where each row shows a logo, a name, a read count with a date, and a nested
 * vertical list of the column's articles. Each ViewHolder owns one ExclusizeChildAdapter, created
 * once in its constructor and refilled on every bind, so recycled rows reuse the inner list.
 * Article taps flow from the child adapter through the holder to the single OnItemClickListener
 * set on this adapter.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ExclusizeEntity;

import java.util.ArrayList;
import java.util.List;

public class ExclusizeAdapter extends RecyclerView.Adapter<ExclusizeAdapter.ViewHolder> {

    private List<ExclusizeEntity> mData=new ArrayList<>();
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exclusize, parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExclusizeEntity entity=mData.get(position);
        // Rebinding replaces the inner adapter's list, so a recycled holder shows the new column's
        // articles; getArticleList must return a non-null list, because isEmpty is called on it
        // below.
        holder.mExclusizeChildAdapter.setData(entity.getArticleList());
        GlideUtils.loadCircleImage(entity.getLogo_url(), R.drawable.imag_wode, holder.imgCircle);
        holder.tvContent.setText(entity.getColumn_name());
        // Builds the text from the read count, the fixed label and three spaces, then the create
        // date; for example, a count of 12 gives a line starting with 12人看过.
        holder.tvDate.setText(entity.getTotalReadNum() + "人看过   " + entity.getCreate_date());
        // The top date is taken from the first article, and is left blank for a column without
        // articles.
        if (entity.getArticleList().isEmpty()) {
            holder.tvDateTop.setText("");
        } else {
            holder.tvDateTop.setText(TimeUtil.getYMdTimeText(entity.getArticleList().get(0).getCreate_time()));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<ExclusizeEntity> data){
        mData=data;
        notifyDataSetChanged();
    }

    public void addData(List<ExclusizeEntity> data){
        // Appends into whatever list is currently held, which after setData is the caller's own
        // list object.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rv_list)
        RecyclerView rvList;
        @BindView(R.id.img_circle)
        ImageView imgCircle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_date_top)
        TextView tvDateTop;
        private ExclusizeChildAdapter mExclusizeChildAdapter;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rvList.setLayoutManager(new LinearLayoutManager(rvList.getContext()));
            mExclusizeChildAdapter=new ExclusizeChildAdapter();
            rvList.setAdapter(mExclusizeChildAdapter);
            // The outer listener is looked up at tap time, so setOnItemClickListener may be called
            // after holders exist; the article id string is passed through unchanged.
            mExclusizeChildAdapter.setOnItemClickListener(item -> outerAdapter().mOnItemClickListener.onItemClick(item));
        }

        private ExclusizeAdapter outerAdapter() {
            return ExclusizeAdapter.this;
        }
    }

    public interface OnItemClickListener{
        void onItemClick(String id);
    }
}
