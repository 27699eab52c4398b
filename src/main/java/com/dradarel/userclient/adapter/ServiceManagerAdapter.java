/*
 * Fills a fixed list of hint rows from arrays held in the class. The constructor flag picks either
 * the business set of two rows or the service set of three. getItemCount returns that set's
 * length, and onBindViewHolder reads the title, text and icon at the same index. Each row inflates
 * item_service_hint, and its views are bound in the holder constructor.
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

import com.dradarel.userclient.R;

public class ServiceManagerAdapter extends RecyclerView.Adapter<ServiceManagerAdapter.ViewHolder>{
    /**
     * The title, content and icon arrays of one set must stay the same length. The row count comes
     * from the title array alone, and binding reads the other two arrays at the same position.
     */
    private String[] bTitle = new String[]{"商务咨询","疑难解答"};
    private String[] bContent = new String[]{"服务过程中，如有续约或者购买其它 产品的需求？请咨询商务管家，为您 提供最热忱周到的服务。",
            "服务过程中，如遇各类困难或疑惑？ 请咨询商务管家，为您提供最热忱周到的服务。"};
    private int[] bIcon = new int[]{R.mipmap.icon_shangwuzixun,R.mipmap.icon_yinanjieda};

    private String[] sTitle = new String[]{"服务投诉","服务反馈","售后跟踪"};
    private String[] sContent = new String[]{"购买服务前，如遇各类困难或疑惑？\n请咨询客服管家，为您提供最热忱周到的服务。",
            "购买过程中，如遇各类困难或疑惑？\n请咨询客服管家，为您提供最热忱周到的服务。",
            "服务过程中，如遇各类困难或疑惑？\n请咨询客服管家，为您提供最热忱周到的服务。"};
    private int[] sIcon = new int[]{R.mipmap.kmgj_tousu,R.mipmap.kmgj_fankui,R.mipmap.icon_shouhou};

    /**
     * This is a boxed Boolean, so passing null makes the unboxing in onBindViewHolder and
     * getItemCount throw a NullPointerException.
     */
    private Boolean business;
    public ServiceManagerAdapter(Boolean business) {
        this.business = business;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_hint, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With business true and position 1, the row shows bTitle[1], bContent[1] and bIcon[1].
        // With business false, positions 0 to 2 read the s arrays instead.
        if (business){
            holder.tvType.setText(bTitle[position]);
            holder.tvQuestion.setText(bContent[position]);
            holder.imgIcon.setImageResource(bIcon[position]);
        }else {
            holder.tvType.setText(sTitle[position]);
            holder.tvQuestion.setText(sContent[position]);
            holder.imgIcon.setImageResource(sIcon[position]);
        }

    }

    @Override
    public int getItemCount() {
        return business ? bTitle.length : sTitle.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_question)
        TextView tvQuestion;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;

        public ViewHolder(View view) {
            super(view);
            // Fills the four annotated fields from this row view; it has to run here so the fields
            // are set before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
