// Replacement of TUIKit's ITitleBarLayout (Tencent chat UI kit, not served).
package com.tencent.qcloud.tim.uikit.base;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }
}
