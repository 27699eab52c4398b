/*
 * Shows a list of CommentsEntity rows in a RecyclerView. Each row is inflated from
 * comments_detail_item, and its views are bound into MyViewHolder by ButterKnife. Binding a
 * position attaches a click handler to the row's state view, which reports to an optional
 * ResponserStateListener that can be set at any time. The row count follows the size of the list
 * supplied at construction.
 */
package com.dradarel.userclient.uis.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CommentsEntity;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference rather than copied, so changes to the caller's list show once the adapter
     * is notified.
     */
    private List<CommentsEntity> list;
    private Context context;
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater inflater;
    private ResponserStateListener responserStateListener;

    public void setResponserStateListener(ResponserStateListener responserStateListener) {
        this.responserStateListener = responserStateListener;
    }

    public CommentsAdapter(List<CommentsEntity> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.comments_detail_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set or cleared after rows are
                // bound. Every click reports the same fixed name and state.
                if (responserStateListener != null)
                    responserStateListener.changeState("张三丰", 11);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; size() on a null list would throw here.
        return list.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comments_detail_item_name)
        TextView name;
        @BindView(R.id.comments_detail_item_time)
        TextView time;
        @BindView(R.id.comments_detail_item_state)
        TextView state;
        @BindView(R.id.comments_detail_item_content)
        TextView content;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields from the inflated row view, so they are ready before
            // onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ResponserStateListener {
        void changeState(String name, int state);
    }
}
