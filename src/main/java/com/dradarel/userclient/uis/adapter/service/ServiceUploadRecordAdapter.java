/*
 * Turns groups of upload records into one flat list for a SuperSLiM layout manager, with a header
 * row for each group followed by one content row per resource. Every row stores its section's
 * first position and the next section's position. addDatas and refreshDatas fill srcDatas and
 * rebuild mItems through init, and every adapter callback reads from mItems. onBindViewHolder uses
 * the stored positions to set layout params and to show or hide the timeline lines. Each content
 * row holds a three-column image grid, and clicks on it come back through onItemClick.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LinearSLM;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceUploadRecordParentEntity;
import com.dradarel.userclient.uis.widgets.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 服待办-对接记录 图片
 *
 */
public class ServiceUploadRecordAdapter extends RecyclerView.Adapter<ServiceUploadRecordViewHolder> implements ServiceUploadImageAdapter.OnItemClickListener {

    /**
     * View types from getItemViewType; onCreateViewHolder inflates header_item for the header type
     * and text_line_item for any other.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_CONTENT = 0;

    /**
     * Section-manager value that selects LinearSLM on bind; init always stores 2, so every row
     * here gets GridSLM.
     */
    private static final int LINEAR = 0;

    /**
     * Groups as callers passed them; init casts each element to ServiceUploadRecordParentEntity,
     * so any other LineItem throws ClassCastException on rebuild.
     */
    private final ArrayList<LineItem> srcDatas;

    /** 用于存储 所有的数据，包含头和子项 */
    private final ArrayList<LineItem> mItems;

    private final Context mContext;

    /**
     * When true, non-overlay headers span the full width and the layout manager stops computing
     * header start and end margins.
     */
    private boolean mMarginsFixed;

    private int mHeaderDisplay;

    private OnUploadedImageClickListener onUploadedImageClickListener;

    public ServiceUploadRecordAdapter(final Context context, int headerDisplay,OnUploadedImageClickListener onUploadedImageClickListener) {
        mContext = context;
        this.onUploadedImageClickListener=onUploadedImageClickListener;
        this.srcDatas = new ArrayList<>();
        mHeaderDisplay = headerDisplay;
        mItems = new ArrayList<>();
        // srcDatas is still empty here, so mItems stays empty and no notify is needed.
        init(false);
    }

    // 抽出初始化的方法
    private void init(boolean isRefresh) {
        mItems.clear(); // 清空
        // 创建所有的数据
        for (int i = 0; i < srcDatas.size(); i++) {
            // For the last group, getFirstPosition(i + 1) is clamped back to that group's own
            // header, so its first and next positions come out equal, which onBindViewHolder reads
            // as the last group.
            int firstPosition = getFirstPosition(i);
            int nextHeaderPosition = getFirstPosition(i + 1);
            //头
            ServiceUploadRecordParentEntity headItem = (ServiceUploadRecordParentEntity) srcDatas.get(i);
            headItem.setHeader(true);
            headItem.setSectionManager(2);
            headItem.setSectionFirstPosition(firstPosition);
            headItem.setSectionNextPosition(nextHeaderPosition);
            mItems.add(headItem);
            //子项
            List<ServiceUploadRecordParentEntity.ResourcesEntity> subItem = headItem.getResources();
            for (int j = 0; j < subItem.size(); j++) {
                ServiceUploadRecordParentEntity.ResourcesEntity item = subItem.get(j);
                item.setHeader(false);
                item.setSectionManager(2);
                item.setSectionFirstPosition(firstPosition);
                item.setSectionNextPosition(nextHeaderPosition);
                mItems.add(item);
            }
        }
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }

    public void addDatas(ArrayList<? extends LineItem> datas) {
        // Null or empty input is ignored, leaving current rows unchanged.
        if (datas == null || datas.size() < 1) return;
        srcDatas.addAll(datas);
        init(true);
    }

    /**
     * 刷新数据
     *
     * @param datas
     */
    public void refreshDatas(ArrayList<? extends LineItem> datas) {
        // As in addDatas, null or empty input returns early, so the current rows stay in place.
        if (datas == null || datas.size() < 1) return;
        srcDatas.clear();
        srcDatas.addAll(datas);
        init(true);
    }

    // 获取第 i 组头部在列表中的位置（超出范围时取最后一组）
    private int getFirstPosition(int i) {
        // 如果是第一组
        if (i == 0) {
            return 0;
        }

        if (i > srcDatas.size() - 1) {
            i = srcDatas.size() - 1;
        }
        int firstPosition = 0;
        for (int j = 0; j < i; j++) {// 计算之前的
            int sonCount = ((ServiceUploadRecordParentEntity) srcDatas.get(j)).getResources().size();
            firstPosition += sonCount;
        }
        // Adds i for the headers of the i earlier groups. Example with resource counts 2 and 3:
        // i=1 gives 2 + 1 = 3, and i=2 is clamped to 1 and also gives 3.
        return firstPosition + i;
    }

    public boolean isItemHeader(int position) {
        return mItems.get(position).isHeader();
    }

    public String itemToString(int position) {
        return mItems.get(position).getText();
    }


