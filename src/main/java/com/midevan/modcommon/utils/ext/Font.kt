package com.midevan.modcommon.utils.ext

/** Fonts in assets/fonts, set with TextView.setFont / getFont. */
enum class Font(val path: String) {
    D_DIN_EXP("fonts/D-DINExp.ttf"),
    D_DIN_EXP_BOLD("fonts/D-DINExp-Bold.ttf"),
    DouyinSansBold("fonts/DouyinSansBold.ttf")
}
