/*
 * Receives the 1-based star count after a rating bar star is tapped.
 */
package com.dradarel.userclient.uis.widgets.ratingbar;

public interface OnRatingListener {
    void onRating(int ratingstar);
}
