/*
 * Shows a grid or list of home tools, each with a name, an image loaded by URL and an unread-count
 * badge. A tap on a row is reported in two ways. The entity is pushed to the PublishSubject
 * returned by getClick, and passed to the OnItemClick listener if one is set. setData replaces the
 * list and redraws everything.
 */
package com.dradarel.userclient.uis.adapter;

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
import com.dradarel.userclient.entity.HomeToolsEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class HomeToolsAdapter extends RecyclerView.Adapter<HomeToolsAdapter.ViewHolder> {
    /**
     * As a PublishSubject, it only delivers a click to observers that subscribed before that
     * click; earlier clicks are not replayed.
     */
    private PublishSubject<HomeToolsEntity> click = PublishSubject.create();
    private List<HomeToolsEntity> data;
    private OnItemClick mOnItemClick;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hometools, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeToolsEntity entity = data.get(position);
        holder.tvToolName.setText(entity.getName());
        // The square placeholder is shown while the URL loads.
        GlideUtils.loadImage(entity.getUrl(), R.mipmap.icon_placeholder_square, holder.iconTool);
        holder.itemView.setOnClickListener(view -> {
            // The subject is notified first, then the listener. Both fire on every tap, and the
            // listener is skipped only when it is null.
            click.onNext(entity);
            if (mOnItemClick != null) {
                mOnItemClick.onitemCLick(entity);
            }
        });
        // A null or non-positive count hides the badge. For example, an unread count of 3 shows
        // "3", and 0 or null hides it. INVISIBLE keeps the badge's space in the layout, so the row
        // does not shift.
        if (entity.getUnreadCount() != null && entity.getUnreadCount() > 0) {
            // Concatenating with an empty string turns the Integer into text. Passing the number
            // itself to setText would be read as a string resource id.
            holder.tvNumber.setText("" + entity.getUnreadCount());
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when Lists.isEmpty judges data empty, otherwise the size of the list.
        return Lists.isEmpty(data) ? 0 : data.size();
    }

    public void setData(List<HomeToolsEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public PublishSubject<HomeToolsEntity> getClick() {
        return click;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.icon_tool)
        ImageView iconTool;
        @BindView(R.id.tv_tool_name)
        TextView tvToolName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /**
     * A callback for a tapped tool. It runs after the click subject has emitted the same entity.
     */
    public interface OnItemClick {
        void onitemCLick(HomeToolsEntity entity);
    }
}
