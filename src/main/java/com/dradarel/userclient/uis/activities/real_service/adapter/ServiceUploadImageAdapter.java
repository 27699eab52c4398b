/*
 * Each bound row loads one attachment's URL into its RatioImageViewByWidth through GlideUtils. A
 * tap on a row gives the whole data list and the tapped index to OnItemClickListener, so the
 * listener can open the full set at that image.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceUploadRecordParentEntity;
import com.dradarel.userclient.uis.widgets.RatioImageViewByWidth;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

import java.util.List;

/**
 * 用于展示上报的照片
 */
public class ServiceUploadImageAdapter extends BaseAdapterWithHF<ServiceUploadRecordParentEntity.ResourcesEntity.AttachmentsEntity> {

    /**
     * May be null; clicks are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public ServiceUploadImageAdapter(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.service_upload_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ServiceUploadRecordParentEntity.ResourcesEntity.AttachmentsEntity data = getItemData(position);

        GlideUtils.loadImage(context, data.getUrl(), viewHolder.imgUpload);
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    public interface OnItemClickListener {
        /**
         * Receives the full attachment list, not just the tapped entry, plus the index within that
         * list.
         */
        void onItemClick(List<ServiceUploadRecordParentEntity.ResourcesEntity.AttachmentsEntity> datas, int position);
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_upload)
        RatioImageViewByWidth imgUpload;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row view is the click target, not only the image.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (null != onItemClickListener) {
                // The index is the adapter position minus the header count, which is 0 here. A
                // holder with no adapter position gives -1, and that value reaches the listener.
                onItemClickListener.onItemClick(getDatas(), getAdapterPosition() - getHeaderCount());
            }
        }
    }
}
