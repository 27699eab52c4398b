/*
 * Shows uploaded attachment images in a list, loading each URL through GlideUtils during bind. A
 * tap on any row sends the listener the adapter's full data list together with the tapped index,
 * so the receiver can page through all the images starting from that one.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceUploadRecordParentEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.widgets.RatioImageViewByWidth;

import java.util.List;

public class ServiceUploadImageAdapter extends BaseAdapterWithHF<ServiceUploadRecordParentEntity.ResourcesEntity.AttachmentsEntity> {

    private OnItemClickListener onItemClickListener;

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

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
        // Each bind starts a new load into the recycled view, replacing whatever image the
        // previous row showed.
        GlideUtils.loadImage(context, getItemData(position).getUrl(), viewHolder.imgUpload);
    }

    public interface OnItemClickListener {
        void onItemClick(List<ServiceUploadRecordParentEntity.ResourcesEntity.AttachmentsEntity> urls, int position);
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_upload)
        RatioImageViewByWidth imgUpload;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener may be null, in which case taps do nothing.
            if (onItemClickListener != null) {
                // The header count is 0, so the index equals the adapter position; a tap on an
                // unbound holder passes -1 through unchanged.
                onItemClickListener.onItemClick(getDatas(), getAdapterPosition() - getHeaderCount());
            }
        }
    }
}
