/*
 * Resets the avatar and name on the main mine layout when given false; true does nothing.
 */
package com.midevan.modmine.fragment

import com.midevan.modmine.R
import com.midevan.modmine.databinding.FragmentMineBinding

class UserInfoLoginStateHandler(
    private val binding: FragmentMineBinding,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it.not()) {
            binding.userHeadIv.setImageResource(R.drawable.icon_default_avatar)
            binding.userNameTv.text = "注册/登录"
        }
    }
}
