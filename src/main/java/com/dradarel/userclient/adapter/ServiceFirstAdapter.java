/*
 * Shows service sections, each a title above its own nested list driven by a
 * ServiceContentNavAdapter. Taps in any nested list are forwarded into one PublishSubject, so a
 * caller subscribes once through getClick instead of once per section.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.HomeToolsEntity;
import com.dradarel.userclient.entity.ServiceLeftNavEntity;
import com.dradarel.userclient.uis.adapter.ServiceContentNavAdapter;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class ServiceFirstAdapter extends RecyclerView.Adapter<ServiceFirstAdapter.ViewHolder> {
    private List<ServiceLeftNavEntity> mData;
    private PublishSubject<HomeToolsEntity> click;

    public ServiceFirstAdapter() {
        click = PublishSubject.create();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_first, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServiceLeftNavEntity entity = mData.get(position);
        holder.tvName.setText(entity.getName());
        // The holder's inner adapter is reused on rebind and just receives this section's entries.
        holder.secondAdapter.setList(entity.getSmallTabList());
        // Reset on every bind, so each inner adapter forwards its taps into the shared subject.
        holder.secondAdapter.setOnItemClick(entity1 -> click.onNext(entity1));
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no sections.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public PublishSubject<HomeToolsEntity> getClick() {
        return click;
    }

    public void setData(List<ServiceLeftNavEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rv_list)
        RecyclerView rvList;
        ServiceContentNavAdapter secondAdapter;
        public ViewHolder(View itemView) {
            super(itemView);
            // Each holder owns one inner adapter, created once when the holder is made.
            secondAdapter = new ServiceContentNavAdapter();
            ButterKnife.bind(this,itemView);
            // rvList is assigned only by the ButterKnife.bind call above, so its setup must come
            // after that call.
            rvList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rvList.setAdapter(secondAdapter);
        }
    }
}
