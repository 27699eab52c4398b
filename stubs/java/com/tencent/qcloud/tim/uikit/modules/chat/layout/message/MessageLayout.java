// Stand-in for the Tencent IM TUIKit message list: an empty area; with no messages the bubble and avatar settings have nothing to apply to.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class MessageLayout extends FrameLayout {

    public MessageLayout(Context context) {
        super(context);
    }

    public void setLeftBubble(Drawable bubble) {
    }

    public void setRightBubble(Drawable bubble) {
    }

    public void setAvatarRadius(int radius) {
    }

    public void setAvatarSize(int[] size) {
    }

    public void setLeftChatContentFontColor(int color) {
    }
}
