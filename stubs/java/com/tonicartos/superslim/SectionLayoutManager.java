// Stand-in for SuperSLiM's SectionLayoutManager: the base of the ways a section lays out its items.
package com.tonicartos.superslim;

public abstract class SectionLayoutManager {
}
