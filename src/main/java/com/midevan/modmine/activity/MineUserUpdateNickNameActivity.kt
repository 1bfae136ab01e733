/*
 * Lets the user edit their nickname, send it through the view model, and hand the result back to
 * the caller. The text watcher keeps the OK button disabled while the field is empty and cuts
 * input to at most 10 characters. A tap sends the trimmed text to updateUserNickName. The view
 * model's loadingStatus drives the loading dialog, and updateInfoStatus reporting success triggers
 * the local update and the activity result. The result step re-reads the same trimmed field text,
 * so it matches what was sent as long as the field is unchanged.
 */
package com.midevan.modmine.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ALog
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.databinding.MineUserUpdateNickNameActivityBinding
import com.midevan.modmine.viewmodel.MineUserInfoViewModel

class MineUserUpdateNickNameActivity: BaseActivity(){
    private val vm:MineUserInfoViewModel by viewModels()
    private lateinit var bind:MineUserUpdateNickNameActivityBinding
    override fun getLayoutId(): Int {
        return R.layout.mine_user_update_nick_name_activity
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.title = "修改昵称"
    }

    override fun initView() {
        bind = MineUserUpdateNickNameActivityBinding.bind(contentView)
        bind.apply {
            btnOk.setOnClickListener {
                // trim with `it <= ' '` drops leading and trailing spaces and control characters,
                // the same rule applied when the result is saved.
                vm.updateUserNickName(etName.text.toString().trim { it <= ' ' })
            }
            etName.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)=Unit
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)=Unit
                override fun afterTextChanged(s: Editable) {
                    if(TextUtils.isEmpty(s)){
                        bind.btnOk.isEnabled = false
                    }else{
                       // nicknames are capped at 10 characters
                       if (s.length>10){
                           // setText fires afterTextChanged again with the 10-character text,
                           // which then takes the else branch without cutting. For example,
                           // pasting 12 characters keeps the first 10.
                           bind.etName.setText(s.subSequence(0, 10))
                       }
                        bind.btnOk.isEnabled = true
                    }
                }

            })
        }
    }

    override fun registerObserver() {
        super.registerObserver()
        // Each emitted boolean maps directly to showing or dismissing the shared loading dialog.
        vm.loadingStatus.observe(this){
            ALog.d("show Loading:  $it")
            if (it){
                showLoading()
            }else{
                dismissLoading()
            }

        }
        vm.updateInfoStatus.observe(this){
            // A false value does nothing, so the screen stays open for another try.
            if (it){
                val nickName = bind.etName.text.toString().trim { it <= ' ' }
                val userInfo = UserInfoManager.getUserInfo()
                // When no cached user info exists, the local save is skipped, but the result is
                // still returned and the screen closes.
                userInfo?.let {
                    it.userInfo.nickname = nickName
                    UserInfoManager.save(userInfo)
                }
                val intent = Intent()
                // Callers read the new nickname from the "data" extra when they receive RESULT_OK.
                intent.putExtra("data",nickName)
                setResult(RESULT_OK,intent)
                showToast("昵称修改成功")
                finish()
            }

        }

    }

    override fun initData() {

    }

}
