/*
 * Lists course orders in a RecyclerView, showing order number, status, cover, chapter count, total
 * paid and creation date, plus two action buttons whose labels depend on the order status. Every
 * tap goes to one OnitemClick callback as a type code and a value, so the host screen decides what
 * each action does. setData replaces the list by reference, addData appends to it, and getData
 * returns that same list, e.g. so the host can look up the row for the position sent with type 3.
 */
package com.dradarel.userclient.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.leo.afbaselibrary.utils.GlideRoundTransform;
import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.course.CourseOrderListEntity;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class CourseOrderAdapter extends RecyclerView.Adapter<CourseOrderAdapter.ViewHolder> {

    /**
     * Starts empty so addData works before setData; setData then swaps in the caller's list.
     */
    private List<CourseOrderListEntity> mData = new ArrayList<>();
    /**
     * Red pill-shaped background for the pay button, built once and shared by every row that shows
     * it.
     */
    private Drawable payBg = new DrawableCreator.Builder()
            .setSolidColor(Color.parseColor("#FFF94849"))
            .setCornersRadius(60)
            .build();
    /**
     * Receives all click events; must be set through setOnitemClick before any row is tapped.
     */
    private OnitemClick mOnitemClick;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_order_company)
        TextView myOrderCompany;
        @BindView(R.id.my_order_status)
        TextView myOrderStatus;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.order_count)
        TextView orderCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_create_time)
        TextView createTime;
        @BindView(R.id.tv_frist)
        TextView tvFrist;
        @BindView(R.id.tv_second)
        TextView tvSecond;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseOrderListEntity item = mData.get(position);
        holder.tvName.setText(item.getCourseName());
        holder.myOrderCompany.setText("订单编号:" + item.getOrderSn());
        // Status 0 is pending payment: "cancel order" and a red "go pay". Status 1 is paid: "go
        // study", plus a grey "review" only while not yet evaluated. Status 2 is cancelled: both
        // buttons are invisible but keep their space. Statuses 0 and 1 reset the second button's
        // color and background because holders are recycled across statuses.
        switch (item.getOrderStatus()) {
            case 0:
                holder.myOrderStatus.setText("待支付");
                holder.tvFrist.setVisibility(View.VISIBLE);
                holder.tvFrist.setText("取消订单");
                holder.tvSecond.setText("去支付");
                holder.tvSecond.setTextColor(Color.parseColor("#ffffff"));
                holder.tvSecond.setBackground(payBg);
                holder.tvSecond.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.myOrderStatus.setText( "已支付");
                holder.tvSecond.setTextColor(Color.parseColor("#FF5A5E63"));
                holder.tvSecond.setBackground(ContextCompat.getDrawable(holder.tvSecond.getContext(), R.drawable.bg_my_order_operate));
                holder.tvFrist.setText("前往学习");
                holder.tvFrist.setVisibility(View.VISIBLE);
                if (item.isEvaluate()){
                    holder.tvSecond.setVisibility(View.GONE);
                }else {
                    holder.tvSecond.setText("去评价");
                    holder.tvSecond.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                holder.tvFrist.setVisibility(View.INVISIBLE);
                holder.tvSecond.setVisibility(View.INVISIBLE);
                holder.myOrderStatus.setText("已取消");
                break;
            default:
                break;
        }
        Glide.with(holder.img.getContext()).asBitmap().load(item.getSurfacePath()).skipMemoryCache(true)
                .transform(new CenterCrop(), new GlideRoundTransform(holder.img.getContext(), 4)).into(holder.img);
        // Example: a SINGLE course with 12 chapters gives "共12节"; any other type gives "系列课(共12节)"
        // (series course, 12 in all).
        if ("SINGLE".equals(item.getCourseType())) {
            holder.orderCount.setText("共" + item.getChapterCount() + "节");
        } else {
            holder.orderCount.setText("系列课" + "(共" + item.getChapterCount() + "节)");
        }
        holder.tvPrice.setText("¥" + item.getPayTotal());
        holder.createTime.setText("创建于" + item.getCreateDate());

        // Codes sent: 0 cancel with orderId, 1 study with courseId, 2 pay with orderId, 3 review
        // with the position, 4 row tap with orderId. The status is read again at click time, not
        // at bind time.
        holder.tvFrist.setOnClickListener(v -> {
            if (item.getOrderStatus()==0){
                mOnitemClick.getValue(0,item.getOrderId());
            }else {
                mOnitemClick.getValue(1,item.getCourseId());
            }
        });

        holder.tvSecond.setOnClickListener(v -> {
            if (item.getOrderStatus()==0){
                mOnitemClick.getValue(2,item.getOrderId());
            }else {
                // Sends the position captured at bind time rather than an id; the host can index
                // getData with it.
                mOnitemClick.getValue(3,position);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            mOnitemClick.getValue(4,item.getOrderId());
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when Lists.isEmpty reports the list empty, otherwise its size.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<CourseOrderListEntity> data) {
        // Stores the caller's list itself; later addData calls append into it.
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<CourseOrderListEntity> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public List<CourseOrderListEntity> getData() {
        return mData;
    }

    public void setOnitemClick(OnitemClick onitemClick){
        mOnitemClick = onitemClick;
    }

    /**
     * Single callback for every action: type is one of the codes 0 to 4 set in onBindViewHolder,
     * and id holds an orderId, a courseId or an Integer position depending on type.
     */
    public interface OnitemClick{
        void getValue(int type,Object id);
    }

}
