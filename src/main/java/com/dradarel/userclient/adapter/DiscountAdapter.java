/*
 * Shows coupon cards with the amount, name, minimum-spend condition, dates and applicable courses,
 * each styled by its use status. Two adapter-wide flags change every row: setNotUser greys every
 * card, and setCheck shows a check toggle. Each toggle tap unchecks the previous choice and posts
 * the tapped entity on the default EventBus. setData resets the selection index and must run
 * before addData.
 */
package com.dradarel.userclient.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.course.DiscountEntity;
import com.dradarel.userclient.uis.activities.course.CourseListActivity;
import com.dradarel.userclient.uis.activities.course.CourseOrderDetailActivity;

import java.util.List;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolder> {
    private List<DiscountEntity> mList;
    /**
     * Position of the most recently checked coupon. setData resets it to 0, so the first tap after
     * new data unchecks row 0 before checking the tapped row.
     */
    private int lastCheck;
    /**
     * Set by setCheck; when true, each row shows the check toggle and wires its click handler.
     */
    private boolean select;
    /**
     * Set by setNotUser; when true, the grey style replaces every status-specific style.
     */
    private boolean NotUser;


    @NonNull
    @Override
    public DiscountAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_discount, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DiscountAdapter.ViewHolder viewHolder, int i) {
        DiscountEntity entity = mList.get(i);
        viewHolder.tvPrice.setText(entity.getMoney()+"");
        viewHolder.tvName.setText(entity.getCouponName());
        viewHolder.tvCondition.setText("满" + entity.getUseLowerMoney() + "使用");
        viewHolder.tvUseDate.setText(entity.getDiscountUseDate());
        viewHolder.tvUseCouse.setText(TextUtils.isEmpty(entity.getUseCourseDesc()) ? "" : entity.getUseCourseDesc());
        if (select) {
            viewHolder.tvCheck.setSelected(entity.isCheck());
            viewHolder.tvCheck.setVisibility(View.VISIBLE);
            viewHolder.tvCheck.setOnClickListener(view -> {
                // Tapping the coupon that is already checked unchecks it; any other tap unchecks
                // the coupon at lastCheck and checks the tapped one. Example: with row 2 checked,
                // tapping row 5 checks 5 and sets lastCheck to 5. Tapping row 5 again only
                // unchecks it.
                if (lastCheck == i && entity.isCheck()) {
                    entity.setCheck(false);
                } else {
                    mList.get(lastCheck).setCheck(false);
                    entity.setCheck(true);
                    lastCheck = i;
                }
                // Two rows may change, so the whole list is redrawn. The posted entity carries its
                // new check value, which lets a subscriber tell a selection from a deselection.
                notifyDataSetChanged();
                EventBus.getDefault().post(entity);
            });
        }
        if (NotUser) {
            viewHolder.tvAll.setVisibility(View.GONE);
            viewHolder.imgUsed.setVisibility(View.INVISIBLE);
            viewHolder.bgLayout.setBackgroundResource(R.mipmap.yhq_gray);
            viewHolder.tvOrder.setVisibility(View.INVISIBLE);
            // Also hides the check toggle, overriding the VISIBLE set above when select is true.
            viewHolder.tvCheck.setVisibility(View.INVISIBLE);
        } else {
            // Status 0 shows the red card with the tvAll link, status 1 a grey card with the order
            // link, and status 2 a grey card with imgUsed shown. Any other value leaves these
            // views as a recycled holder last set them.
            switch (entity.getUseStatus()) {
                case 0:
                    viewHolder.tvAll.setVisibility(View.VISIBLE);
                    viewHolder.imgUsed.setVisibility(View.INVISIBLE);
                    viewHolder.bgLayout.setBackgroundResource(R.mipmap.yhq_red);
                    viewHolder.tvOrder.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.tvAll.setVisibility(View.GONE);
                    viewHolder.imgUsed.setVisibility(View.INVISIBLE);
                    viewHolder.bgLayout.setBackgroundResource(R.mipmap.yhq_gray);
                    viewHolder.tvOrder.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    viewHolder.tvAll.setVisibility(View.GONE);
                    viewHolder.imgUsed.setVisibility(View.VISIBLE);
                    viewHolder.bgLayout.setBackgroundResource(R.mipmap.yhq_gray);
                    viewHolder.tvOrder.setVisibility(View.GONE);
                    break;
            }
        }
        // Both listeners are set on every row, even where their view is hidden, and both take the
        // context from tvOrder.
        viewHolder.tvOrder.setOnClickListener(view -> viewHolder.tvOrder.getContext().startActivity(CourseOrderDetailActivity.navigate(viewHolder.tvOrder.getContext(), entity.getOrderId())));
        viewHolder.tvAll.setOnClickListener(view -> viewHolder.tvOrder.getContext().startActivity(CourseListActivity.navigate(viewHolder.tvOrder.getContext(), entity.getCourseIds())));
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mList) ? 0 : mList.size();
    }

    public void setData(List<DiscountEntity> list) {
        mList = list;
        lastCheck = 0;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given to setData, so setData must already have run with a modifiable
     * list.
     */
    public void addData(List<DiscountEntity> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 优惠券全部置灰
     */
    public void setNotUser() {
        this.NotUser = true;
    }

    /**
     * 优惠券可选中
     */
    public void setCheck() {
        // Redraws at once so existing rows show the toggle. setNotUser does not redraw, so its
        // change shows on rows bound after that call.
        this.select = true;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_used)
        ImageView imgUsed;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_condition)
        TextView tvCondition;
        @BindView(R.id.tv_use_couse)
        TextView tvUseCouse;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.bg_layout)
        ConstraintLayout bgLayout;
        @BindView(R.id.tv_use_date)
        TextView tvUseDate;
        @BindView(R.id.tv_check)
        TextView tvCheck;
        @BindView(R.id.tv_all)
        TextView tvAll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
