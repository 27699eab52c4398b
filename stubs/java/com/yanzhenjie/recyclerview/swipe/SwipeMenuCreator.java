// Stand-in for SwipeRecyclerView's SwipeMenuCreator: fills the left and right menus of the row at a position.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
