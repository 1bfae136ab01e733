/*
 * Carries one MainPage value that describes a change of main page.
 */
package com.midevan.modcommon.entry.main

data class MainPagerChangeModel(val mainPage: MainPage){
    companion object{
        const val ACTUAL_PAGE = "ActualPage"
        const val ATTENTION_PAGE = "AttentionPage"
        const val BLOG_PAGE = "BlogPage"
        const val LIVE_PAGE = "livePage"
    }
    /**
     * Tag and extra are var on enum constants, so a value set on one constant is seen by every use
     * of it.
     */
    enum class MainPage(@Deprecated("use extra")var tag:Int = 0,var extra : Any? = null){
        HOME,VENUE,FARMER_SAY,GOODS_CAR,MINE,ORDER;
    }
}
