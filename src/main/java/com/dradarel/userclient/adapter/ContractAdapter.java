/*
 * Shows a list of contracts with one marked as selected and publishes the position of each tap. A
 * tap clears every entity's selection flag, sets it on the tapped one, redraws the whole list and
 * then emits the position on idClick, so subscribers find the new selection already stored in the
 * data.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.shop.ContractEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.ViewHolder> {

    private List<ContractEntity> mData;

    private PublishSubject<Integer> idClick = PublishSubject.create();

    private int lastIndex;

    public ContractAdapter(List<ContractEntity> data) {
        mData = data;
        // A newly built adapter has no RecyclerView observing it yet, so this refresh has no
        // visible effect.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContractEntity entity = mData.get(position);

        holder.tvName.setText(entity.getContractName());
        // INVISIBLE keeps the check's space, so names stay aligned whether or not a row is
        // selected.
        holder.imgCheck.setVisibility(entity.isSelct() ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(v -> {
            for (ContractEntity item : mData) {
                item.setSelct(false);
            }
            mData.get(position).setSelct(true);
            lastIndex = position;

            notifyDataSetChanged();
            // Emitting after the data update lets subscribers read the selected entity straight
            // from the list.
            idClick.onNext(position);
        });
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public PublishSubject<Integer> getIdClick() {
        return idClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.is_default)
        View imgCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
