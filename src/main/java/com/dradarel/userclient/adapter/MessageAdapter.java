/*
 * Displays messages in a RecyclerView with an optional multi-select mode. A selection toggle
 * appears only while setShowSelect(true) is in effect. In that mode a tap toggles the row's
 * selection; outside it, a tap marks the message read and emits its id. Selection lives on each
 * MessageEntity. selectAll is a bulk override that setSelectAll flips and any single-row change
 * resets, and getSelectIds collects ids from the entities' flags.
 */
package com.dradarel.userclient.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.MessageEntity;
import com.dradarel.userclient.utils.TimeUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private PublishSubject<Integer> itemClick = PublishSubject.create();
    private PublishSubject<String> itemLongClick = PublishSubject.create();
    /**
     * Emits an empty string whenever a single row's selection is toggled, which signals that the
     * bulk state has dropped back to 0.
     */
    private PublishSubject<String> cancelChooseAll = PublishSubject.create();

    private boolean selecStatus = false;

    // 0: no bulk state, 1: all selected, 2: all deselected
    private Integer selectAll = 0;

    private List<MessageEntity> mData;

    public MessageAdapter() {
        mData = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        MessageEntity entity = mData.get(i);
        holder.messageListTitle.setText(entity.getTitle());
        holder.messageListTime.setText(entity.getContent());
        holder.messageListHasRead.setText(TimeUtil.getRecentlyDateTwoLimit(entity.getCreateTime()));
        if (entity.isRead()) {
            holder.tvUnreadNotify.setVisibility(View.INVISIBLE);
            holder.messageListTitle.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.tvUnreadNotify.setVisibility(View.VISIBLE);
            holder.messageListTitle.setTextColor(Color.parseColor("#000000"));
        }
        // The row first takes its own state, then the bulk override. With selectAll at 1 every row
        // shows selected, whatever its entity flag says; at 2 every row shows unselected; at 0 the
        // entity flag stands.
        holder.tvSelect.setSelected(entity.isSelect());
        switch (selectAll) {
            case 1:
                holder.tvSelect.setSelected(true);
                break;
            case 2:
                holder.tvSelect.setSelected(false);
                break;
            default:
                break;
        }
        // For example, a count of 3 shows "3" followed by a fixed suffix. A count of 0 or less
        // hides the view but keeps its space.
        if (entity.getNoReadCount() > 0) {
            holder.tvNotRead.setVisibility(View.VISIBLE);
            holder.tvNotRead.setText(entity.getNoReadCount() + "待读");
        } else {
            holder.tvNotRead.setVisibility(View.INVISIBLE);
        }
        holder.tvSelect.setVisibility(selecStatus ? View.VISIBLE : View.GONE);
        holder.tvSelect.setOnClickListener(v -> {
            if (selecStatus) {
                cancelChooseAll.onNext("");
                // selectAll drops to 0 before the redraw; left at 1 or 2, the override above would
                // repaint this row and undo the toggle. setSelectAll has already written the bulk
                // choice into every entity, so the other rows keep their state.
                selectAll = 0;
                // The new value is the opposite of what the row currently displays, override
                // included, so a row shown selected by select-all becomes unselected.
                entity.setSelect(!holder.tvSelect.isSelected());
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (selecStatus) {
                cancelChooseAll.onNext("");
                selectAll = 0;
                entity.setSelect(!holder.tvSelect.isSelected());
                notifyDataSetChanged();
            } else {
                // The message is marked read locally first, so the redraw removes the unread mark
                // and greys the title before the id is emitted.
                entity.setRead(true);
                notifyDataSetChanged();
                itemClick.onNext(entity.getObjectId());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            itemLongClick.onNext("");
            // Returning false leaves the long press unconsumed, so the row's click listener still
            // runs when the finger lifts.
            return false;
        });
    }

    public PublishSubject<Integer> getItemClick() {
        return itemClick;
    }

    public PublishSubject<String> getItemLongClick() {
        return itemLongClick;
    }

    public PublishSubject<String> getCancelChooseAll() {
        return cancelChooseAll;
    }

    public void setData(List<MessageEntity> list) {
        // While select-all is active, new entries are flagged selected, because getSelectIds reads
        // only the entity flags and not selectAll.
        if (selectAll == 1) {
            for (MessageEntity entity : list) {
                entity.setSelect(true);
            }
        }
        mData = list;
        notifyDataSetChanged();
    }

    public void addData(List<MessageEntity> list) {
        if (selectAll == 1) {
            for (MessageEntity entity : list) {
                entity.setSelect(true);
            }
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void setShowSelect(boolean status) {
        selecStatus = status;
        notifyDataSetChanged();
    }

    /**
     * Cycles the bulk state 0 → 1, 1 → 2, 2 → 1: the first call selects every entity, the second
     * clears them all, and the third selects all again.
     */
    public void setSelectAll() {
        if (selectAll == 0 || selectAll == 2) {
            selectAll = 1;
        } else {
            selectAll = 2;
        }
        for (MessageEntity entity : mData) {
            entity.setSelect(selectAll == 1);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns ids in list order for entities whose own flag is set; the on-screen override is not
     * consulted.
     */
    public List<Integer> getSelectIds() {
        List<Integer> ids = new ArrayList<>();
        for (MessageEntity entity : mData) {
            if (entity.isSelect()) {
                ids.add(entity.getObjectId());
            }
        }
        return ids;
    }

    @Override
    public int getItemCount() {
        return Lists.isEmpty(mData) ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_list_has_read)
        TextView messageListHasRead;

        @BindView(R.id.message_list_title)
        TextView messageListTitle;

        @BindView(R.id.message_list_time)
        TextView messageListTime;

        @BindView(R.id.tv_unread_notify)
        TextView tvUnreadNotify;

        @BindView(R.id.tv_select)
        TextView tvSelect;

        @BindView(R.id.tv_not_read)
        TextView tvNotRead;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
