/*
 * Lists a course's chapters numbered from 1, each with a status label, and publishes the tapped
 * chapter on the click subject. The label's text, color and background come from the chapter's
 * status code. Taps on status 7 show a toast, status 4 and 5 are ignored, and every other status
 * is emitted.
 */
package com.dradarel.userclient.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.drawable.DrawableCreator;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.course.ChapterEntity;
import com.dradarel.userclient.utils.ToastUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import mlxy.utils.Lists;

public class CourseCatalogueAdapter extends RecyclerView.Adapter<CourseCatalogueAdapter.ViewHolder> {

    private List<ChapterEntity> mData;

    private PublishSubject<ChapterEntity> click = PublishSubject.create();

    private Drawable blueBG = new DrawableCreator.Builder().setCornersRadius(4)
            .setStrokeColor(Color.parseColor("#FF4D8FFE"))
            .setStrokeWidth(2).build();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_catalog, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChapterEntity chapterEntity = mData.get(position);
        // Numbering is position-based, e.g. position 0 with the name "Intro" shows "1.Intro".
        holder.tvName.setText((position + 1) + "." + chapterEntity.getChapterName());

        // Each case sets text, color and background so a recycled holder drops the previous row's
        // look; status 7 leaves the color as it was, and any status outside 1 to 7 leaves all
        // three as they were.
        switch (chapterEntity.getChapterStatus()) {
            case 1:
                holder.tvPlay.setText("可试听");
                holder.tvPlay.setTextColor(Color.parseColor("#FF4D8FFE"));

                holder.tvPlay.setBackgroundResource(R.drawable.bg_blue_course);
                break;
            case 2:
                holder.tvPlay.setText("开始学习");
                holder.tvPlay.setTextColor(Color.parseColor("#FF4D8FFE"));

                holder.tvPlay.setBackgroundResource(R.drawable.bg_blue_course);
                break;
            case 3:
                holder.tvPlay.setText("继续学习");
                holder.tvPlay.setTextColor(Color.parseColor("#FF4D8FFE"));
                holder.tvPlay.setBackgroundResource(R.drawable.bg_blue_course);
                break;
            case 4:
                // For status 4 the label is the chapter's predicted update date rather than a
                // fixed text.
                holder.tvPlay.setText(chapterEntity.getPredictUpdateDate());
                holder.tvPlay.setTextColor(Color.parseColor("#FFDAAA61"));
                holder.tvPlay.setBackground(null);
                break;
            case 5:
                holder.tvPlay.setText("即将更新");
                holder.tvPlay.setTextColor(Color.parseColor("#FFDAAA61"));

                holder.tvPlay.setBackground(null);
                break;
            case 6:
                holder.tvPlay.setText("免费学习");
                holder.tvPlay.setTextColor(Color.parseColor("#FF4D8FFE"));
                holder.tvPlay.setBackgroundResource(R.drawable.bg_blue_course);
                break;
            case 7:
                holder.tvPlay.setText("");
                holder.tvPlay.setBackground(null);

                break;

            default:
                break;
        }

        // Status is read at tap time, so a changed status in the entity changes the click rule at
        // once, while the label waits for a rebind.
        holder.itemView.setOnClickListener(v -> {
            if (chapterEntity.getChapterStatus() == 7) {
                ToastUtil.showMessage("该课程需要购买方可学习");
                return;
            }

            if (chapterEntity.getChapterStatus() == 4) {
                return;
            }

            if(chapterEntity.getChapterStatus() == 5) {
                return;
            }

            // Subscribers receive the entity itself, not its position.
            click.onNext(chapterEntity);
        });
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    public void setData(List<ChapterEntity> data) {
        mData = data;
        // Keeps the caller's list without copying, so later changes to it show on the next bind.
        notifyDataSetChanged();
    }

    public PublishSubject<ChapterEntity> getClick() {
        return click;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_play)
        TextView tvPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
