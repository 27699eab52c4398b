/*
 * Shows CourseEntity rows in a RecyclerView with cover image, title, update status, price and
 * learn count, and an optional multi-select mode. Callers replace or append rows with setData and
 * addData, subscribe to getClick for row taps, switch the select controls on with setCanSeclct,
 * and read the chosen ids with getSelectIds. Selection is stored on the entities themselves
 * (isSelect/setSelect), so it survives rebinding and is seen by anyone else holding the same list.
 * Every mutator calls notifyDataSetChanged, which redraws all rows.
 */
package com.dradarel.userclient.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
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
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CourseEntity;
import com.dradarel.userclient.utils.CenterAlignImageSpan;
import com.dradarel.userclient.utils.StringPlaceUtils;
import com.dradarel.userclient.vodplayerview.utils.DensityUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

import org.jsoup.helper.StringUtil;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {

    /**
     * Package-visible, and replaced by reference in setData, so a later addData appends into the
     * list the caller passed in.
     */
    List<CourseEntity> data = new ArrayList<>();
    /**
     * Emits the tapped entity. As a PublishSubject it delivers only to observers subscribed at
     * that moment and replays nothing to later ones.
     */
    private PublishSubject<CourseEntity> click = PublishSubject.create();

    /**
     * Label image drawn before the title of non-SINGLE courses. It is rebuilt in
     * onCreateViewHolder, so it is null until the first holder exists, and every row uses the
     * latest instance.
     */
    private CenterAlignImageSpan label;
    /**
     * When true, each row shows its select control; read on every bind.
     */
    private boolean canSeclct;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_update_time)
        TextView tvUpdateTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_learn_count)
        TextView tvLearnCount;
        @BindView(R.id.fl_select)
        View flSelect;
        @BindView(R.id.tv_select)
        TextView tvSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Bounds must be set on the drawable because an image span draws it at its bounds; here 40
        // by 15 dp, converted through DensityUtil.dip2px.
        Drawable drawableLeft = parent.getResources().getDrawable(R.mipmap.lab_xlk);
        drawableLeft.setBounds(0, 0, DensityUtil.dip2px(parent.getContext(), 40),
                DensityUtil.dip2px(parent.getContext(), 15));
        label = new CenterAlignImageSpan(drawableLeft);
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_list, parent, false));
    }

    public void setCanSeclct(boolean canSeclct) {
        this.canSeclct = canSeclct;
        // Rebinds every row so the select controls appear or hide at once.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseEntity item = data.get(position);

        // skipMemoryCache(true) makes Glide skip its memory cache on every bind; the center crop
        // is applied before GlideRoundTransform.
        Glide.with(holder.img.getContext()).asBitmap().load(item.getSurfacePath()).skipMemoryCache(true)
                .transform(new CenterCrop(), new GlideRoundTransform(holder.img.getContext(), 4)).into(holder.img);
        if ("SINGLE".equals(item.getType()))
            holder.tvTitle.setText(item.getCourseName());
        else {
            SpannableString spannableString = new SpannableString("    " + item.getCourseName());// 开头的空格给标签图片占位
            // The span covers only the first of the four padding spaces, replacing it with the
            // label image; the other three leave a gap before the name. Example: "Java" becomes "
            // Java" with the image over index 0.
            spannableString.setSpan(label, 0, 1, 1);
            holder.tvTitle.setText(spannableString);
        }
        holder.tvUpdateTime.setText(item.getLastUpdateChapterDate());
        // updateStatus picks the layout. 0 and 1 show the last update date (or "--") in blue with
        // the icon, and 1 also shows "expected to update N lessons". 2 hides the icon and shows
        // "update complete" in grey. Any other value keeps the date set above and whatever
        // visibility the recycled holder had.
        switch (item.getUpdateStatus()) {
            case 0:
                holder.tvUpdateTime.setText("预计更新" + item.getChapterCount() + "节课");
                holder.tvTime.setText(StringPlaceUtils.emptyPlace(item.getLastUpdateChapterDate(), "--"));
                holder.tvUpdateTime.setVisibility(View.INVISIBLE);
                holder.imgIcon.setVisibility(View.VISIBLE);
                holder.tvTime.setTextColor(ContextCompat.getColor(holder.tvUpdateTime.getContext(), R.color.blue_8EB4FF));
                break;
            case 1:
                holder.tvTime.setText(StringPlaceUtils.emptyPlace(item.getLastUpdateChapterDate(), "--"));
                holder.tvUpdateTime.setVisibility(View.VISIBLE);
                holder.tvUpdateTime.setText("预计更新" + item.getChapterCount() + "节课");
                holder.imgIcon.setVisibility(View.VISIBLE);
                holder.tvTime.setTextColor(ContextCompat.getColor(holder.tvUpdateTime.getContext(), R.color.blue_8EB4FF));
                break;
            case 2://更新完毕
                holder.imgIcon.setVisibility(View.GONE);
                holder.tvTime.setTextColor(ContextCompat.getColor(holder.tvUpdateTime.getContext(), R.color.base_color_999999));
                holder.tvTime.setText("更新完毕");
                holder.tvUpdateTime.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // priceType 0 shows "free"; any other value shows a currency sign and the price, e.g. 99
        // gives "¥ 99".
        if (item.getPriceType() == 0) {
            holder.tvPrice.setText("免费");
        } else {
            holder.tvPrice.setText("¥ " + item.getPrice());
        }
        holder.flSelect.setVisibility(canSeclct ? View.VISIBLE : View.GONE);
        holder.tvSelect.setSelected(item.isSelect());
        // Example: 120 gives "120次学习" (studied 120 times).
        holder.tvLearnCount.setText(item.getLearnMemberCount() + "次学习");
        // Listeners are set again on every bind so a recycled holder reports its current item.
        holder.itemView.setOnClickListener(v -> click.onNext(item));
        // Toggles the entity's own flag, then redraws all rows so tvSelect's selected state
        // follows. No click event is emitted for this.
        holder.flSelect.setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when Lists.isEmpty reports the list empty, otherwise its size.
        return Lists.isEmpty(data) ? 0 : data.size();
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setData(List<CourseEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<CourseEntity> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public PublishSubject<CourseEntity> getClick() {
        return click;
    }

    /**
     * Marks every loaded entity, including rows that are off screen.
     */
    public void setSelectAll(boolean isSelect) {
        for (CourseEntity m : data) {
            m.setSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the courseId of each selected entity in list order and joins them with commas.
     * Example: ids 3 and 7 selected gives "3,7".
     */
    public String getSelectIds() {
        List<String> selectedIds = new ArrayList<>();
        for (CourseEntity m : data) {
            if (m.isSelect()) {
                selectedIds.add(m.getCourseId() + "");
            }
        }
        return StringUtil.join(selectedIds, ",");
    }


}
