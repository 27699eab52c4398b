/*
 * Shows the chosen tax entities as rows with their content text and a delete icon. Tapping delete
 * unselects the entity, clears its display flags when it is a TaxClassifyEntity, removes it and
 * redraws the list. getParamsString joins the remaining contents with commas.
 */
package com.dradarel.userclient.uis.adapter.tax;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.tax.TaxChoosedEntity;
import com.dradarel.userclient.entity.tax.TaxClassifyEntity;

public class TaxChooseAdaper extends BaseAdapterWithHF<TaxChoosedEntity> implements BaseAdapterWithHF.OnItemClickListener<TaxChoosedEntity> {

    public TaxChooseAdaper(Context context) {
        super(context);
        // The adapter listens to its own item clicks, so deletion needs no outside wiring.
        setOnItemClickListener(this);
    }

    @Override
    public int getFooterCount() {
        // Reports no footer rows; getHeaderCount likewise reports no header rows.
        return 0;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_tax_compare_choose_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder holder1=(ViewHolder)holder;
        TaxChoosedEntity entity=getItemData(position);
        holder1.tvName.setText(entity.getContent());
    }

    @Override
    public void onItemClick(View view, int position, TaxChoosedEntity data, BaseAdapterWithHF<TaxChoosedEntity> adapter) {
        // Only a click on the delete icon acts; clicks on other views are ignored.
        if (view.getId() == R.id.img_delete) {
            data.setChoosed(false);
            if (data instanceof TaxClassifyEntity){
                TaxClassifyEntity  entity=(TaxClassifyEntity) data;
                entity.setShowPay(false);
                entity.setShowPaid(false);
                entity.setShowUnpaid(false);
                entity.setShowLast(false);
            }
            deleteItemData(data);
            // Redraws every row after the removal.
            notifyDataSetChanged();
        }
    }

    public  String getParamsString(){
        StringBuilder stringBuilder=new StringBuilder();
        for (TaxChoosedEntity entity:getDatas()){
            stringBuilder.append(entity.getContent());
            stringBuilder.append(",");
        }

        // Drops the trailing comma: contents A and B give "A,B", and no items give an empty
        // string.
        return   stringBuilder.length()>0?stringBuilder.substring(0,stringBuilder.length()-1):stringBuilder.toString();
    }


    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The holder itself listens to the icon; onItemClick then checks for the img_delete
            // id.
            imgDelete.setOnClickListener(this);
        }
    }

}
