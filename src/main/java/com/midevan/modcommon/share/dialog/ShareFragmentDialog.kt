/*
 * Shows a bottom-sheet share dialog for one item. It asks the activity-scoped ShareViewModel for a
 * ShareBean, builds a grid of share actions from its comma-separated shareType, and for some item
 * types inflates a poster into posterFrame. Control flows onViewCreated → initView (sheet hidden)
 * → initData (network) → initShareView (menu, poster, then reveal). Menu clicks go through
 * shareHandler. Poster-based actions first store shareBean and flag in fields and request storage
 * permission; permissionGranTed then renders posterView to a bitmap to save it or hand it to
 * WXApiManager. Successful actions dismiss the dialog.
 */
package com.midevan.modcommon.share.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ixnelio.android.utils.permission.PermissionRequestFragment
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseShowDialogFragment
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.databinding.FragmentDialogSharePosterBinding
import com.midevan.modcommon.databinding.LayoutSharePosterBlogBinding
import com.midevan.modcommon.databinding.LayoutSharePosterGoodsBinding
import com.midevan.modcommon.databinding.LayoutSharePosterLiveBinding
import com.midevan.modcommon.databinding.LayoutSharePosterStoreBinding
import com.midevan.modcommon.databinding.LayoutSharePosterVoteBinding
import com.midevan.modcommon.entry.share.ShareBean
import com.midevan.modcommon.net.exceptionHandlerNoToast
import com.midevan.modcommon.share.adapter.ShareMenuAdapter
import com.midevan.modcommon.share.data.ShareMenuData
import com.midevan.modcommon.share.viewmodel.ShareViewModel
import com.midevan.modcommon.utils.DialogUtils
import com.midevan.modcommon.utils.SavePhotoUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ViewUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadHeadPic
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.widget.ACLoadingPopupView
import com.midevan.wsnb.wxapi.WXApiManager
import com.midevan.wsnb.wxapi.WxApiShare
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.launch

/**
 * Implementing PermissionListener lets PermissionRequestFragment call back into permissionGranTed
 * or permissionDenied with the request code passed to requestPermission.
 */