    @Override
    public ServiceUploadRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        // Create view with a different layout
        // according to the item type (header or content)
        if (viewType == VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_line_item, parent, false);
        }

        return new ServiceUploadRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceUploadRecordViewHolder holder, final int position) {
        final LineItem item = mItems.get(position);
        final View view = holder.itemView;
        holder.bindItem(item.getText());
        // The inflated params are wrapped so that SuperSLiM section fields can be set before they
        // are put back on the view.
        final GridSLM.LayoutParams lp = GridSLM.LayoutParams.from(view.getLayoutParams());
        if (item.isHeader()) {
            lp.headerDisplay = mHeaderDisplay;
            // Inline headers, or non-overlay headers with fixed margins, span the full width; all
            // others wrap their content.
            if (lp.isHeaderInline()
                    || (mMarginsFixed && !lp.isHeaderOverlay())) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Header margins are handled by LayoutManager.
            lp.headerEndMarginIsAuto = !mMarginsFixed;
            lp.headerStartMarginIsAuto = !mMarginsFixed;
        }
        lp.setSlm(item.getSectionManager() == LINEAR ? LinearSLM.ID : GridSLM.ID);
        lp.setNumColumns(1);
        // SuperSLiM groups rows into sections by this value, which init sets to the header's index
        // in mItems.
        lp.setFirstPosition(item.getSectionFirstPosition());
        view.setLayoutParams(lp);
        if (!item.isHeader()) {
           ServiceUploadRecordParentEntity.ResourcesEntity info= (ServiceUploadRecordParentEntity.ResourcesEntity) item;
            GlideUtils.loadCircleImage(mContext,info.getAccountHeadUrl(),holder.head);
            holder.name.setText(info.getAccountName());
            holder.date.setText(TimeUtil.getAllTime(info.getUpdateTime()));
            if (holder.mRecyclerView != null) {
                // A new grid manager and image adapter are built on each bind; passing this sends
                // image clicks to onItemClick.
                FullyGridLayoutManager mgr = new FullyGridLayoutManager(mContext, 3);
                holder.mRecyclerView.setLayoutManager(mgr);
                ServiceUploadImageAdapter myAdapter = new ServiceUploadImageAdapter(mContext,this);
                myAdapter.refreshDatas(info.getAttachments());
                holder.mRecyclerView.setAdapter(myAdapter);
            }
            //竖线
            if(holder.vLine != null){
                // Shows the top line only on a group's first content row, the one right after its
                // header, but not at position 1. Example with counts 2 and 3: headers sit at 0 and
                // 3, rows 1 and 4 qualify, and only row 4 shows the line.
                if (item.getSectionFirstPosition()==position-1&&position!=1){
                    holder.vLine.setVisibility(View.VISIBLE);
                }else {
                    holder.vLine.setVisibility(View.GONE);
                }
            }
            //最下面竖线
            if(holder.vLineBottom != null){
                // Hides the bottom line on a group's last content row and on every row of the last
                // group, whose first and next positions match after clamping. Example with counts
                // 2 and 3: only row 1 shows the line.
                if (item.getSectionNextPosition()==position+1||item.getSectionFirstPosition()==item.getSectionNextPosition()){
                    holder.vLineBottom.setVisibility(View.GONE);
                }else {
                    holder.vLineBottom.setVisibility(View.VISIBLE);
                }
            }
        }else {
            // Header rows show the top line, except the first header at position 0.
            if (position==0&&holder.vLine != null){
                    holder.vLine.setVisibility(View.GONE);

            }else {
                holder.vLine.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).isHeader() ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setHeaderDisplay(int headerDisplay) {
        mHeaderDisplay = headerDisplay;
        notifyHeaderChanges();
    }

    public void setMarginsFixed(boolean marginsFixed) {
        this.mMarginsFixed = marginsFixed;
        notifyHeaderChanges();
    }

    /**
     * Rebinds only header rows so new display flags or margin settings reach their layout params.
     */
    private void notifyHeaderChanges() {
        for (int i = 0; i < mItems.size(); ++i) {
            LineItem li = mItems.get(i);
            if (li.isHeader()) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onItemClick(List<ServiceUploadRecordParentEntity.ResourcesEntity.AttachmentsEntity> datas, int index) {
        // Does nothing without a listener or attachments; otherwise it passes the attachment URLs
        // in order, with the tapped index unchanged.
        if (onUploadedImageClickListener!=null&&datas!=null&&datas.size()>0){
            List<String> list=new ArrayList<>();
            for (ServiceUploadRecordParentEntity.ResourcesEntity.AttachmentsEntity data:datas){
                list.add(data.getUrl());
            }
            onUploadedImageClickListener.onUploadedImageClick(list,index);
        }
    }

    /**
     * Receives the image URLs of one record and the index of the tapped image.
     */
    public interface OnUploadedImageClickListener{//  查看
        void onUploadedImageClick(List<String> datas, int index);
    }

    /**
     * LineItem 实体类
     * 抽象类
     */
    public static abstract class LineItem {

        /**
         * 所在分组使用的布局管理器
         */
        protected int sectionManager;

        /**
         * 所在分组的第一个位置
         */
        protected int sectionFirstPosition;

        /**
         * 下一个头的位置，用于控制底部竖线的显示
         */
        protected int sectionNextPosition;

        public int getSectionManager() {
            return sectionManager;
        }

        public void setSectionManager(int sectionManager) {
            this.sectionManager = sectionManager;
        }

        public int getSectionFirstPosition() {
            return sectionFirstPosition;
        }

        public void setSectionFirstPosition(int sectionFirstPosition) {
            this.sectionFirstPosition = sectionFirstPosition;
        }

        public int getSectionNextPosition() {
            return sectionNextPosition;
        }

        public void setSectionNextPosition(int sectionNextPosition) {
            this.sectionNextPosition = sectionNextPosition;
        }

        /**
         * 是否是 标题栏
         */
        protected boolean isHeader;

        public boolean isHeader() {
            return isHeader;
        }

        public void setHeader(boolean header) {
            isHeader = header;
        }

        /**
         * Get the String content of the item.
         *
         * @return item content
         */
        public abstract String getText();
    }

}
