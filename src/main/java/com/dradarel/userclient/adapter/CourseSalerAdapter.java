/*
 * Shows team sales members in a RecyclerView with a round avatar, remark name and mobile, join
 * date and sales total. The member whose manage button is tapped is published through
 * getManageClick. setList installs a list by reference and addDate appends to it.
 */
package com.dradarel.userclient.adapter;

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
import com.dradarel.userclient.entity.TeamSalerEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class CourseSalerAdapter extends RecyclerView.Adapter<CourseSalerAdapter.ViewHolder> {
    /**
     * Null until setList is called; addDate appends to this list, so setList must run first.
     */
    private List<TeamSalerEntity> mList;
    /**
     * Emits the member whose manage button was tapped, only to observers subscribed at that
     * moment.
     */
    private PublishSubject<TeamSalerEntity> manageClick = PublishSubject.create();

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date_count)
        TextView tvDateCount;
        @BindView(R.id.tv_mamage)
        TextView tvManage;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saler_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeamSalerEntity item = mList.get(position);
        GlideUtils.loadCircleImage(item.getHeadUrl(), holder.imgHead);
        // Shown as remark name followed by the mobile in parentheses.
        holder.tvName.setText(item.getRemarkName() + "(" +  item.getMobile() + ")");
        // Join date, the word "joined", spacing, then "sales:" and the amount.
        holder.tvDateCount.setText(item.getCreateDate() + " 加入     销售额:" + item.getSalesMoney());
        // Only the manage button emits; taps elsewhere on the row are not observed.
        holder.tvManage.setOnClickListener(v->{
            manageClick.onNext(item);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when Lists.isEmpty reports the list empty, otherwise its size.
        return Lists.isEmpty(mList) ? 0 : mList.size();
    }

    public void setList(List<TeamSalerEntity> list) {
        // Keeps the caller's list itself, not a copy.
        mList = list;
        notifyDataSetChanged();
    }

    public void addDate(List<TeamSalerEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public PublishSubject<TeamSalerEntity> getManageClick() {
        return manageClick;
    }
}
