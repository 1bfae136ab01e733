/*
 * Click callback that stores two views on the activity and then requests storage permissions, for
 * saving the order's verification code.
 */
package com.midevan.modorder.activity

import android.Manifest
import android.view.View

import com.ixnelio.android.utils.PermissionDescBean
import com.ixnelio.android.utils.permission.PermissionRequestFragment

internal class SaveCodeClick(
  private val activity: OrderDetailActivity
) : Function2<View, View, Unit> {
  override fun invoke(groupGoodsInfo: View, goodsInfoView: View) {
    // 记录一下,后面用下
    activity.verCodeView = groupGoodsInfo
    activity.goodsInfoView = goodsInfoView

    // Write and read storage are requested together, and each comes with the same explanation text
    // shown to the user.
    PermissionRequestFragment.requestPermission(
      activity.supportFragmentManager,
      activity.PERMISSION_REQUEST_SAVE_CODE,
      activity,
      PermissionDescBean(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        "存储权限使用说明:\n用于保存订单核销码等场景"
      ),
      PermissionDescBean(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        "存储权限使用说明:\n用于保存订单核销码等场景"
      )
    )
  }
}
