/*
 * Lists saved searches; each row shows the search type name in square brackets, followed by the
 * keyword. update reloads the entries from SearchHistoryManager.
 */
package com.dradarel.userclient.adapter;

import android.content.Context;

import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.SearchHistoryEntity;
import com.dradarel.userclient.utils.SearchHistoryManager;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter<SearchHistoryEntity> {

    public SearchHistoryAdapter(Context context, int layoutResId, List<SearchHistoryEntity> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(CommonHolder holder, SearchHistoryEntity item, int position) {
        holder.setText(R.id.history_keyword,"[" + item.getSearchTypeName() + "]" +item.getKeyword() );
    }

    public void update(){
        // Replaces the items wholesale with the manager's current history before redrawing.
        mItems = SearchHistoryManager.getInstance().getSearchHistory();
        notifyDataSetChanged();
    }
}
