// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// a view shown at the top of the chat page.
package com.qiyukf.unicorn.api.customization.page_ad;

import android.content.Context;
import android.view.View;

public class IMPageViewConfig {
    public IMPageAdViewProvider adViewProvider;

    public interface IMPageAdViewProvider {
        View getAdview(Context context);
    }
}