class ShareFragmentDialog : BaseShowDialogFragment(R.layout.fragment_dialog_share_poster),
    PermissionRequestFragment.PermissionListener {
    /**
     * These five fields are overwritten from the arguments bundle in onViewCreated; the initial
     * values remain only if the fragment has no arguments.
     */
    private var itemId: String? = ""
    private var itemType: Int? = 0
    private var promType: Int? = null
    private var promId: String? = null
    private var groupingId: String? = null
    /**
     * Scoped to the host activity, so this instance is shared with the activity and with any other
     * fragment of it that asks for ShareViewModel.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()

    private lateinit var binding: FragmentDialogSharePosterBinding
    private var loading: ACLoadingPopupView? = null
    /**
     * Set only by the init*Poster methods, and always to posterFrame rather than the inflated
     * layout, so the captured bitmap includes the frame's white rounded background. Reading it
     * before any poster was built would throw, which is why permissionGranTed checks
     * showPosterItem first.
     */
    private lateinit var posterView: View
    private lateinit var goodsBinding: LayoutSharePosterGoodsBinding
    /**
     * Holds the bean between a permission request and its callback; written by savePoster and
     * shareBitmap.
     */
    private var shareBean: ShareBean? = null
    // item types that have a poster layout
    private val showPosterItem: List<Int> = listOf(1, 8, 10, 99, 100, 101)

    /**
     * The two request codes tell permissionGranTed which action asked for storage access.
     */
    companion object {
        const val PERMISSION_STORAGE_SAVE_POSTER = 0X00EA
        const val PERMISSION_STORAGE_SHARE_BITMAP = 0X00EB
        // A null promType is stored as 0, so onViewCreated reads back 0 and never null for it.
        fun newInstance(itemType: Int, itemId: String, promType: Int? = null, promId: String? = null, groupingId: String? = null): ShareFragmentDialog {
            val fragment = ShareFragmentDialog()
            val args = Bundle()
            args.putInt("itemType", itemType)
            args.putString("itemId", itemId)
            args.putInt("promType", promType ?: 0)
            args.putString("promId", promId)
            args.putString("groupingId", groupingId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The popup is created lazily once and then reused; it is shown only when not already showing,
     * so repeated calls don't stack loaders.
     */
    fun showLoading() {
        if (loading == null) {
            loading = DialogUtils.showLoading(context)
        }
        if (loading?.isShow == false) loading?.show()

    }

    fun dismissLoading() {
        loading?.dismiss()
    }

    /**
     * The window is configured in onStart, after the dialog and its window exist: pinned to the
     * bottom, full width, wrap height. The transparent background lets the rounded top corners of
     * bottomFrame show.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so itemType and promType become 0 when
            // absent.
            itemType = it.getInt("itemType")
            itemId = it.getString("itemId")
            promType = it.getInt("promType")
            promId = it.getString("promId")
            groupingId = it.getString("groupingId")
        }
        initView(view)
        // initData must run after initView because its callback uses binding.
        initData()
    }

    private fun initView(view: View) {
        binding = FragmentDialogSharePosterBinding.bind(view)
        // The sheet stays invisible until the share info arrives and the menu is built. If the
        // menu data comes back empty, initShareView closes the dialog instead.
        binding.rootView.alpha = 0F
        binding.cancelTv.clickNoRepeat {
            dismissAllowingStateLoss()
        }
        ShapeCreator.create().setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadiusLT(12f).setCornerRadiusRT(12f)
            .into(binding.bottomFrame)
    }

    /**
     * The loader is shown before the request and dismissed first thing in the callback. A null
     * bean or an empty shareType closes the dialog instead of showing an empty sheet.
     */
    private fun initData() {
        showLoading()
                shareViewModel.getShareInfo(itemId, itemType, promType, promId, groupingId) {
                    dismissLoading()
                    if (it!=null) {
                        // For example, shareType "1,3" becomes ["1", "3"], and
                        // ShareMenuData.generalMenuData turns that into menu entries.
                        val shareTypeList = it.shareType?.split(",")
                        if (it.shareType.isNullOrEmpty() || shareTypeList.isNullOrEmpty()) {
                            dismissAllowingStateLoss()
                            return@getShareInfo
                        }
                        initShareView(shareTypeList, it)
                    } else {
                        dismissAllowingStateLoss()
                    }
                }

    }

    /**
     * Builds the action grid and the optional poster, then makes the sheet visible. If no
     * shareType value maps to a menu entry, the dialog closes.
     */
    private fun initShareView(shareTypeList: List<String>, shareBean: ShareBean) {
        val data = ShareMenuData.generalMenuData(shareTypeList)
        if (data.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        binding.menuRv.layoutManager =
            GridLayoutManager(context, if (data.size <= 5)  data.size else 5 )
        val shareMenuAdapter = ShareMenuAdapter().apply {
            // The clicked entry is looked up by position in the adapter's current data, together
            // with the bean captured for this dialog.
            setOnItemClickListener { adapter, _, position ->
                shareHandler((adapter as ShareMenuAdapter).data[position], shareBean)
            }
        }
        binding.menuRv.adapter = shareMenuAdapter
        shareMenuAdapter.setNewInstance(data)
        // itemType is nullable, but contains still works; a null or unlisted type leaves
        // posterFrame hidden.
        if (showPosterItem.contains(itemType)) {
            binding.posterFrame.visibility = View.VISIBLE
            when (itemType) {
                1 -> initGoodsPoster(shareBean)
                8 -> initStorePoster(shareBean)
                10 -> initLivePoster(shareBean)
                99 -> initBlogPoster(shareBean)
                100, 101 -> initVotePoster(shareBean)
            }

        }
        // The sheet is revealed only here, after the menu and poster exist.
        binding.rootView.alpha = 1F
    }

    // 商品海报
    private fun initGoodsPoster(shareBean: ShareBean) {
        // Passing true attaches the inflated poster directly to posterFrame; goodsBinding is kept
        // as a field.
        goodsBinding = LayoutSharePosterGoodsBinding.inflate(
            LayoutInflater.from(context), binding.posterFrame, true
        )
        posterView = binding.posterFrame
        ShapeCreator.create()
            .setCornerRadius(12f)
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .into(binding.posterFrame)
        shareBean.goodsInfo?.let {
            // 商品图片
            goodsBinding.goodsIv.loadRadius(
                it.imagePathp,
                radius = 12f,
                cornerType = RoundedCornersTransformation.CornerType.TOP
            )
            // An empty atmosphereImage is mapped to null, so goldGoodsIv is loaded only for a
            // non-empty URL.
            it.atmosphereImage?.let {imageUrl ->
                if (imageUrl.isNotEmpty().not()) return@let null
                imageUrl
            }?.let {imageUrl ->
                goodsBinding.goldGoodsIv.loadRadius(
                    imageUrl,
                    radius = 12f,
                    cornerType = RoundedCornersTransformation.CornerType.TOP
                )
            }
            // 商品价格
            goodsBinding.minPriceTv.setPriceStyle(it.sell_price, priceTextSize = 20f)
            // 商品名称
            goodsBinding.goodsNameTv.text = it.name
        }
        // The QR code is loaded even when goodsInfo is null.
        goodsBinding.qrCodeIv.loadDefault(shareBean.wxminiImage)
    }

    // 直播海报
    private fun initLivePoster(shareBean: ShareBean) {
        LayoutSharePosterLiveBinding
            .inflate(LayoutInflater.from(context), binding.posterFrame, true)
            .apply {
                posterView = binding.posterFrame
                ShapeCreator.create()
                    .setCornerRadius(4f)
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .into(binding.posterFrame)
                // If liveShareInfo is null, the live layout stays attached to posterFrame but
                // unfilled.
                shareBean.liveShareInfo?.also {
                    liveIv.loadRadius(
                        it.coverImageId,
                        radius = 4f,
                        cornerType = RoundedCornersTransformation.CornerType.TOP
                    )
                    liveTitleTv.text = it.title
                    liveFansTv.text = "ID " + it.id
                    liveQrCodeIv.loadDefault(shareBean.appACodeImage)
                    anchorIv.loadHeadPic(it.avatarImagePath)
                    anchorNameTv.text = it.liveActorName
                }
            }


    }

    // 店铺海报
    private fun initStorePoster(shareBean: ShareBean) {
        LayoutSharePosterStoreBinding.inflate(
            LayoutInflater.from(context),
            binding.posterFrame,
            true
        ).apply {
            posterView = binding.posterFrame
            ShapeCreator.create()
                .setCornerRadius(12f)
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .into(binding.posterFrame)
            storeHeaderIv.loadRadius(shareBean.imagePath, radius = 6f)
            storeNameTv.text = shareBean.shareTitle ?: ""
            storeQrCodeIv.loadDefault(shareBean.wxminiImage)
        }
    }

    // 博文海报
    private fun initBlogPoster(shareBean: ShareBean) {
        LayoutSharePosterBlogBinding.inflate(
            LayoutInflater.from(context),
            binding.posterFrame,
            true
        ).apply {
            posterView = binding.posterFrame
            coverIv.loadDefault(shareBean.imagePath)
            titleTv.text = shareBean.shareTitle ?: ""
            qrCodeIv.loadDefault(shareBean.wxminiImage)
        }
    }

    // 投票海报
    private fun initVotePoster(shareBean: ShareBean) {
        LayoutSharePosterVoteBinding.inflate(
            LayoutInflater.from(context),
            binding.posterFrame,
            true
        ).apply {
            posterView = binding.posterFrame
            coverIv.loadDefault(shareBean.imagePath)
            titleTv.text = shareBean.shareTitle ?: ""
            qrCodeIv.loadDefault(shareBean.wxminiImage)
        }
    }

    /**
     * Maps a tapped menu entry to its action. The 0 and 1 flags are passed through unchanged to
     * WXApiManager.share, and entries not listed do nothing.
     */
    private fun shareHandler(shareMenuData: ShareMenuData, shareBean: ShareBean) {
        when (shareMenuData) {
            ShareMenuData.WECHAT_APPLETS -> shareSmallProgram(shareBean) // 微信小程序
            ShareMenuData.WECHAT_ZONE_APPLETS -> shareBitmap(1, shareBean) // 朋友圈图片
            ShareMenuData.WECHAT_ZONE_LINK -> shareWeb(1, shareBean) // 朋友圈链接
            ShareMenuData.SAVE_IMG -> savePoster(shareBean) // 保存海报
            ShareMenuData.COPY_LINK -> {
                StringUtils.copyContent(context, shareBean.shareUrl)
                // The toast and dismissal run in lifecycleScope with a handler that swallows
                // exceptions without a toast, so they are cancelled if the fragment's lifecycle
                // ends.
                lifecycleScope.launch(exceptionHandlerNoToast) {
                    ToastUtils.showLong("复制成功")
                    dismissAllowingStateLoss()
                }
            }
            ShareMenuData.POSTER_SHARE -> shareBitmap(0, shareBean) // 微信好友图片
            else -> {}
        }
    }

    /**
     * Only records the bean and asks for storage permission; the save happens in permissionGranTed
     * under PERMISSION_STORAGE_SAVE_POSTER.
     */
    private fun savePoster(shareBean: ShareBean) {
        this.shareBean = shareBean
        PermissionRequestFragment.requestPermission(childFragmentManager, PERMISSION_STORAGE_SAVE_POSTER, this)
    }

    /**
     * Stays at -1 until shareBitmap sets it; permissionGranTed reads it later as the share target.
     */
    private var flag: Int = -1
    private fun shareBitmap(flag: Int, shareBean: ShareBean) {
        this.shareBean = shareBean
        this.flag = flag
        PermissionRequestFragment.requestPermission(childFragmentManager, PERMISSION_STORAGE_SHARE_BITMAP, this)
    }

    /**
     * The thumbnail is wechatLinkImage with a width-300 resize query when present, otherwise
     * imagePath without one. The last argument depends on Constants.IS_TEST.
     */
    private fun shareSmallProgram(mData: ShareBean) {
        WXApiManager.share(3, WxApiShare.ShareInfo.createMini(
            mData.shareTitle,
            mData.description,
            (if (mData.wechatLinkImage.isNullOrEmpty()) mData.imagePath else mData.wechatLinkImage + "?" + "x-oss-process=image/resize,w_300"),
            mData.shareUrl,
            "YOUR_MINI_PROGRAM_ORIGINAL_ID",  // 小程序原始ID
            mData.wxminiPath, if (Constants.IS_TEST) 2 else 0
        ), object : WXApiManager.OnShareListener {
            override fun onSuccess() {
                lifecycleScope.launch(exceptionHandlerNoToast) {
                    dismissAllowingStateLoss()
                }
            }

            // A cancelled share leaves the dialog open so another action can be chosen.
            override fun onCancel() {
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                // Errors only toast the message; the dialog stays open.
                ToastUtils.showShort(errorMsg)
            }

        })
    }

    /**
     * Shares a link card. flag comes from shareHandler, and the resize query is always appended to
     * imagePath.
     */
    private fun shareWeb(flag: Int, mData: ShareBean) {
        WXApiManager.share(
            flag,
            WxApiShare.ShareInfo.createWeb(
                mData.shareTitle, mData.description, mData.imagePath + "?" +
                        "x-oss-process=image/resize,w_300", mData.shareUrl
            ),
            object : WXApiManager.OnShareListener {
                override fun onSuccess() {
                    lifecycleScope.launch(exceptionHandlerNoToast) {
                        dismissAllowingStateLoss()
                    }

                }

                override fun onError(errorCode: Int, errorMsg: String) {
                    ToastUtils.showShort(errorMsg)
                }

                override fun onCancel() {}
            })
    }


    /**
     * Handles both request codes. The showPosterItem check comes first, so posterView is only read
     * for item types where initShareView built a poster.
     */
    override fun permissionGranTed(requestCode: Int) {
        if (!showPosterItem.contains(itemType)) {
            ToastUtils.showShort("暂不支持海报分享")
            return
        }
        when (requestCode) {
            PERMISSION_STORAGE_SAVE_POSTER -> {
                lifecycleScope.launch(exceptionHandlerNoToast) {
                    // The poster view is rendered to a bitmap, saved to the gallery, and the
                    // dialog then closes.
                    SavePhotoUtils.saveImageToGallery(context, ViewUtils.getViewBp(posterView))
                    dismissAllowingStateLoss()
                }
            }
            PERMISSION_STORAGE_SHARE_BITMAP -> {
                lifecycleScope.launch(exceptionHandlerNoToast) {
                    // The bitmap is recycled in every listener callback once WXApiManager reports
                    // back. In onSuccess the dismissal is launched before recycle runs.
                    val bp = ViewUtils.getViewBp(posterView)
                    WXApiManager.share(flag,
                        WxApiShare.ShareInfo.createBitmap(bp),
                        object :
                            WXApiManager.OnShareListener {
                            override fun onSuccess() {
                                lifecycleScope.launch(exceptionHandlerNoToast) {
                                    dismissAllowingStateLoss()
                                }
                                bp.recycle()
                            }

                            override fun onCancel() {
                                bp.recycle()
                            }

                            override fun onError(errorCode: Int, errorMsg: String) {
                                ToastUtils.showShort(errorMsg)
                                bp.recycle()
                            }
                        })
                }
            }
        }
    }

    /**
     * A denial does nothing, so the dialog stays open and the action can be tapped again.
     */
    override fun permissionDenied(requestCode: Int) {

    }

}
