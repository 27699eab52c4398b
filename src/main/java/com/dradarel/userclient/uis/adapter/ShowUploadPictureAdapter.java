/*
 * Shows picture attachments, each with its image, a lockable name field and a delete button,
 * followed by one add-picture footer while fewer than maxSize pictures are present. Deleting goes
 * through one shared confirmation dialog. The click stores the row's position and item in fields,
 * and the confirm button removes that position from datas and appends the item's object id to
 * deleIds. Typed names are written straight into each item, so callers read edited names from the
 * data list and removed ids from getDeleIds.
 */
package com.dradarel.userclient.uis.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.FinancialEntity;

public class ShowUploadPictureAdapter extends BaseAdapterWithHF<FinancialEntity.AttachmentsBean> {

    protected int maxSize = 9;
    private int currentPosition;//ui图片上次删除时当前条目的index
    private AlertDialog mDialog;// 删除图片的对话框

    @Override
    public int getFooterCount() {
        // With the default maxSize of 9, eight pictures give one footer row and nine give none.
        if (datas.size() < maxSize) {
            return  1;
        }
        return 0;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    public ShowUploadPictureAdapter(Context context) {
        super(context);
    }

    private FinancialEntity.AttachmentsBean mCurrentData;//ui图片上次删除时当前条目
    /**
     * When false, bound items hide their delete button. A change takes effect only when rows are
     * bound again.
     */
    private boolean canchange;

    public void setCanchange(boolean canchange) {
        this.canchange = canchange;
    }

    /**
     * Returns the live builder, so anything the caller appends or deletes changes what later
     * deletions add to.
     */
    public StringBuilder getDeleIds() {
        return deleIds;
    }

    /**
     * Each confirmed deletion appends a comma and then the id, so the text starts with a comma,
     * for example ",12,15" after ids 12 and 15 are removed.
     */
    private StringBuilder deleIds = new StringBuilder();

    @Override
    public BaseAdapterWithHF.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three view types inflate the same layout. The footer differs only in how
        // onBindViewHolder hides its controls.
        ViewHolder holder = null;
        if (viewType == TYPE_HEADER) {
            View itemView = inflater.inflate(getLayoutResId(), parent, false);
            holder = new ViewHolder(itemView);
            return holder;
        } else if (viewType == TYPE_FOOTER) {
            View itemView = inflater.inflate(getLayoutResId(), parent, false);
            holder = new ViewHolder(itemView);
            return holder;
        } else {
            View itemView = inflater.inflate(getLayoutResId(), parent, false);
            holder = new ViewHolder(itemView);
            return holder;
        }
    }

    public void setMaxSize(int maxSize){
        this.maxSize = maxSize;
    }

    public int getMaxSize(){
      return   maxSize;
    }

    @Override
    public void onBindViewHolder(final BaseAdapterWithHF.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // nothing to bind for this view type
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer reuses the item layout, hiding delete, edit and name and showing the
            // local picker image in img.
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.delete.setVisibility(View.GONE);
            viewHolder.edit.setVisibility(View.GONE);
            viewHolder.name.setVisibility(View.GONE);
            GlideUtils.loadLocalImage(context,R.mipmap.img_picture_selector,viewHolder.img);
        } else {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final FinancialEntity.AttachmentsBean itemData = getItemData(position);
            if (canchange) {
                viewHolder.delete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.delete.setVisibility(View.GONE);
            }
            GlideUtils.loadImage(context,itemData.getUrl(),viewHolder.img);
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bind-time position goes into a field so that the shared dialog's confirm
                    // listener can remove it.
                    currentPosition = position;
                    mCurrentData = getItemData(currentPosition);
                    // The dialog is built once and then reused. Its listeners read the fields set
                    // just above, so they act on the row clicked last.
                    if (mDialog == null) {
                        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context).setTitle("提示")
                                .setMessage("确认移除这张图片")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The full refresh that follows rebinds every row, so the
                                        // remaining rows get their new positions before any later
                                        // click.
                                        datas.remove(currentPosition);
                                        deleIds.append("," + mCurrentData.getObjectId());
                                        notifyDataSetChanged();
                                    }
                                });
                        mDialog = mBuilder.create();
                    }
                    mDialog.show();
                }
            });
            // Each bind starts with the name locked. The edit button toggles it.
            viewHolder.name.setEnabled(false);
            // Recycled views drop the watcher of their previous bind, so only the current item is
            // written to.
            if (viewHolder.nameWatcher != null) {
                viewHolder.name.removeTextChangedListener(viewHolder.nameWatcher);
            }
            // The watcher captures this bind's itemData, so text typed into the field updates that
            // attachment's picture name.
            viewHolder.nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    itemData.setPictureName(s.toString());
                }
            };
            viewHolder.name.addTextChangedListener(viewHolder.nameWatcher);
            // Called after the watcher is attached, so the watcher also fires here and writes the
            // name back into the item. A null name comes back as an empty string.
            viewHolder.name.setText(itemData.getPictureName());
            viewHolder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.name.isEnabled()) {
                        viewHolder.name.setEnabled(false);
                    } else {
                        viewHolder.name.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * A subclass can override this to swap the layout, which must still contain the four ids the
     * holder binds.
     */
    protected int getLayoutResId(){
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
        TextWatcher nameWatcher;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
