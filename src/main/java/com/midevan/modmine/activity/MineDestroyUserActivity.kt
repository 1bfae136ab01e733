/*
 * Lets the user delete their account once they tick a checkbox and confirm a dialog. The view
 * model's destroyUser reports success as a boolean. On success the stored user info is set to
 * null, every activity is finished and the main screen is started. appManager is not set here but
 * filled in by the generated ARouter injector.
 */
package com.midevan.modmine.activity

import androidx.activity.viewModels

import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.routerBridge.AppManagerProvider
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.databinding.MineDestroyUserActivityBinding
import com.midevan.modmine.viewmodel.MineViewModel

/**
 * 注销账号
 */
class MineDestroyUserActivity : BaseActivity() {

    private val binding: MineDestroyUserActivityBinding by lazy {
        MineDestroyUserActivityBinding.bind(contentView)
    }

    /**
     * Must be injected before the destroy button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appManager: AppManagerProvider

    private val mineViewModel: MineViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.mine_destroy_user_activity
    }

    override fun initView() {
        binding.apply {
            // The button's enabled state follows the checkbox on each change.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                btnDestroyPhone.isEnabled = isChecked
            }

            btnDestroyPhone.clickNoRepeat {
                showTipDialog(content = "是否注销账户", confirm = {
                    showLoading("注销中...")
                    mineViewModel.destroyUser {
                        dismissLoading()
                        // On failure the loading dialog is closed and the user stays on this
                        // screen with no message.
                        if (it) {
                            showToast("注销成功")
                            // Clears the saved user before the other screens are closed and the
                            // main screen is opened.
                            UserInfoManager.save(null)
                            appManager.finishAllActivity()
                            appManager.startMain(this@MineDestroyUserActivity)
                        }
                    }
                })
            }
        }
    }

    override fun initData() {}

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("注销账号")
    }
}
