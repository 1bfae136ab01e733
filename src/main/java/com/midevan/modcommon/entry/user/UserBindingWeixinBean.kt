/*
 * Holds two Int flags, follow status and binding status, each using 1 for yes and 0 for no.
 */
package com.midevan.modcommon.entry.user

data class UserBindingWeixinBean (

    /**
     * 是否关注公众号,1=已关注、0=未关注
     */
    val isFocus: Int,
    /**
     * 用户是否已经被绑定微信号，1=已绑定、0=未绑定
     */
    val isBound: Int

)
