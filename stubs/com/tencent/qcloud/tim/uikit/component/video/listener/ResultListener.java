// Replacement of TUIKit's ResultListener (Tencent chat UI kit, not served).
package com.tencent.qcloud.tim.uikit.component.video.listener;

public interface ResultListener {
    void callback();
}
