package com.dradarel.userclient.entity;

/**
 * A searched word with the time it was searched, kept in the search history (a TreeSet stored as
 * JSON). Entries are ordered and told apart by the word alone, so a word is kept once.
 */
public class KeywordEntity implements Comparable<KeywordEntity> {
    private long time;
    private String word;

    public KeywordEntity(long time, String word) {
        this.time = time;
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    /**
     * Only the word decides order, with null read as empty; time is ignored, so a TreeSet keeps
     * one entry per word.
     */
    @Override
    public int compareTo(KeywordEntity o) {
        String a = word == null ? "" : word;
        String b = o.word == null ? "" : o.word;
        return a.compareTo(b);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeywordEntity)) return false;
        return compareTo((KeywordEntity) o) == 0;
    }

    /**
     * Uses the word only, the same as equals.
     */
    @Override
    public int hashCode() {
        return word == null ? 0 : word.hashCode();
    }
}
