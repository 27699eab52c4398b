// Stand-in for the Tencent IM TUIKit title bar interface.
package com.tencent.qcloud.tim.uikit.base;

import android.view.View;

public interface ITitleBarLayout {

    void setTitle(String title, POSITION position);

    void setRightIcon(int resId);

    void setOnRightClickListener(View.OnClickListener listener);

    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }
}
