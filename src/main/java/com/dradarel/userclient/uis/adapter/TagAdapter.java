/*
 * Lists article labels as tags and reports taps as label ids through a PublishSubject rather than
 * a callback. setList replaces the list and redraws every row. Each bind colours the label from
 * its select flag. Subscribers obtained through getClick receive only the ids of taps made after
 * they subscribe.
 */
package com.dradarel.userclient.uis.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.headline.LabelEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

    private PublishSubject<Integer> click = PublishSubject.create();

    private List<LabelEntity.DataBean> mList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article_label,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Selection is read from the item on every bind, and this adapter never changes it. A
        // tapped tag changes colour only after the caller updates the flag and calls setList
        // again.
        if (mList.get(i).isSelect())
        {
            viewHolder.itemLabelTxt.setSelected(true);
            viewHolder.itemLabelTxt.setTextColor(Color.parseColor("#4D8FFE"));
        }else
        {
            viewHolder.itemLabelTxt.setSelected(false);
            viewHolder.itemLabelTxt.setTextColor(Color.parseColor("#666666"));
        }
        viewHolder.itemLabelTxt.setText(mList.get(i).getNameX());
        // The lambda reads mList when the tap happens, using the bind-time index, so it reports
        // the id at that index in whichever list is set at that moment.
        viewHolder.itemView.setOnClickListener((v) -> click.onNext(mList.get(i).getIdX()));
    }

    public PublishSubject<Integer> getClick() {
        return click;
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mList)?0:mList.size();
    }

    public void setList(List<LabelEntity.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_label_txt)
        TextView itemLabelTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
