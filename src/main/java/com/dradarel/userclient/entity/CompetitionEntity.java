/*
 * Pairs a key and a colour int with float scores in public fields; the constructor keeps the
 * caller's list itself, not a copy.
 */
package com.dradarel.userclient.entity;

import java.util.List;

public class CompetitionEntity {

    public String key;

    public int color;

    public List<Float> scores;

    public CompetitionEntity(String key, int color, List<Float> scores) {
        this.key = key;
        this.color = color;
        this.scores = scores;
    }
}
