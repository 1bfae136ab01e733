/*
 * ARouter provider that reports the current API mode as an int.
 */
package com.midevan.modcommon.routerBridge

import com.alibaba.android.arouter.facade.template.IProvider

interface APIModeProvider: IProvider {

    fun getCurrentApiMode(): Int
}
