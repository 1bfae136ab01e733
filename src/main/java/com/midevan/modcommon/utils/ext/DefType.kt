package com.midevan.modcommon.utils.ext

/**
 * 资源类型
 */
enum class DefType {
    /** 对应 R.drawable */
    DRAWABLE,

    /** 对应 R.id */
    ID
}
