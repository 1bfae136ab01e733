package com.midevan.modmine.fragment

import com.midevan.modcommon.utils.qiyu.UnicornManager
import com.midevan.modmine.R

internal class FunctionsServiceAction(
    private val fragment: MineFragment
) : () -> Unit {
    override fun invoke() {
        UnicornManager.open(
            fragment.mContext,
            "${fragment.getString(R.string.app_name)}官方客服",
            ""
        )
    }
}
