/*
 * Shows the app's license and filing details as styled text. Each line is built with
 * SpannableHelper as a bold label followed by a value. The two filing-number lines are also
 * underlined, tinted with colorAccent and made clickable, opening the public filing lookup page
 * through ACTION_VIEW. The app filing number is picked from Constants.APP_TYPE before the spans
 * are built, so one layout serves every app type.
 */
package com.midevan.modmine.activity

import android.content.Intent
import android.net.Uri
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.databinding.ActivityIcpInfoBinding

class ICPInfoActivity : BaseActivity() {

    private val binding by lazy { ActivityIcpInfoBinding.bind(contentView) }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("证照信息")
    }

    override fun getLayoutId() = R.layout.activity_icp_info

    override fun initView() {
        binding.apply {
            Constants.APP_TYPE.let {
                // ZLTY, YMZX and CFNB each get their own number suffix, and any other app type
                // falls back to the last branch.
                val appICPNumber = when (it) {
                    Constants.AppType.ZLTY -> "浙ICP备2022024711号-8A"
                    Constants.AppType.YMZX -> "浙ICP备2022024711号-7A"
                    Constants.AppType.CFNB -> "浙ICP备2022024711号-9A"
                    else -> "浙ICP备2022024711号-5A"
                }
                // The label and the value are added as separate segments so the bold call can
                // follow the label alone. The show call ends the chain.
                SpannableHelper.bind(tvCompanyCode).add("统一社会信用代码：")
                    .enabledTextBold()
                    .add("91330122MA2KJF2146")
                    .show()

                SpannableHelper.bind(tvEDI).add("增值电信业务许可证：")
                    .enabledTextBold()
                    .add("浙B2-20221134")
                    .show()

                // This line always shows the same fixed number. The app line below varies with the
                // app type but opens the same lookup page.
                SpannableHelper.bind(tvICP)
                    .add("ICP备案号：").enabledTextBold()
                    .add("浙ICP备2022024711号").enabledUnderline()
                    .setTextColor(color(R.color.colorAccent))
                    .setClick {
                        val uri = Uri.parse("https://beian.miit.gov.cn")
                        // The call comes from an activity context, so no new-task flag is added
                        // here, unlike the store intent in the About screen.
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }.show()

                SpannableHelper.bind(tvICPAPP)
                    .add("APP备案号：").enabledTextBold()
                    .add(appICPNumber).enabledUnderline()
                    .setTextColor(color(R.color.colorAccent))
                    .setClick {
                        val uri = Uri.parse("https://beian.miit.gov.cn")
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }.show()
            }
        }

    }

    override fun initData() {

    }
}
