/*
 * Backs a dialog list where the user picks which payment stages to pay. Only stages with pay
 * status 1 show a check box and react to taps. Each tap flips the stage's check flag, recomputes
 * the total of checked prices and whether every stage is checked, and publishes both through
 * priceChoose and chooseAllClick. setAll checks or unchecks everything at once, while getIds and
 * getNames read the selection back. setList supplies the list, and getIds, getNames and setAll
 * iterate it directly, so they need it set first.
 */
package com.dradarel.userclient.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.StageOrderResponsesEntity;

import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.List;

import mlxy.utils.Lists;

public class PayContentDialogAdapter extends RecyclerView.Adapter<PayContentDialogAdapter.ViewHolder> {

    private List<StageOrderResponsesEntity> mList;
    /**
     * Emits the checked total as a two-decimal string after each accepted tap and after each
     * setAll call.
     */
    private PublishSubject<String> priceChoose = PublishSubject.create();
    /**
     * After a tap, emits true when every stage in the list is checked and false otherwise; setAll
     * does not emit here.
     */
    private PublishSubject<Boolean> chooseAllClick = PublishSubject.create();
    /**
     * Scratch flag for the tap handler: it is reset to true at the start of each tap and cleared
     * by any unchecked stage.
     */
    private boolean chooseAll;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pay_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final StageOrderResponsesEntity entity = mList.get(position);

        holder.tvName.setText(entity.getName());
        // The price string is rounded half-up to two decimals.
        holder.tvMoney.setText(new BigDecimal(entity.getPrice())
                .setScale(2, BigDecimal.ROUND_HALF_UP) + "");

        // Status 1 rows show the box with dark text. Other rows hide the box with INVISIBLE, which
        // keeps its space, and grey their text.
        if (entity.getPayStatus() == 1) {
            holder.mCheck.setVisibility(View.VISIBLE);

            holder.tvName.setTextColor(Color.parseColor("#333333"));
            holder.tvMoney.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.mCheck.setVisibility(View.INVISIBLE);

            holder.tvName.setTextColor(Color.parseColor("#999999"));
            holder.tvMoney.setTextColor(Color.parseColor("#999999"));
        }

        // The check state is read from the entity, so it survives view recycling.
        holder.mCheck.setChecked(entity.isCheck());

        holder.itemView.setOnClickListener(v -> {

            chooseAll = true;

            // Taps on rows with any status other than 1 change nothing and emit nothing.
            if (entity.getPayStatus() != 1) {
                return;
            }

            // Toggles the tapped stage, using the position captured at bind time.
            mList.get(position).setCheck(!entity.isCheck());

            // Sums the prices of all checked stages as floats, regardless of status, and clears
            // chooseAll if any stage is unchecked. For example, checked prices 100.10 and 50.25
            // give 150.35 after rounding.
            float price = 0;
            for (StageOrderResponsesEntity e : mList) {
                if (e.isCheck()) {
                    price += Float.valueOf(e.getPrice());
                } else {
                    chooseAll = false;
                }
            }
            // Redraws only the tapped row, before the total and the all-checked flag are
            // published.
            notifyItemChanged(position);
            //通知修改金额
            getPriceChoose().onNext(new BigDecimal(price)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)+"");
            chooseAllClick.onNext(chooseAll);

        });

    }

    public PublishSubject<Boolean> getChooseAllClick() {
        return chooseAllClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView mCheck;
        TextView tvName;
        TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);

            mCheck = itemView.findViewById(R.id.ctv_pay);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }


    public void setList(List<StageOrderResponsesEntity> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Joins the ids of checked status-1 stages, each followed by a comma, so a non-empty result
     * ends with a comma. For example, ids 3 and 7 give "3,7,", and no selection gives an empty
     * string.
     */
    public String getIds() {

        StringBuilder sb = new StringBuilder();
        for (StageOrderResponsesEntity entity : mList) {
            if (entity.isCheck() && entity.getPayStatus() == 1) {
                sb.append(entity.getId() + ",");
            }
        }

        return sb.toString();

    }


    /**
     * Joins the names of checked status-1 stages with + between them, for example "A+B". A
     * separator is added only once the builder already holds text.
     */
    public String getNames() {
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<mList.size();i++) {
            if (mList.get(i).isCheck() && mList.get(i).getPayStatus() == 1) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append("+");
                }
                sb.append(mList.get(i).getName());
            }
        }

        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mList) ? 0 : mList.size();
    }

    public PublishSubject<String> getPriceChoose() {
        return priceChoose;
    }

    /**
     * Sets every stage's check flag to chooseAll, including stages that are not status 1, but sums
     * only status-1 prices. The published total is therefore that of the payable stages, or 0.00
     * when clearing.
     */
    public void setAll(boolean chooseAll) {

        float price = 0;
        for (StageOrderResponsesEntity entity : mList) {
            entity.setCheck(chooseAll);
            if (chooseAll && entity.getPayStatus() == 1) {
                price += Float.valueOf(entity.getPrice());
            }
        }
        // Redraws every row's box before the new total is sent; chooseAllClick is not emitted
        // here.
        notifyDataSetChanged();
        //通知修改金额
        getPriceChoose().onNext(new BigDecimal(price)
                .setScale(2, BigDecimal.ROUND_HALF_UP)+"");
    }
}
