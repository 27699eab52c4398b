/*
 * Shows selected media as tiles in a RecyclerView, followed by an add tile while fewer than
 * selectMax items are chosen. getItemCount and getItemViewType together place the add tile at
 * index mData.size(). onBindViewHolder draws that tile as an add button, and draws every other
 * position from mData with delete, duration and click handling. setList merges newly picked media
 * by path, and the getters expose the result.
 */
package com.dradarel.userclient.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.dradarel.userclient.R;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class SelectPictureAdapter extends RecyclerView.Adapter<SelectPictureAdapter.ViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Sets the upper bound on media tiles; the add tile disappears once mData reaches it.
     */
    private int selectMax = 3;
    /**
     * 点击添加图片跳转
     */
    protected OnItemClickListener mItemClickListener;

    public SelectPictureAdapter(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setImageResource(R.mipmap.icon_add);
            holder.mImg.setOnClickListener(v -> mItemClickListener.onAddPicClick());
            // INVISIBLE hides the delete control but still reserves its space in the layout.
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(v -> {
                // The position is read at tap time, not captured at bind, because earlier
                // deletions shift the indices.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界,具体可参考getAdapterPosition()源码，
                if (index != RecyclerView.NO_POSITION) {
                    mData.remove(index);
                    notifyItemRemoved(index);
                    // Asks the tiles from index onward to rebind, using mData.size() as the item
                    // count.
                    notifyItemRangeChanged(index, mData.size());
                }
            });

            LocalMedia media = mData.get(position);
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            int mimeType = media.getMimeType();
            String path = media.getPath();
            long duration = media.getDuration();
            holder.tv_duration.setVisibility(pictureType == 2 ? View.VISIBLE : View.GONE);

            // Video tiles show the duration next to a video icon; every other type hides the label
            // but keeps its space.
            if (mimeType == PictureMimeType.ofVideo()) {
                holder.tv_duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(),
                        R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
                holder.tv_duration.setText(DateUtils.timeParse(duration));
            } else {
                holder.tv_duration.setVisibility(View.INVISIBLE);
            }


            // Audio has no thumbnail, so it gets a placeholder; other media load from their path
            // with a corner radius of 5.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                GlideUtils.loadRoundImage(path, holder.mImg, 5);
            }

            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    // Reports the tile's current adapter position rather than the position it was
                    // bound at.
                    int current = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(current, v);
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 3: two items give a count of 3 (two tiles plus the add tile);
        // three items also give 3, with no add tile.
        if (mData.size() < selectMax) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    /**
     * 创建ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.fiv)
        ImageView mImg;
        @BindView(R.id.ll_del)
        LinearLayout ll_del;
        @BindView(R.id.tv_duration)
        TextView tv_duration;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            // 最后一个位置显示添加
            return TYPE_ADD;
        } else {
            // 其余显示图片
            return TYPE_PICTURE;
        }
    }

    /**
     * 根据position判断类型进行显示
     */
    private boolean isShowAddItem(int position) {
        // A position equal to the media count is the slot after the last media, where getItemCount
        // adds the add tile when room remains.
        int size = mData.size() == 0 ? 0 : mData.size();
        return position == size;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setSelectMax(int max) {
        // Only changes the limit read by getItemCount; no redraw is requested here.
        this.selectMax = max;
    }

    public void setList(List<LocalMedia> list) {
        // With no current items, the given list itself becomes mData, so later additions and
        // deletions also change the caller's list.
        if (Lists.isEmpty(mData)){
            mData = list;
        }else {
            // mNewData is the same list as mData, so items added in this loop are compared too:
            // merging [a, b, b] into [a] by path adds b once.
            List<LocalMedia> mNewData = mData;
            for (int m = 0;m < list.size();m++){
                int b = 0;
                for (int n = 0;n < mNewData.size();n++){
                    if (list.get(m).getPath().equals(mNewData.get(n).getPath())){
                        b++;
                    }
                }
                if (b == 0){
                    mData.add(list.get(m));
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<LocalMedia> getPictureList(){
        List<LocalMedia> list = new ArrayList<>();
        for (int i = 0;i < mData.size();i++){
            // Anything that is not video counts here, so audio entries land in the picture list.
            if (mData.get(i).getMimeType() != PictureMimeType.ofVideo()){
                list.add(mData.get(i));
            }
        }
        return list;
    }

    public List<LocalMedia> getVideoList(){
        List<LocalMedia> list = new ArrayList<>();
        for (int i = 0;i < mData.size();i++){
            if (mData.get(i).getMimeType() == PictureMimeType.ofVideo()){
                list.add(mData.get(i));
            }
        }
        return list;
    }

    public List<LocalMedia> getData() {
        // Returns the live list; changes made by the caller reach the adapter without any notify
        // call.
        return mData;
    }
    public interface OnItemClickListener {

        void onItemClick(int position, View v);

        void onAddPicClick();

    }

}
