/*
 * Holds the search history as one newest-first list, shared through a lazily created instance and
 * loaded from SharedPreferenceUtils when that instance is built. Every insert or clear writes the
 * whole list back through updateSP, so the stored copy and the in-memory copy stay in step.
 */
package com.dradarel.userclient.utils;

import android.text.TextUtils;

import com.dradarel.userclient.entity.SearchHistoryEntity;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 搜索历史管理类
 */

public class SearchHistoryManager {
    private static SearchHistoryManager instance;
    //历史最大记录条数
    private static int HISTORY_MAX_COUNT = 20;
    //各种类型历史记录
    private LinkedList<SearchHistoryEntity> histories;

    public static SearchHistoryManager getInstance() {

        if (instance == null) {
            instance = new SearchHistoryManager();
        }
        return instance;
    }
    private SearchHistoryManager() {
        try
        {
            // A failed read or a null result falls back to an empty list, so later methods never
            // meet null.
            histories = SharedPreferenceUtils.getSearchHistory();
        }catch (Exception e)
        {
            histories = new LinkedList<>();
        }
        if (histories == null)
            histories = new LinkedList<>();
    }
    public LinkedList<SearchHistoryEntity> getSearchHistory() {
            // Returns the live list, not a copy; edits made through it are saved only at the next
            // write-through.
            return histories;
    }

    /**
     * 插入一条历史记录
     *
     * @param history
     */
    public void insertHistory(SearchHistoryEntity history) {
            Iterator<SearchHistoryEntity> iterator = histories
                    .iterator();
            while (iterator.hasNext()) {
                SearchHistoryEntity entity = iterator.next();
                // An entry with the same type and keyword is removed, so a repeated search moves
                // to the front instead of appearing twice.
                if (entity.getSearchType() == history.getSearchType()
                        && TextUtils.equals(entity.getKeyword(),
                        history.getKeyword())) {
                    iterator.remove();
                }
            }
            // Duplicates are removed first, so repeating a search when the list holds 20 entries
            // shrinks it to 19 and no old entry is evicted.
            if (histories.size() >= HISTORY_MAX_COUNT) {
                removeOldestHistory();
            }
            histories.add(0, history);
            updateSP();
    }

    /**
     * 删除最早的一条历史记录
     */
    private void removeOldestHistory() {
        if (histories.isEmpty())
            return;
        // 新记录插在表头，最早的记录在表尾
        histories.removeLast();
    }

    /**
     * 删除所有的历史记录
     */
    public void clearAllHistory() {
            histories.clear();
            updateSP();
    }


    /**
     * 删除某种类型的历史记录
     * @param type
     */
    public void clearHistory(int type) {
        LinkedList<SearchHistoryEntity> list = new LinkedList<>();
        for (SearchHistoryEntity entity:histories) {
            if (entity.getSearchType() == type) {
                list.add(entity);
            }
        }
        histories.removeAll(list);
        updateSP();
    }

    /**
     * 搜索历史变化后,同步修改sp
     */
    private void updateSP() {
        SharedPreferenceUtils.saveSearchHistory(histories);
    }
}
