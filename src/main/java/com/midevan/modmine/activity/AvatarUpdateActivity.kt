/*
 * Lets the user replace the avatar shown from the "avatar" extra, either by picking from the album
 * or by taking a photo, then returns the chosen file path to the caller. BasePhotoActivity runs
 * the picker and the permission prompts; this class supplies the layout, the permission texts and
 * the handler that turns a selection into an activity result.
 */
package com.midevan.modmine.activity

import android.content.Intent
import com.midevan.modcommon.base.BasePhotoActivity
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.databinding.ActivityAvatarUpdateBinding
import com.luck.picture.lib.entity.LocalMedia

class AvatarUpdateActivity:BasePhotoActivity() {

    /**
     * Lazy, so the binding is created from contentView on first use rather than when the activity
     * is constructed.
     */
    private val bind:ActivityAvatarUpdateBinding by lazy {
        ActivityAvatarUpdateBinding.bind(contentView)
    }

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("设置个人头像")
    }

    override fun setTitleBarColor(colorId: Int) {
        super.setTitleBarColor(R.color.color_main_bg)
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
       return R.layout.activity_avatar_update
    }

    override fun initView() {
        bind.apply {
            ivAvatar.loadDefault(intent.getStringExtra("avatar"))
            tvUpload.clickNoRepeat {
                album()
            }
            tvPhoto.clickNoRepeat {
                photo()
            }
        }
    }

    override fun setPermissionCamera(): String {
       return "相机权限使用说明:\n用于拍照上传头像等场景"
    }

    override fun setPermissionStorage(): String {
       return "存储权限使用说明:\n用于选则图片上传头像等场景"
    }

    override fun openPhotoResult(selectList: List<LocalMedia>) {
        // An empty selection only shows a toast and keeps the activity open; otherwise the first
        // item's realPath goes back under "path" with RESULT_OK.
        if (selectList.isEmpty()){
            showToast("修改头像失败")
        }else{
            val path = selectList[0].realPath
            val intent = Intent()
            intent.putExtra("path",path)
            setResult(RESULT_OK,intent)
            finish()
        }
    }
}
