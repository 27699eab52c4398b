/*
 * Lists recommended courses. setData replaces the list and addData appends further pages, and both
 * redraw every row. Each bind loads the cover image, fills in the title, price and learn count,
 * and sets a tap that opens the course detail page for that course's id.
 */
package com.dradarel.userclient.uis.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.uis.activities.course.CourseDetailActivity;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

/**
 * Rows of recommended courses in the course-list row layout; a tap opens the course detail page.
 */
public class RecommandCourseAdatper extends RecyclerView.Adapter<RecommandCourseAdatper.ViewHolder> {

    /**
     * Starts empty rather than null, so addData can append even before setData has been called.
     */
    private List<CourseEntity> mData = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseEntity item = mData.get(position);
        // R.mipmap.def_banner is passed as the fallback image for the cover.
        GlideUtils.loadImage(item.getSurfacePath(), R.mipmap.def_banner, holder.img);
        holder.tvTitle.setText(item.getCourseName());
        // Price type 0 is a free course, as in the course list.
        holder.tvPrice.setText(item.getPriceType() == 0 ? "免费" : "¥ " + item.getPrice());
        // A count of 120 shows as "120次学习".
        holder.tvLearnCount.setText(item.getLearnMemberCount() + "次学习");
        // The listener is set again on every bind, so it always opens the course currently shown
        // in that row.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                CourseDetailActivity.navigate(v.getContext(), item.getCourseId())));
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<CourseEntity> data) {
        // null becomes a new empty list. A non-null list is kept by reference, so later addData
        // calls append into that same list.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends a further page of courses.
     */
    public void addData(List<CourseEntity> data) {
        // A null page adds nothing, but the rows are still redrawn.
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvLearnCount;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvLearnCount = itemView.findViewById(R.id.tv_learn_count);
            // The row layout is shared with the course list, whose selection box is not used here.
            itemView.findViewById(R.id.fl_select).setVisibility(View.GONE);
        }
    }
}
