package com.midevan.modcommon.utils.ext

/**
 * @description ： TextView 的 drawable 方向
 */
enum class TextViewDrawableDirection{
    /**
     * Callers may rely on this order through ordinal, so append new values rather than reorder
     * them.
     */
    TOP,
    RIGHT,
    LEFT,
    BOTTOM
}
