/*
 * Lets the user enter a contact name and phone number. The layout is inflated into this view once
 * XML inflation finishes, and the phone field starts with the stored user's mobile. Each getter
 * checks its field. On failure it shows a toast and returns null, so callers must treat null as
 * "stop". The wording of each toast depends on whether the title row is visible.
 */
package com.midevan.modorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modorder.databinding.LayoutContactInfoViewBinding

//联系人姓名、联系电话 输入
class ContactInfoInputView : FrameLayout {

    private lateinit var bind: LayoutContactInfoViewBinding

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // bind is lateinit, so calling showTitle or a getter before this line throws
        // UninitializedPropertyAccessException.
        bind = LayoutContactInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The safe-call chain gives null when no user info or mobile is stored.
        bind.etContactPhone.setText(UserInfoManager.getUserInfo()?.userInfo?.mobile)
    }

    fun showTitle(isShowTitle: Boolean = true) {
        bind.layoutTitle.visibility = if (isShowTitle) View.VISIBLE else View.GONE
    }

    fun getContactMobile(): String? {
        // Emptiness is checked first, so the format check below only sees typed text. The prompt
        // mentions pickup info only while the title is shown.
        if (bind.etContactPhone.text.toString().isEmpty()) {
            ToastUtils.showShort(
                    if (bind.layoutTitle.visibility == View.VISIBLE) "请输入提货信息中的联系电话" else "请输入手机号码"
            )
            return null
        }
        // A non-empty number that StringUtils.isMobile rejects also ends in a toast and null.
        if (!StringUtils.isMobile(bind.etContactPhone.text.toString())) {
            ToastUtils.showShort("请输入正确的联系电话")
            return null
        }
        return bind.etContactPhone.text.toString()
    }

    fun getContactName(): String? {
        // Only emptiness is checked here, so a name made of spaces passes.
        if (bind.etContactUsername.text.toString().isEmpty()) {
            ToastUtils.showShort(
                    if (bind.layoutTitle.visibility == View.VISIBLE) "请输入提货信息中的联系人姓名" else "请输入联系人姓名"
            )
            return null
        }
        return bind.etContactUsername.text.toString()
    }
}
