// Stand-in for Banner 1.4's click listener: the index of the tapped item in the list given to setImages.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
