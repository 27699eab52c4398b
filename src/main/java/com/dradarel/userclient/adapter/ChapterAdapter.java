/*
 * Lists course chapters as rows with a name, a playing animation and a state background. setData
 * stores the list and the current index and refreshes; onBindViewHolder chooses the look from each
 * chapter's select flag and status. A tap on a clickable row reports the old and new index, with
 * direction, to the OnItemClick listener. Taps do not change selectIndex here; the listener's
 * owner updates it through setSelectIndex or setData.
 */
package com.dradarel.userclient.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.course.ChapterEntity;

import java.util.List;

import mlxy.utils.Lists;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {

    private List<ChapterEntity> mData;

    public int selectIndex;

    private OnItemClick mOnItemClick;

    public ChapterAdapter() {
    }

    @Override
    public ChapterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ChapterAdapter.ViewHolder holder, int position) {
        ChapterEntity chapterEntity = mData.get(position);

        int status = chapterEntity.getChapterStatus();
        // Status 4 or 5 makes a chapter not clickable: unless selected it gets the grey style, and
        // its taps are ignored.
        boolean isClick = !(status == 4 || status == 5);
        holder.tvName.setText(chapterEntity.getChapterName());

        // A selected chapter shows the animation and highlight whatever its status.
        if (chapterEntity.isSelect()) {
            holder.imgGif.setVisibility(View.VISIBLE);
            holder.ll.setBackground(holder.tvName.getResources().getDrawable(R.drawable.bg_blue_course));
            holder.tvName.setTextColor(Color.parseColor("#FF4D8FFE"));
        } else {
            holder.imgGif.setVisibility(View.GONE);
            if (isClick) {
                holder.tvName.setTextColor(Color.parseColor("#666666"));
                holder.ll.setBackground(holder.tvName.getResources().getDrawable(R.drawable.bg_black_course));
            } else {
                holder.tvName.setTextColor(Color.parseColor("#FFAAAAAA"));
                holder.ll.setBackground(holder.tvName.getResources().getDrawable(R.drawable.bg_gray_courese));
            }
        }


        // The animation is loaded on every bind, also for rows where the image is hidden.
        Glide.with(holder.imgGif.getContext()).asGif().load(R.drawable.course_playing).into(holder.imgGif);

        // The listener captures this bind's position, so it reports the index the row had when
        // last bound.
        holder.itemView.setOnClickListener(v -> {
            if (!isClick) return;
            if (mOnItemClick != null) {
                // isNext is true when the tapped row lies after the current one, e.g. selectIndex
                // 2 and a tap on position 5 gives (true, 2, 5); tapping the current row gives
                // false.
                mOnItemClick.onClick(selectIndex < position, selectIndex, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null or empty list counts as zero, so no row is bound before setData.
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<ChapterEntity> data, int selectIndex) {
        mData = data;
        // selectIndex only feeds the tap callback; row highlighting comes from each
        // ChapterEntity's select flag.
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public List<ChapterEntity> getData() {
        return mData;
    }

    public void setOnItemClick(OnItemClick click) {
        mOnItemClick = click;
    }

    public void setSelectIndex(int index){
        // No refresh follows, since highlighting depends on the entities rather than on this
        // index.
        selectIndex = index;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_gif)
        ImageView imgGif;

        @BindView(R.id.ll_view)
        View ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        /**
         * isNext tells whether newIndex lies after oldIndex, letting the receiver move forward or
         * back.
         */
        void onClick(boolean isNext, int oldIndex, int newIndex);
    }
}
