package com.midevan.modcommon.utils.ext

/**
 * @description：下标类型
 */
enum class MagicIndicatorType{
    //下划线
    LINE,
    //选中item宽度根据主题
    THEME,
    //缩放
    SCALE,
    //无下标
    NONE
}
