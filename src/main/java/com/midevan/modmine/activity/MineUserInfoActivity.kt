/*
 * Shows the signed-in user's profile (avatar, nickname, sex, city, birthday, interest tags) and
 * lets each row be edited. initData fills the rows from personalViewModel.getMineInfo. Each row
 * click opens an editor: another activity for a result, a bottom action dialog, the city dialog or
 * the birthday dialog. After the server accepts a change, the new value is written into the
 * UserInfoManager cache and the row text. Avatar changes come from BasePhotoActivity's picker or
 * from AvatarUpdateActivity, are uploaded through fileUploadViewModel, and the returned URL is
 * then sent with vm.uploadUserImg. Leaving the screen hands the current name and avatar back to
 * the caller.
 */
package com.midevan.modmine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.midevan.modcommon.base.BasePhotoActivity
import com.midevan.modcommon.dialog.CitySelectDialog
import com.midevan.modcommon.entry.mine.AddressBean
import com.midevan.modcommon.entry.user.MineUserInfo
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.showBottomActionDialog
import com.midevan.modcommon.utils.ext.yyyyMMdd2Long
import com.midevan.modcommon.viewmodel.FileUploadViewModel
import com.midevan.modcommon.viewmodel.PersonalViewModel
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modmine.R
import com.midevan.modmine.databinding.MineUserInfoActivityBinding
import com.midevan.modmine.dialog.BirthdaySetDialog
import com.midevan.modmine.viewmodel.MineUserInfoViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.io.File
import kotlin.properties.Delegates

