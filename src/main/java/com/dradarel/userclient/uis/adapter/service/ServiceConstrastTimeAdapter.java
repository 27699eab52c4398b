package com.dradarel.userclient.uis.adapter.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceConstrastTimeEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

import java.util.ArrayList;

/**
 * 对比时间列表：每行一个账期和勾选框，点击行切换勾选。
 */
public class ServiceConstrastTimeAdapter extends BaseAdapterWithHF<ServiceConstrastTimeEntity> {

    public ServiceConstrastTimeAdapter(Context context) {
        super(context);
        setOnItemClickListener(position -> {
            ServiceConstrastTimeEntity entity = getItemData(position);
            if (entity != null) {
                entity.setChoosed(!entity.isChoosed());
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_new_service_contrast_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ServiceConstrastTimeEntity entity = getItemData(position);
        viewHolder.tvName.setText(entity.getContent());
        viewHolder.cbChoose.setChecked(entity.isChoosed());
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    /**
     * 勾选的账期，按列表顺序
     */
    public ArrayList<ServiceConstrastTimeEntity> getChoosedItems() {
        ArrayList<ServiceConstrastTimeEntity> choosed = new ArrayList<>();
        for (ServiceConstrastTimeEntity entity : datas) {
            if (entity.isChoosed()) {
                choosed.add(entity);
            }
        }
        return choosed;
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        TextView tvName;
        CheckBox cbChoose;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            cbChoose = view.findViewById(R.id.cb_choose);
            // 勾选框不单独吃点击，整行切换
            cbChoose.setClickable(false);
        }
    }
}
