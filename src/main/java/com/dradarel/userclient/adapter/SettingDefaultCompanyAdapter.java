/*
 * Lists the user's companies and marks the one flagged as default; the other rows show a switch
 * icon. Tapping a switch emits the entity's object id on a PublishSubject and records that
 * entity's company id for getCompanyId. The index of the default row is captured while rows are
 * bound, and getCheckData reads the entity at that index.
 */
package com.dradarel.userclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.IdentificationListEntity;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class SettingDefaultCompanyAdapter extends RecyclerView.Adapter<SettingDefaultCompanyAdapter.ViewHolder> {
    /**
     * Emits the object id of the entity whose switch icon was tapped.
     */
    private PublishSubject<Integer> switchDefaul = PublishSubject.create();
    /**
     * Updated only while binding a row flagged as default. It stays 0 until such a row is bound,
     * and it reflects the last default row that was bound.
     */
    private int defaulIndex;
    /**
     * Assigned after onNext, so a subscriber that reads getCompanyId() synchronously during the
     * emission sees the previous value.
     */
    private int companyId;

    public int getCompanyId() {
        return companyId;
    }

    @Override


    public com.dradarel.userclient.adapter.SettingDefaultCompanyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new com.dradarel.userclient.adapter.SettingDefaultCompanyAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_default, parent, false));
    }

    @Override

    public void onBindViewHolder(final com.dradarel.userclient.adapter.SettingDefaultCompanyAdapter.ViewHolder holder, int position) {
        final IdentificationListEntity entity = mData.get(position);
        holder.tvName.setText(entity.getCompany());
        holder.tvId.setText(entity.getLicense());
        // INVISIBLE rather than GONE keeps both icons' space reserved, so the row layout does not
        // shift between default and non-default rows.
        if (entity.isDefaultSetting()){
            defaulIndex = position;
            holder.imgSwitch.setVisibility(View.INVISIBLE);
            holder.imgDefault.setVisibility(View.VISIBLE);
        }else{
            holder.imgSwitch.setVisibility(View.VISIBLE);
            holder.imgDefault.setVisibility(View.INVISIBLE);
        }
        holder.imgSwitch.setOnClickListener(v -> {
            switchDefaul.onNext(entity.getObjectId());
            companyId = entity.getCompanyId();
        });
        // Any nonzero count, including a negative one, shows the message. For example, a count of
        // 3 reads "您有3条待办事项等待处理哦！".
        if (entity.getWaitHandleCount() != 0) {
            holder.waitDo.setText("您有" + entity.getWaitHandleCount() + "条待办事项等待处理哦！");
            holder.llWait.setVisibility(View.VISIBLE);
        } else {
            holder.llWait.setVisibility(View.GONE);
        }
    }

    public void setData(List<IdentificationListEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    private List<IdentificationListEntity> mData;

/**
 * Requires setData to have been called and the default row to have been bound at least once.
 * Otherwise it returns the entity at index 0, or throws if the list is null or empty.
 */
public IdentificationListEntity getCheckData(){
        return mData.get(defaulIndex);
}
    /**
     * Returned as a raw type; it emits Integer object ids.
     */
    public PublishSubject getClick() {
        return switchDefaul;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)

        TextView tvName;

        @BindView(R.id.tv_id)

        TextView tvId;

        @BindView(R.id.img_switch)

        ImageView imgSwitch;

        @BindView(R.id.tv_wait_do)

        TextView waitDo;

        @BindView(R.id.img_default)

        ImageView imgDefault;

        @BindView(R.id.ll_wait)
        View llWait;

        /**
         * ButterKnife.bind fills the annotated fields through the generated
         * SettingDefaultCompanyAdapter$ViewHolder_ViewBinding class.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
