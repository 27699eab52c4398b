// Stand-in for SwipeRecyclerView's SwipeMenuBridge: which menu item of which row was tapped, and a way to close that menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final int direction;
    private final int adapterPosition;
    private final Runnable closer;

    public SwipeMenuBridge(int direction, int adapterPosition, Runnable closer) {
        this.direction = direction;
        this.adapterPosition = adapterPosition;
        this.closer = closer;
    }

    /** LEFT_DIRECTION or RIGHT_DIRECTION of SwipeMenuRecyclerView. */
    public int getDirection() {
        return direction;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void closeMenu() {
        if (closer != null) {
            closer.run();
        }
    }
}
