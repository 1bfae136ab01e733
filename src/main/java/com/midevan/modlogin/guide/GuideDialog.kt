/*
 * Shows a consent popup that the user must answer before using the app. It cannot be closed with
 * the back button or by touching outside. Agreeing runs the caller's callback and closes the
 * popup. Disagreeing closes it and exits the app through a provider that ARouter injects. The body
 * text is built as a spannable string with two clickable document titles. Each title opens a web
 * page in an external viewer.
 */
package com.midevan.modlogin.guide

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modlogin.R
import com.midevan.modlogin.databinding.GuideDialogBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class GuideDialog(context: Context, private val agree: () -> Unit) :
    CenterPopupView(context) {

    private val bind by lazy { GuideDialogBinding.bind(centerPopupContainer) }

    /**
     * Set by ARouter.inject in onCreate; since it is lateinit, reading it before that throws.
     */
    @Autowired
    lateinit var appManagerProvider: AppManagerProvider

    companion object {

        fun showDialog(context: Context, agree: () -> Unit) {
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    GuideDialog(context, agree)
                ).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.guide_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come before the disagree handler can run, because that handler uses
        // appManagerProvider.
        ARouter.getInstance().inject(this)
        initView()
        bind.tvDisagree.clickNoRepeat {
            dismiss()
            appManagerProvider.appExit(context)
        }
        bind.tvAgree.clickNoRepeat {
            agree.invoke()
            dismiss()
        }
        // Both %s slots are filled with the app name.
        val strToSpan = String.format("" +
                "欢迎使用%sAPP！在您使用我们的产品/服务时，需要连接移动网络或WLAN，产生的流量费用请咨询当地运营商。 " +
                "%s为了更好地保护您的隐私和信息安全，根据国家相关法律规定和国家定制了",
            context.getString(R.string.app_name), context.getString(R.string.app_name))
        val stringBuilder = SpannableStringBuilder(strToSpan)
        // Each start index is taken before the append, so the span covers exactly the appended
        // text. For example, an 80-char prefix plus a 10-char clause gives a span from 80 to 90.
        val privacyStart: Int = stringBuilder.length
        val strClause1 = String.format("《%s隐私权声明》", context.getString(R.string.app_name))
        stringBuilder.append(strClause1)
        stringBuilder.setSpan(
            LinkClickableSpan(1),
            privacyStart,
            stringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val separatorStart: Int = stringBuilder.length
        stringBuilder.append("、")
        // The separator gets the link color so the two titles read as one group, but it is not
        // clickable.
        stringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.linkTextColor
                )
            ),
            separatorStart,
            stringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val agreementStart: Int = stringBuilder.length
        val strClause2 = String.format("《%s平台服务协议》", context.getString(R.string.app_name))
        stringBuilder.append(strClause2)
        stringBuilder.setSpan(
            LinkClickableSpan(2),
            agreementStart,
            stringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The closing sentence gets no span and keeps the view's normal style.
        stringBuilder.append(
            "，请您在使用前务必仔细阅读并透彻理解，您" +
                    "同意并接受全部条款后再开始使用我们的产品/服务。"
        )
        // Clicks on the spans work only because initView already set LinkMovementMethod on this
        // view.
        bind.tvTitle.text = stringBuilder
    }

    private fun initView() {
        // Without LinkMovementMethod, a TextView does not dispatch taps to a ClickableSpan, so
        // neither title would open.
        bind.tvTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    private inner class LinkClickableSpan(var type: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Type 1 opens the privacy page; any other value opens the service contract page.
            if (type == 1) {
                var uri =
                    Uri.parse(Constants.initWebUrl() + "/privacyPolicy?projectCode=3300")
                // ACTION_VIEW hands the URL to whatever app handles it, usually a browser.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } else {
                var uri =
                    Uri.parse(Constants.initWebUrl() + "/servicecontract?projectCode=3300")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Super applies the default link color and underline; the color is then overridden
            // while the underline is kept.
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.linkTextColor)
        }
    }
}
