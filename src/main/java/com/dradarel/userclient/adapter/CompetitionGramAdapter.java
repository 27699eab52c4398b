/*
 * Feeds a pentagram chart with one score series per CompetitionEntity, each drawn in its own
 * color, over a single shared list of vertex titles. add and remove treat entities with equal keys
 * as the same series, and add never inserts a key already present.
 */
package com.dradarel.userclient.adapter;

import com.dradarel.userclient.entity.CompetitionEntity;
import com.dradarel.userclient.uis.widgets.pentagramview.PentagramAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompetitionGramAdapter extends PentagramAdapter {

    public CompetitionGramAdapter(List<CompetitionEntity> scoreList, List<String> titles) {
        // A null list becomes a new mutable list so add and remove can change it; titles are kept
        // as given, even null.
        this.scoreList = scoreList == null ? new ArrayList<CompetitionEntity>() : scoreList;
        this.titlesList = titles;
    }

    public void add(CompetitionEntity entity) {
        for (CompetitionEntity item : scoreList) {
            if (item.key.equals(entity.key)) {
                // A duplicate key drops the new entity and keeps the existing series.
                return;
            }
        }
        scoreList.add(entity);
    }

    public void remove(CompetitionEntity entity) {
        CompetitionEntity removeTarget = null;
        for (CompetitionEntity item : scoreList) {
            if (item.key.equals(entity.key)) {
                removeTarget = item;
                break;
            }
        }
        // With no match removeTarget stays null, and remove(null) leaves the list unchanged.
        if (entity != null)
            scoreList.remove(removeTarget);
    }

    @Override
    public List<String> getVertexText() {
        return titlesList;
    }

    @Override
    public List<Float> getVertexScores(int index) {
        // Indexes follow getCount and the order of scoreList.
        return scoreList.get(index).scores;
    }

    @Override
    public int getCount() {
        return scoreList.size();
    }

    @Override
    public int getViewColor(int index) {
        return scoreList.get(index).color;
    }

    List<CompetitionEntity> scoreList;
    List<String> titlesList;
}
