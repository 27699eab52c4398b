/*
 * Renders the payment stages of an order as table rows of name, amount and status. Each row gets a
 * shared grey background, except the row at the last position, whose outer cells each get one
 * rounded corner. The amount is shown to two decimals, with any discount on a second line. The
 * integer pay status picks the status label, its colour and whether it can be tapped, and taps on
 * tappable statuses are pushed to payClick, which callers read through getPayClick.
 */
package com.dradarel.userclient.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.StageOrderResponsesEntity;

import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.List;

import mlxy.utils.Lists;

public class OrderStagePayAdapter extends RecyclerView.Adapter<OrderStagePayAdapter.ViewHolder> {


    private List<StageOrderResponsesEntity> mData;
    /**
     * A shared grey fill, built once and set on the cells of every row except the last position.
     */
    private Drawable bgNormal;
    /**
     * A shared red rounded fill for the status label when the status is tappable.
     */
    private Drawable bgNotPay;

    private PublishSubject<StageOrderResponsesEntity> payClick = PublishSubject.create();

    public OrderStagePayAdapter(List<StageOrderResponsesEntity> mData) {
        this.mData = mData;
        bgNormal = new DrawableCreator.Builder()
                .setSolidColor(Color.parseColor("#fff5f6f8"))
                .build();

        bgNotPay = new DrawableCreator.Builder()
                .setCornersRadius(45)
                .setSolidColor(Color.parseColor("#F94849"))
                .build();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_stage, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Rows other than the final position get the plain grey fill on all three cells.
        if (position != mData.size() -1) {
            holder.tvName.setBackground(bgNormal);
            holder.tvMoney.setBackground(bgNormal);
            holder.flStatus.setBackground(bgNormal);
        } else {
            // The final position gets fresh drawables: the name and status cells each get a single
            // corner of radius 5 from the four-value setCornersRadius, while the amount cell keeps
            // the shared square fill.
            Drawable bgLeft = new DrawableCreator.Builder()
                    .setCornersRadius(5,0,0,0)
                    .setSolidColor(Color.parseColor("#fff5f6f8"))
                    .build();
            Drawable bgRight = new DrawableCreator.Builder()
                    .setCornersRadius(0,5,0,0)
                    .setSolidColor(Color.parseColor("#fff5f6f8"))
                    .build();

            holder.tvName.setBackground(bgLeft);
            holder.tvMoney.setBackground(bgNormal);
            holder.flStatus.setBackground(bgRight);
        }

        StageOrderResponsesEntity entity = mData.get(position);

        holder.tvName.setText(entity.getName());
        // A null price shows 0.00. Otherwise the price string is parsed by BigDecimal and rounded
        // half-up to two places; for example, "12.345" becomes 12.35.
        if (entity.getPrice() != null) {
            String moneyStr = "";

            // With a nonzero discount, the amount takes two lines at text size 12, and the second
            // line shows the getDiscountPrice value as it is, without rounding.
            if (entity.getDiscountPrice() != 0) {
                holder.tvMoney.setTextSize(12);

                moneyStr = new BigDecimal(entity.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP) + "\n(已优惠"+entity.getDiscountPrice()+")";
            } else {
                // Both branches set the text size, so a recycled holder does not keep the smaller
                // size.
                holder.tvMoney.setTextSize(13);
                moneyStr = new BigDecimal(entity.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP) + "";
            }

            holder.tvMoney.setText(moneyStr);
        } else {
            holder.tvMoney.setText("0.00");
        }


        // Each case sets the text, colour, background and clickability, so a recycled holder fully
        // takes on the current status. A status outside 0 to 6 leaves the label as the previous
        // row left it.
        switch (entity.getPayStatus()) {
            case 0:
                // Clickability is cleared rather than the listener removed, so a listener left
                // from an earlier bind stays attached but the label no longer reacts to touch.
                holder.tvStatus.setClickable(false);
                holder.tvStatus.setText("未生成");
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.getContext(), R.color.black_666666));
                holder.tvStatus.setBackground(null);
                break;
            case 1:
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.getContext(), R.color.white));
                holder.tvStatus.setBackground(bgNotPay);
                holder.tvStatus.setText("支付");
                holder.tvStatus.setClickable(true);
                // Statuses 1 and 6 are the only tappable ones, and both emit the entity to
                // payClick, so subscribers can tell them apart only by the entity's status.
                holder.tvStatus.setOnClickListener(v -> payClick.onNext(entity));
                break;
            case 2:
                holder.tvStatus.setClickable(false);
                holder.tvStatus.setText("已支付");
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.getContext(), R.color.black_666666));
                holder.tvStatus.setBackground(null);
                break;
            case 3:
                holder.tvStatus.setClickable(false);
                holder.tvStatus.setText("已失效");
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.getContext(), R.color.black_666666));
                holder.tvStatus.setBackground(null);
                break;
            case 4:
                holder.tvStatus.setClickable(false);
                holder.tvStatus.setText("未生成");
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.getContext(), R.color.black_666666));
                holder.tvStatus.setBackground(null);
                break;
            case 5:
                holder.tvStatus.setClickable(false);
                holder.tvStatus.setText("已申请");
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.getContext(), R.color.black_666666));
                holder.tvStatus.setBackground(null);
                break;
            case 6:
                holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvStatus.getContext(), R.color.white));
                holder.tvStatus.setBackground(bgNotPay);
                holder.tvStatus.setText("驳回");
                holder.tvStatus.setClickable(true);
                holder.tvStatus.setOnClickListener(v -> payClick.onNext(entity));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.fl_status)
        FrameLayout flStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PublishSubject<StageOrderResponsesEntity> getPayClick() {
        return payClick;
    }
}
