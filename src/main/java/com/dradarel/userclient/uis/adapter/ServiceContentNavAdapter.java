/*
 * Shows a vertical list of sections, each holding its own grid of tools four to a row, and passes
 * a tap on any tool up to a single listener. Each row holder creates a HomeToolsAdapter once and
 * attaches it with a GridLayoutManager, so binding only swaps that inner adapter's data. Callers
 * supply sections with setList and the listener with setOnItemClick, in either order.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.HomeToolsEntity;
import com.dradarel.userclient.entity.ServiceContentNavEntity;

import java.util.List;

import mlxy.utils.Lists;

public class ServiceContentNavAdapter extends RecyclerView.Adapter<ServiceContentNavAdapter.ViewHolder> {
    private List<ServiceContentNavEntity> mList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_tools, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ServiceContentNavEntity data = mList.get(position);
        // The nested adapter is reused across recycled rows, so its data is replaced on every bind
        // rather than added to.
        holder.mToolsAdapter.setData(data.getToolsResponseList());
        // The lambda reads mOnItemClick when a tool is tapped, not when the row is bound. A
        // listener set later still gets taps, and while none is set the taps are dropped.
        holder.mToolsAdapter.setOnItemClick(entity -> {
            if (mOnItemClick != null) {
                mOnItemClick.onitemCLick(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mList) ? 0 : mList.size();
    }

    public void setList(List<ServiceContentNavEntity> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.ll_title) LinearLayout llTitle;
        @BindView(R.id.rv_tools) RecyclerView rvTools;
        /**
         * One inner adapter per holder, created with the holder and kept for its whole life.
         */
        HomeToolsAdapter mToolsAdapter = new HomeToolsAdapter();
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            rvTools.setAdapter(mToolsAdapter);
            // llTitle only supplies a Context here; the 4 fixes the grid at four columns.
            rvTools.setLayoutManager(new GridLayoutManager(llTitle.getContext(), 4));
        }
    }
    private OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onitemCLick(HomeToolsEntity entity);
    }
}
