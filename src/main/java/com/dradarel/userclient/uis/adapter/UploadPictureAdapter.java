/*
 * Shows picked images as rows, each with a delete icon, an edit icon and a name field, followed by
 * one add-picture footer while there is still room. The rows are ImageEntity objects held in the
 * inherited datas list. Every row, the footer included, uses the same layout and ViewHolder, and
 * onBindViewHolder decides what to show from the view type. Deleting goes through one shared
 * confirmation dialog, which removes the row at currentPosition and posts "shownum" on the default
 * EventBus; editing toggles the name field and writes its text back into the entity.
 */
package com.dradarel.userclient.uis.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.Random;

import net.arvin.pictureselector.entities.ImageEntity;

import org.greenrobot.eventbus.EventBus;

public class UploadPictureAdapter extends BaseAdapterWithHF<Object> {

    protected int maxSize = 15;
    private AlertDialog mDialog;
    /**
     * Row index taken from the last delete tap. The shared dialog reads it when confirmed, so it
     * must be set before mDialog is shown.
     */
    private int currentPosition;
    /**
     * Holder of the most recently bound picture row, exposed through getViewHolder.
     */
    private ViewHolder viewHolder;
    private boolean isFooter = true;
    private boolean isDeleteIco = true;

    public UploadPictureAdapter(Context context) {
        super(context);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    @Override
    public int getFooterCount() {
        // Only one footer, and only while fewer than maxSize pictures are held and the footer is
        // enabled. With maxSize 15, it shows at 14 pictures and is gone at 15.
        return datas.size() < maxSize && isFooter ? 1 : 0;
    }

    public void setFooter(boolean footer) {
        this.isFooter = footer;
        // Refreshing makes the adapter recount the footer through getFooterCount.
        notifyDataSetChanged();
    }

    public void isDeleteIco(boolean isDeleteIco) {
        this.isDeleteIco = isDeleteIco;
        notifyDataSetChanged();
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public BaseAdapterWithHF.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three view types inflate the same layout into the same holder; they differ only in
        // onBindViewHolder.
        if (viewType == TYPE_HEADER) {
            View view = inflater.inflate(getLayoutResId(), parent, false);

            UploadPictureAdapter.ViewHolder vh = new UploadPictureAdapter.ViewHolder(view);
            return vh;
        } else if (viewType == TYPE_FOOTER) {
            View view = inflater.inflate(getLayoutResId(), parent, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(getLayoutResId(), parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(final BaseAdapterWithHF.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // header: nothing to bind
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            ViewHolder vh = (ViewHolder) holder;
            // The footer reuses the item layout, so the delete, edit and name controls are hidden
            // and only the image stays, set to the add icon.
            vh.delete.setVisibility(View.GONE);
            vh.edit.setVisibility(View.GONE);
            vh.name.setVisibility(View.GONE);
            GlideUtils.loadLocalImage(context, R.mipmap.btn_tianjiass, vh.img);
        } else {
            viewHolder = (ViewHolder) holder;
            final ViewHolder itemHolder = viewHolder;
            final ImageEntity entity = (ImageEntity) getItemData(position);
            viewHolder.delete.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context, entity.getPath(), viewHolder.img);
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records this row's position. The dialog is built once and then reused, so it
                    // learns which row to remove from this field and not from its own closure.
                    currentPosition = position;
                    if (mDialog == null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("提示");
                        builder.setMessage("确认移除这张图片");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Removes by position in datas, which matches the adapter position
                                // because getHeaderCount is 0. notifyDataSetChanged then rebinds
                                // every row, so later rows get listeners carrying their new
                                // positions.
                                datas.remove(currentPosition);
                                notifyDataSetChanged();
                                EventBus.getDefault().post("shownum");
                            }
                        });
                        mDialog = builder.create();
                    }
                    mDialog.show();
                }
            });
            // The name field starts read-only on each bind; the edit icon toggles it.
            viewHolder.name.setEnabled(false);
            viewHolder.name.setText(entity.getName());
            viewHolder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Second tap commits the edit: an empty name is replaced by a time string plus
                    // a random number from 0 to 999, the field is locked again, and its text is
                    // stored in the entity.
                    if (itemHolder.name.isEnabled()) {
                        if (TextUtils.isEmpty(CommonUtil.getEditText(itemHolder.name))) {
                            Random ran = new Random();
                            itemHolder.name.setText(TimeUtil.getAllTimeSecondStr(System.currentTimeMillis()) + ran.nextInt(1000));
                        }
                        itemHolder.name.setEnabled(false);
                        entity.setName(CommonUtil.getEditText(itemHolder.name));
                    } else {
                        itemHolder.name.setEnabled(true);
                    }
                }
            });

            // Hides the delete icon after isDeleteIco(false), overriding the VISIBLE set earlier
            // in this bind.
            if (isDeleteIco) {
                viewHolder.delete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.delete.setVisibility(View.GONE);
            }
        }
    }

    protected int getLayoutResId() {
        return R.layout.picture_selector_item;
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {

        @BindView(R.id.img)
        ImageView img;

        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.name_edit)
        ImageView edit;
        @BindView(R.id.picture_name)
        EditText name;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fixes the image size by setting the minimum and maximum width to w and the minimum and
         * maximum height to h.
         */
        public void setImgWH(int w, int h) {
            img.setMaxWidth(w);
            img.setMinimumWidth(w);
            img.setMaxHeight(h);
            img.setMinimumHeight(h);
        }
    }
}
