/*
 * Shows the About page: the version name, an update row, a store rating row and a link to
 * ICPInfoActivity. initData asks AppUpdateViewModel whether a newer version exists. If one does,
 * the returned model is stored and the version text is rewritten, and from then on the update row
 * opens the update dialog instead of a toast. The view model's result handling is registered in
 * onStart.
 */
package com.midevan.modmine.activity

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.main.AppVersionModel
import com.midevan.modcommon.utils.AppUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.viewmodel.AppUpdateViewModel
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.databinding.MineAboutActivityBinding

class MineAboutActivity : BaseActivity() {

    private val binding by lazy { MineAboutActivityBinding.bind(contentView) }

    /**
     * This stays null until checkNewVersion reports a newer version. The update row checks it to
     * choose between the toast and the dialog.
     */
    private var appVersionModel: AppVersionModel? = null

    private val appUpdateViewModel by viewModels<AppUpdateViewModel>()

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("关于")
    }

    override fun getLayoutId() = R.layout.mine_about_activity

    override fun onStart() {
        super.onStart()
        appUpdateViewModel.registerForActivityResult(this)
    }

    override fun initView() {
        binding.run {

            // The initial text assumes the app is current. initData replaces it once a newer
            // version is reported.
            tvVersionName.text = "版本号V${AppUtils.getVerName(this@MineAboutActivity)}\n当前已是最新版本"
            ltrlUpdate.clickNoRepeat {
                if (appVersionModel == null) {
                    showToast("当前已是最新版本")
                } else {
                    // The non-null assertion relies on the null check just above.
                    appUpdateViewModel.showUpdateDialog(this@MineAboutActivity, appVersionModel!!)
                }
            }

            ltrlScore.clickNoRepeat {
                try {
                    // The market scheme lets an installed store app open this package's page. If
                    // no app can handle it, startActivity throws, and the catch below shows a
                    // toast instead.
                    val uri = Uri.parse("market://details?id=$packageName")
                    val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    showToast("未找到应用市场")
                    e.printStackTrace()
                }
            }

            ltrlICP.clickNoRepeat {
                startActivity(ICPInfoActivity::class.java)
            }
        }
    }

    override fun initData() {
        // Only the positive case changes anything. When no newer version is reported, the default
        // text and the null model stay, so tapping the update row keeps saying the app is current.
        appUpdateViewModel.checkNewVersion { haveNewVersion, appVersionModel ->
            if (haveNewVersion) {
                this.appVersionModel = appVersionModel
                binding.tvVersionName.text =
                    "版本号V${AppUtils.getVerName(this@MineAboutActivity)}\n发现新版本V${appVersionModel?.runningVersion}"
            }
        }

    }

}
