/*
 * Shows one title row per OperationEntity given to setList. A tap emits that entry on a
 * PublishSubject exposed by getClick, so a subscriber receives only taps made after it subscribed.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.OperationEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

/**
 * List of feature-introduction videos by title; a tap publishes the entry for the caller to play.
 */
public class FunctionIntroduceAdapter extends RecyclerView.Adapter<FunctionIntroduceAdapter.ViewHolder> {

    /**
     * Stays null until setList; getItemCount reports 0 for null or empty, so rows are only bound
     * when entries exist.
     */
    private List<OperationEntity> mList;

    private PublishSubject<OperationEntity> click = PublishSubject.create();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_function_introduce, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OperationEntity entity = mList.get(position);
        holder.tvTitle.setText(entity.getTitle());
        // The listener is replaced on every bind, so a recycled row emits the entry now shown in
        // it.
        holder.itemView.setOnClickListener(v -> click.onNext(entity));
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mList) ? 0 : mList.size();
    }

    public void setList(List<OperationEntity> list) {
        // The list is kept by reference; later changes made by the caller show only after another
        // notify.
        mList = list;
        notifyDataSetChanged();
    }

    public PublishSubject<OperationEntity> getClick() {
        return click;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
