/*
 * Registers an ARouter provider at /modApp/apiMode whose getCurrentApiMode always returns 1 and
 * whose init does nothing.
 */
package com.midevan.wsnb.routerBridge

import android.content.Context
import com.midevan.modcommon.routerBridge.APIModeProvider

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modApp/apiMode")
class APIModeProviderImpl : APIModeProvider {
    override fun init(context: Context?) {
    }

    override fun getCurrentApiMode(): Int {
        return 1
    }
}
