/*
 * Lists string options as checkable rows; each tap flips that option's selected flag, so several
 * options can be chosen. getSelectData then joins the chosen values in list order.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.Select;

import java.util.List;

public class DownReasonAdapter extends RecyclerView.Adapter<DownReasonAdapter.ViewHolder> {

    private List<Select<String>> mData;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_down_article, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.ct_content.setText(mData.get(i).getData());
        viewHolder.ct_content.setChecked(mData.get(i).isSelect());
        viewHolder.itemView.setOnClickListener(view -> {
            // The flag lives on the Select item, not on the view, so the choice survives view
            // recycling. The whole list is redrawn after each flip.
            mData.get(i).setSelect(!mData.get(i).isSelect());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so setData must be called before the adapter is attached to
        // a RecyclerView.
        return mData.size();
    }

    public void setData(List<Select<String>> data) {
       this.mData=data;
       notifyDataSetChanged();
    }
    public String getSelectData(){
        StringBuilder builder=new StringBuilder();
        for(Select<String> s:mData){
            if(s.isSelect()){
                // Each selected value is followed by a comma. Choosing "a" and "c" gives "a,c,",
                // and choosing none gives an empty string.
                builder.append(s.getData());
                builder.append(",");
            }
        }
        return builder.toString();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ct_content)
        public CheckedTextView ct_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
