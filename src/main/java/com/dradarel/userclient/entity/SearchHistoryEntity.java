/*
 * Holds a search history entry: a type code and a type name fixed at construction, plus a keyword
 * and a timestamp that setters can change. Equality uses only the fixed fields, so updating the
 * keyword or the timestamp never changes which entries compare equal.
 */
package com.dradarel.userclient.entity;

import android.text.TextUtils;

public class SearchHistoryEntity {

    private int searchType;
    private String searchTypeName;
    private String keyword;
    private long timestamp;

    public SearchHistoryEntity(int searchType, String searchTypeName, String keyword, long timestamp) {
        this.searchType = searchType;
        this.searchTypeName = searchTypeName;
        this.keyword = keyword;
        this.timestamp = timestamp;
    }

    // Entries are equal when search type and type name match; the keyword is ignored
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SearchHistoryEntity) {
            // TextUtils.equals counts two null names as equal. For example, (1, name, "a") equals
            // (1, name, "b") because the keyword is not compared.
            return searchType == ((SearchHistoryEntity) obj).searchType
                    && TextUtils.equals(searchTypeName, ((SearchHistoryEntity) obj).searchTypeName);
        }
        // Reached only when obj is not a SearchHistoryEntity, including null, so Object.equals
        // returns false here.
        return super.equals(obj);
    }

    public int getSearchType() {
        return searchType;
    }

    public String getSearchTypeName() {
        return searchTypeName;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
