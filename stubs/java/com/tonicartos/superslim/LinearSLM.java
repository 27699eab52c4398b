// Stand-in for SuperSLiM's LinearSLM: the id of the one-item-per-row section layout.
package com.tonicartos.superslim;

public class LinearSLM extends SectionLayoutManager {
    public static final int ID = 1;
}