/**
 * @desc 用户基本信息
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modMine/MineUserInfoActivity")
class MineUserInfoActivity : BasePhotoActivity() {

    /**
     * Current head picture URL. initData sets it and updateHeadPic replaces it; it is passed to
     * AvatarUpdateActivity and returned by onBackPressed.
     */
    private var avatar: String? = null
    private var userName: String? = null
    /**
     * Sex code: 1 is 男, 2 is 女, anything else shows as 保密. It is set before the update request so
     * the updateInfoStatus observer can cache the new value.
     */
    private var currentSex = 0

    /**
     * Non-null only while the city dialog exists. The popup's onDismiss clears it, so the next
     * open builds a fresh dialog.
     */
    private var addressDlg: CitySelectDialog? = null

    /**
     * These codes tell the three editor screens apart in onActivityResult.
     */
    companion object {
        private const val REQUEST_CODE_NICKNAME = 1001
        private const val REQUEST_CODE_SET_LABEL = 1002
        private const val REQUEST_CODE_SET_AVATAR = 1003
    }

    private val vm by viewModels<MineUserInfoViewModel>()

    private val binding by lazy { MineUserInfoActivityBinding.bind(contentView) }

    private val personalViewModel: PersonalViewModel by viewModels()

    private val fileUploadViewModel: FileUploadViewModel by viewModels()

    override fun initTitleBar(titleBar: TitleBar) {
        super.initTitleBar(titleBar)
        titleBar.setTitle("我的")
    }

    override fun getLayoutId(): Int = R.layout.mine_user_info_activity

    override fun initView() {
        mTitleBar.leftView.setOnClickListener {
            onBackPressed()
        }

        binding.userHeadRl.clickNoRepeat {
            val bundle = Bundle()
            bundle.putString("avatar", avatar)
            startActivityForResult(AvatarUpdateActivity::class.java, REQUEST_CODE_SET_AVATAR, bundle)
        }

        binding.tvUserName.clickNoRepeat {
            startActivityForResult(MineUserUpdateNickNameActivity::class.java, REQUEST_CODE_NICKNAME)
        }

        binding.tvUserSex.clickNoRepeat {
            // The option index is 0 for 男 and 1 for 女, so adding 1 gives the stored code. For
            // example, tapping 女 gives it = 1 and sends 2.
            showBottomActionDialog(null, mutableListOf("男", "女")) {
                currentSex = it + 1
                vm.updateUserSex(it + 1)
            }
        }

        binding.tvCity.clickNoRepeat {
            personalViewModel.getRegion {
                showCityChooseDialog(it)
            }
        }
        binding.tvBirthday.clickNoRepeat {
            BirthdaySetDialog.show(this) {
                // A null result means no date was picked. Assigning the property fires the
                // observable below, which sends the update.
                it?.let { birthday = it }
            }

        }
        binding.tvInterest.clickNoRepeat {
            PersonalInfoSetActivity.toSetInterestLabel(this, REQUEST_CODE_SET_LABEL)
        }
    }

    // Every new value is sent to the server, then cached locally and shown
    var birthday: String by Delegates.observable("") { _, _, new ->
        vm.updateUserInfo(MineUserInfo().apply { birthday = new }) {
            showToast("修改成功")
            val userInfo = UserInfoManager.getUserInfo()
            // The cache keeps the birthday as the number from yyyyMMdd2Long, in string form,
            // because initData reads it back with toLong and formats it. The row shows the picked
            // string as is.
            userInfo?.userInfo?.birthday = yyyyMMdd2Long(birthday).toString()
            UserInfoManager.save(userInfo)
            binding.tvBirthday.rightText.text = birthday
        }
    }

    override fun initData() {
        personalViewModel.getMineInfo {
            this.avatar = it.headPic
            binding.imgUserHead.loadDefault(this.avatar)

            this.userName = it.nickname
            binding.tvUserName.rightText.text = this.userName

            // Codes 1 and 2 map to 男 and 女; null or any other code shows 保密.
            binding.tvUserSex.rightText.text = if (it.sex == 1) "男" else if (it.sex == 2) "女" else "保密"
            // A response without sex leaves currentSex as 0, which shows as 保密.
            currentSex = it.sex ?: 0

            if (!it.birthday.isNullOrEmpty()) {
                try {
                    // The server birthday is expected as a number in string form. A non-numeric
                    // value throws, is only printed, and leaves the row text unchanged.
                    binding.tvBirthday.rightText.text = it.birthday.toLong().long2Date("yyyy-MM-dd")
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
            binding.tvCity.rightText.text = it.cityName

            // Each tag name is written with a trailing comma, then the last comma is trimmed. Tags
            // A and B give "A,B"; no tags give empty text.
            val tagName = StringBuilder()
            if (!it.tagList.isNullOrEmpty()) {
                it.tagList!!.forEach { tag ->
                    tagName.append("${tag.tagName},")
                }
            }
            binding.tvInterest.rightText.text = tagName.trimEnd(',')
        }
    }

    /**
     * This keeps the image, the cached user info and the avatar field in step, so a back press
     * returns the new URL.
     */
    private fun updateHeadPic(imgUrl: String) {
        binding.imgUserHead.loadHeadPic(imgUrl)

        val userInfo = UserInfoManager.getUserInfo()
        userInfo?.userInfo?.headPic = imgUrl
        UserInfoManager.save(userInfo)
        avatar = imgUrl
    }

    override fun registerObserver() {
        vm.loadingStatus.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        // Every true value is handled as a successful sex change: currentSex goes into the cache
        // and the row is relabelled from the cached code.
        vm.updateInfoStatus.observe(this) {
            if (it) {
                showToast("修改成功")
                val userInfo = UserInfoManager.getUserInfo()
                userInfo?.userInfo?.sex = currentSex
                UserInfoManager.save(userInfo)

                binding.tvUserSex.rightText.text = if (userInfo?.userInfo?.sex == 1) "男" else if (userInfo?.userInfo?.sex == 2) "女" else "保密"
            }
        }
    }

    /**
     * This always finishes with RESULT_OK and the current name and avatar, even when nothing
     * changed.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("name", userName)
            .putExtra("avatar", avatar)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The image is uploaded first. Only when the upload callback returns a URL is the local
     * display updated and the URL sent to the server through vm.uploadUserImg.
     */
    private fun uploadHeadPic(file: File) = fileUploadViewModel.uploadImageFileByOss(file) {
        updateHeadPic(it)
        vm.uploadUserImg(it)
    }

    override fun openPhotoResult(selectList: List<LocalMedia>) {
        // An empty selection ends here with a failure toast, and no upload happens.
        if (selectList.isEmpty()) {
            showToast("修改头像失败")
            return
        }
        val uploadFile = selectList[0].run {
            val path = this.path
            // When the picker compressed the image, the compressed file is uploaded instead of the
            // original path.
            return@run File(if (selectList[0].isCompressed) this.compressPath else path)
        }
        uploadHeadPic(uploadFile)
    }

    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照上传头像等场景"
    }

    override fun setPermissionStorage(): String {
        return "存储权限使用说明:\n用于选则图片上传头像等场景"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed editor screens leave the rows untouched.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_NICKNAME -> {
                // The nickname editor returns the new name under the "data" key. It is also kept
                // in userName for the back result.
                val nickName = data!!.getStringExtra("data")
                binding.tvUserName.rightText.text = nickName
                userName = nickName
            }
            REQUEST_CODE_SET_LABEL -> {
                val userInfo = UserInfoManager.getUserInfo()
                // This reads labels from the UserInfoManager cache, so it shows only what the
                // label screen saved there.
                binding.tvInterest.rightText.text = userInfo?.userInfo?.labels
            }
            REQUEST_CODE_SET_AVATAR -> {
                val path = data!!.getStringExtra("path")
                // The avatar screen returns a local file path under "path", and that file goes
                // through the same upload flow as picker results.
                uploadHeadPic(File(path ?: ""))
            }

        }
    }

    /**
     * The first call builds the dialog with the top-level region list. While that dialog still
     * exists, later calls show it again if hidden and reload its list.
     */
    fun showCityChooseDialog(list: List<AddressBean>) {
        if (addressDlg == null) {
                addressDlg = CitySelectDialog(this, list).apply {
                        setOnCheckedListener(
                            onConfirmListener = {
                                vm.updateUserInfo(MineUserInfo().apply {
                                    // Only the province and city IDs are sent. The names are
                                    // cached locally after the update succeeds.
                                    province = selectProvinceId
                                    city = selectCityId
                                }) {
                                    showToast("修改成功")
                                    val userInfo = UserInfoManager.getUserInfo()
                                    userInfo?.userInfo?.province = selectProvinceId
                                    userInfo?.userInfo?.city = selectCityId

                                    userInfo?.userInfo?.cityName = selectCityName
                                    userInfo?.userInfo?.provinceName = selectProvinceName
                                    UserInfoManager.save(userInfo)

                                    binding.tvCity.rightText.text = selectCityName ?: ""
                                }
                                dismiss()
                            },
                            onRequestListener = { areaId ->
                                personalViewModel.getRegion(areaId) {
                                    // Picking an area asks for its child regions and loads them
                                    // into the same dialog, one level at a time.
                                    loadAdapterData(it)
                                }
                            }
                        )
                }
                XPopup.Builder(this@MineUserInfoActivity)
                    .autoFocusEditText(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            // Clearing the reference here makes the next showCityChooseDialog
                            // build a new dialog rather than reuse the dismissed one.
                            addressDlg = null
                        }
                    })
                    .asCustom(addressDlg)
                    .show()
            }else {
                // The dialog is shown again only if it is hidden, so an already visible dialog is
                // not shown twice.
                if (!addressDlg!!.isShown) {
                    addressDlg?.show()
                }
                addressDlg?.loadAdapterData(list)
            }
        }

}
