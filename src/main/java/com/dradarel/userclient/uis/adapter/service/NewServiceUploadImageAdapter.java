/*
 * Lists attachment images. Each row's RatioImageViewByWidth is loaded through GlideUtils from the
 * attachment's URL. A tap anywhere on the row calls the listener given at construction with the
 * adapter's whole data list and the tapped index. With zero headers and footers, adapter positions
 * and data indices are the same numbers.
 */
package com.dradarel.userclient.uis.adapter.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FinancialRecordDataEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.widgets.RatioImageViewByWidth;

import java.util.List;

public class NewServiceUploadImageAdapter extends BaseAdapterWithHF<FinancialRecordDataEntity.ResourcesEntity.AttachmentsEntity> {

    public interface OnItemClickListener {
        void onItemClick(List<FinancialRecordDataEntity.ResourcesEntity.AttachmentsEntity> datas, int position);
    }

    private OnItemClickListener onItemClickListener;

    public NewServiceUploadImageAdapter(Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public NewServiceUploadImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.service_upload_image_item, parent, false);
        return new NewServiceUploadImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        GlideUtils.loadImage(context, getItemData(position).getUrl(), ((NewServiceUploadImageAdapter.ViewHolder) holder).imgUpload);
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_upload)
        RatioImageViewByWidth imgUpload;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks are taken on the whole row view, so the image itself needs no listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The index is getAdapterPosition() minus zero headers, so the third row reports
                // 2; the NO_POSITION value -1 is passed on unchanged.
                onItemClickListener.onItemClick(getDatas(), getAdapterPosition() - getHeaderCount());
            }
        }
    }
}
