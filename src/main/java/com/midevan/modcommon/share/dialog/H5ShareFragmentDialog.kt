/*
 * Shows a bottom share sheet for a web page's H5ShareInfo, passed in as a parcelable argument.
 * onViewCreated injects WxProvider, binds the view, then turns the info's target codes into menu
 * entries. One entry is shared at once; several fill a grid whose clicks go to shareHandler, and
 * finished actions close the sheet with dismissAllowingStateLoss.
 */
package com.midevan.modcommon.share.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.R
import com.midevan.modcommon.adapter.H5ShareMenuAdapter
import com.midevan.modcommon.databinding.FragmentDialogShareBinding
import com.midevan.modcommon.entry.H5ShareInfo
import com.midevan.modcommon.entry.share.H5ShareMenuData
import com.midevan.modcommon.net.getExceptionHandlerNoToast
import com.midevan.modcommon.routerBridge.WxProvider
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.StringUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat

import kotlinx.coroutines.launch

class H5ShareFragmentDialog : DialogFragment(R.layout.fragment_dialog_share) {

    private lateinit var binding: FragmentDialogShareBinding
    private var itemId: String? = ""
    private var itemType : Int? = 0
    private var h5ShareInfo : H5ShareInfo? = null

    /**
     * This is filled by ARouter.inject in onViewCreated; because it is lateinit, reading it before
     * that throws.
     */
    @Autowired
    lateinit var wxProvider: WxProvider

    companion object {

        fun newInstance(
            h5ShareInfo: H5ShareInfo
        ) = H5ShareFragmentDialog().apply {
            arguments = Bundle().apply {
                putParcelable("h5ShareInfo", h5ShareInfo)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Window setup waits for onStart, when the dialog window exists; the transparent
        // background lets the rounded shape from initView show.
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps do not close the sheet; only cancel or a finished share
        // does.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemType = arguments?.getInt("itemType")
        itemId = arguments?.getString("itemId")
        // Injection must come before initData, because a single-entry menu shares at once and
        // would otherwise touch the uninitialized wxProvider.
        ARouter.getInstance().inject(this)
        initView(view)
        initData()
    }

    private fun initView(view: View) {
        val mBinding = FragmentDialogShareBinding.bind(view)
        binding = mBinding
        binding.cancelTv.clickNoRepeat {
            dismiss()
        }
        // Only the top two corners are rounded, matching the sheet's bottom placement.
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadiusLT(12f)
            .setCornerRadiusRT(12f)
            .into(mBinding.rootFrame)
    }

    private fun initData(){

        h5ShareInfo = arguments?.getParcelable<H5ShareInfo>("h5ShareInfo")
        h5ShareInfo?.apply {
            initShareView(this)
        }
    }

    private fun initShareView(h5ShareInfo: H5ShareInfo){
        val shareList = h5ShareInfo.target?: mutableListOf()
        val menuData = H5ShareMenuData.generalMenuData(shareList)
        // With no known codes nothing is bound, so the grid stays empty until the user cancels.
        if (menuData.isNullOrEmpty()) return
        // A single option skips the menu: the frame is hidden, the share starts and the dialog
        // closes.
        if (menuData.size == 1){
            binding.rootFrame.visibility = View.GONE
            shareHandler(menuData[0],h5ShareInfo)
            dismiss()
            return
        }
        // Columns equal the item count up to five, e.g. 3 items give 3 columns and 7 items give 5
        // columns over two rows.
        binding.menuRv.layoutManager = GridLayoutManager(context, if (menuData.size <= 5) menuData.size else 5)

        val shareMenuAdapter = H5ShareMenuAdapter()
        shareMenuAdapter.setOnItemClickListener { adapter, _, position ->
            val item = (adapter as H5ShareMenuAdapter).data[position]
            shareHandler(item,h5ShareInfo)
        }
        binding.menuRv.adapter = shareMenuAdapter
        shareMenuAdapter.setNewInstance(menuData.toMutableList())
    }

    private fun shareHandler(shareMenuData: H5ShareMenuData,shareBean: H5ShareInfo) {
        when (shareMenuData) {
            H5ShareMenuData.WECHAT -> shareWeb(0,shareBean)
            H5ShareMenuData.WECHAT_APPLETS -> shareSmallProgram(shareBean)
            H5ShareMenuData.WECHAT_ZONE -> shareWeb(1,shareBean)
            H5ShareMenuData.COPY_LINK -> {
                StringUtils.copyContent(context,shareBean.url)
                // lifecycleScope runs the toast and the close on the main thread, and skips them
                // once the fragment is destroyed; dismissAllowingStateLoss avoids a crash after
                // state is saved.
                lifecycleScope.launch(getExceptionHandlerNoToast()){
                    ToastUtils.showLong("复制成功")
                    dismissAllowingStateLoss()
                }
            }
            else -> {}
        }

    }

    /**
     * Flag 0 is used for WECHAT and 1 for WECHAT_ZONE; the callback closes the sheet as the copy
     * action does.
     */
    private fun shareWeb(flag: Int,mData : H5ShareInfo) {
        wxProvider.shareWeb(flag,mData){
            lifecycleScope.launch(getExceptionHandlerNoToast()){
                dismissAllowingStateLoss()
            }
        }
    }

    private fun shareSmallProgram(mData : H5ShareInfo) {
        wxProvider.shareSmallProgram(mData){
            lifecycleScope.launch(getExceptionHandlerNoToast()){
                dismissAllowingStateLoss()
            }
        }
    }

}
