/*
 * Shows a slider-puzzle check for a mobile number and runs the caller's success callback once the
 * server accepts the drag. Opening the popup fetches a puzzle through the view model. The reply's
 * two images go to the drag view, and its key and token are kept in fields. A finished drag sends
 * the slider offset with that stored key and token. A rejected attempt or a tap on refresh loads a
 * new puzzle, which replaces the key and token, so a check always uses the latest fetch.
 */
package com.midevan.modlogin.dialog

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modlogin.R
import com.midevan.modlogin.databinding.DialogBlockPuzzleBinding
import com.midevan.modlogin.viewmodel.LoginPhoneViewModel
import com.midevan.sms_verification.sms.model.Point
import com.midevan.sms_verification.sms.utils.AESUtil
import com.midevan.sms_verification.sms.utils.ImageUtil
import com.midevan.sms_verification.sms.widget.DragImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class BlockPuzzleDialog(
    context: Context,
    private val vm: LoginPhoneViewModel,
    private val mobile: String,
    private val scene: String,
    private val success: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_block_puzzle

    /**
     * Bound lazily to the popup container because the layout exists only after inflation; the
     * first access happens in onCreate.
     */
    private val bind by lazy { DialogBlockPuzzleBinding.bind(centerPopupContainer) }
    private var baseImageBase64: String? = ""
    private var slideImageBase64: String? = ""
    /**
     * Both start empty and are filled only by a successful getGraphData reply; checkCaptcha reads
     * them, so it must not run before a puzzle has loaded.
     */
    private var key: String = ""
    private var token: String = ""

    companion object {
        fun show(
            context: Context,
            vm: LoginPhoneViewModel,
            mobile: String,
            scene: String,
            success: () -> Unit
        ) {
            // Touching outside cannot close the popup, but the back button can.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(BlockPuzzleDialog(context, vm, mobile, scene, success))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()

        bind.ivClose.clickNoRepeat { dismiss() }
        bind.ivRefresh.clickNoRepeat {
            getGraphData()
        }

        getGraphData()
    }

    private fun getGraphData() {
        // The progress overlay stays up until the getGraph callback, which hides it whether or not
        // data arrived.
        bind.rlPb.visibility = View.VISIBLE
        vm.getGraph(
            mobile
        ) {
            bind.rlPb.visibility = View.GONE
            if (it != null) {
                baseImageBase64 = it.originalImageBase64
                slideImageBase64 = it.jigsawImageBase64
                key = it.secretKey
                token = it.token

                bind.dragView.setUp(
                    ImageUtil.base64ToBitmap(baseImageBase64)!!,
                    ImageUtil.base64ToBitmap(slideImageBase64)!!
                )
                // Passes true when a puzzle loaded and false when the fetch returned null.
                bind.dragView.setSBUnMove(true)
                // The drag listener is attached only after images are set, so a drag cannot
                // trigger a check without a fresh key and token.
                initEvent()
            } else {
                bind.dragView.setSBUnMove(false)
            }
        }
    }

    private fun checkCaptcha(sliderXMoved: Double) {
        // Only the horizontal drag distance varies; the y value is a constant.
        val point = Point(sliderXMoved, 5.0)
        val data = Gson().toJson(point).toString()
        // The point's JSON is encoded with the puzzle's key, and the key, token and scene travel
        // with it so the server can match the attempt to the issued puzzle.
        vm.getGraphSms(mobile, AESUtil.encode(data, key), key, token, scene) {
            if (it) {
                bind.dragView.ok()
                success.invoke()
                dismiss()
            } else {
                bind.dragView.fail()
                // A failed attempt immediately fetches a new puzzle, replacing the images, key and
                // token.
                getGraphData()
            }
        }
    }

    fun initEvent() {
        bind.dragView.setDragListenner(object : DragImageView.DragListenner() {
            override fun onDrag(position: Double) {
                checkCaptcha(position)
            }
        })
    }
}
