/*
 * Shows report rows in a RecyclerView in one of two layouts, chosen per row by the entity's
 * showDetail flag: rows with the flag get a name plus a formatted amount, and rows without it get
 * only a name. The showData flag is off until setShowData(true) is called, and it decides whether
 * amounts are shown or masked. Both setShowData and setDatas trigger a full rebind. Taps are
 * pushed as strings into a PublishSubject that callers reach through getClick and subscribe to.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ReportdetailEntity;
import com.dradarel.userclient.utils.CommonUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class DetailBossReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; hasSum
     * selects the layout that has a detail field.
     */
    private static final int hasSum = 0;
    private static final int noSum = 1;

    private List<ReportdetailEntity> datas;

    public DetailBossReportAdapter(List<ReportdetailEntity> summationData) {
        this.datas = summationData;
    }

    @Override
    public int getItemViewType(int position) {
        if (datas.get(position).getShowDetail()) {
            return hasSum;
        } else {
            return noSum;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than noSum falls through to the SumViewHolder layout, which matches
        // getItemViewType, where only showDetail rows return hasSum.
        if (viewType == noSum) {
            return new NoSumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boss_report_txt, parent, false));
        } else {
            return new SumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_boss_report, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SumViewHolder) {
            ((SumViewHolder) holder).mTvName.setText(datas.get(position).getName());
            if (showData) {
                // A null amount shows a placeholder; otherwise the value is divided by 10000
                // before formatting, so 25000.0 is passed to saveTwoFloat as 2.5.
                Double detail = datas.get(position).getDetail();
                ((SumViewHolder) holder).mTvDetail.setText(detail == null ? "¥----" : CommonUtil.saveTwoFloat(detail / 10000.0));
            } else {
                ((SumViewHolder) holder).mTvDetail.setText("****");
            }
        } else {
            ((NoSumViewHolder) holder).mTvName.setText(datas.get(position).getName());
            ((NoSumViewHolder) holder).mTvName.setOnClickListener(v -> click.onNext(datas.get(position).getName()));
        }
        // Every row emits an empty string when the row itself is tapped; in NoSum rows a tap on
        // the name text is handled by the name's own listener and emits the name instead.
        holder.itemView.setOnClickListener(v -> click.onNext(""));
    }

    private PublishSubject<String> click=PublishSubject.create();

    public PublishSubject getClick() {
        return click;
    }

    private boolean showData;

    public void setShowData(boolean showData) {
        this.showData = showData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setDatas(List<ReportdetailEntity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    class SumViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;

        public SumViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class NoSumViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;

        public NoSumViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
