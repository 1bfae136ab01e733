/*
 * Renders one home-page operation card: an ad image, an optional goods switcher, and either a
 * title bar or a flash-sale countdown, chosen by the model's jump type. setData fills the card,
 * and the title and flash-sale sections sit in ViewStubs that are inflated only when first needed
 * and then reused through their bindings. The countdown is a main-thread coroutine that repaints
 * every second. It is cancelled on detach, restarted on reattach from the stored model, and calls
 * refreshAction once the sale has ended.
 */
package com.midevan.modcommon.widget.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutFlashSaleBinding
import com.midevan.modcommon.databinding.LayoutHomeOperateBinding
import com.midevan.modcommon.databinding.LayoutOperateTitleBinding
import com.midevan.modcommon.entry.home.HomeOperateModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.parseCountDownStr
import com.midevan.modcommon.utils.loadRadius
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeOperateView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    /**
     * Reading this property inflates the stub once, and the lazy value holds the inflated view, so
     * later reads return that view instead of inflating the stub again.
     */
    private val flashSaleViewStub: View by lazy { findViewById<ViewStub>(R.id.flash_sale_view_stud).inflate() }
    var flashSaleBind: LayoutFlashSaleBinding? = null
    private val titleViewStub: View by lazy { findViewById<ViewStub>(R.id.title_stud).inflate() }
    private var titleBind: LayoutOperateTitleBinding? = null
    private var flashSaleCountDownJob: Job? = null
    /**
     * Kept so that onAttachedToWindow can restart the countdown after a detach has cancelled it.
     */
    private var flashSaleData: HomeOperateModel? = null
    private lateinit var bind: LayoutHomeOperateBinding

    var refreshAction: (() -> Unit) = {}

    private fun init() {
        bind = LayoutHomeOperateBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Does nothing until setData has stored a model.
        flashSaleData?.let { initFlashSale(it) }
    }

    override fun onDetachedFromWindow() {
        flashSaleCountDownJob?.cancel()
        super.onDetachedFromWindow()
    }

    fun setData(data: HomeOperateModel) {
        bind.adIv.loadRadius(data.imageUrl, 8f)
        val records = data.attachGoods?.contents?.records
        if (!records.isNullOrEmpty()) {
            bind.goodsSwitcher.visibility = View.VISIBLE
            bind.goodsSwitcher.setData(data)
        } else {
            bind.goodsSwitcher.visibility = View.GONE
        }

        //倒计时数据
        initFlashSale(data)
        //其它
        initTitle(data)
    }

    private fun initTitle(data: HomeOperateModel) {
        // jump type 8 is the flash sale, which has no title bar
        if (data.jumpType != 8) {
            // The binding is created on the first non-flash-sale call and reused on every later
            // call.
            val bind = titleBind ?: LayoutOperateTitleBinding.bind(titleViewStub)
                .also { titleBind = it }
            bind.root.visibility = View.VISIBLE
            bind.titleTv.text = data.attachGoods?.mainTitle ?: ""
            bind.subTitleTv.text = data.attachGoods?.subTitle ?: ""
        } else {
            titleBind?.root?.visibility = View.GONE
        }
    }

    private fun initFlashSale(data: HomeOperateModel) {
        // Stops any earlier loop, so that a second setData call never leaves two loops writing to
        // the same views.
        flashSaleCountDownJob?.let { if (it.isActive) it.cancel() }
        flashSaleData = data
        val startTime = data.flashSaleStartTime
        val endTime = data.flashSaleEndTime
        // The section shows only for type 8 with both times set and the end not yet passed. If the
        // end was one second ago, the section is hidden and no job starts.
        if (data.jumpType == 8
            && startTime != null
            && endTime != null
            && endTime >= System.currentTimeMillis()
        ) {
            val bind = flashSaleBind ?: LayoutFlashSaleBinding.bind(flashSaleViewStub)
                .also { flashSaleBind = it }
            bind.flashSaleRoot.visibility = View.VISIBLE

            ShapeCreator.create()
                .setSolidColor(color(R.color.text_price_red))
                .setCornerRadius(4f)
                .into(bind.countDownRoot)

            // MainScope runs on the main dispatcher, so the view updates happen on the UI thread.
            // The scope itself is not kept, so this job is the only handle that can stop the loop.
            flashSaleCountDownJob = MainScope().launch {
                while (isActive) {
                    val now = System.currentTimeMillis()
                    // Before the start, a white pill with red text counts down to the start. If
                    // the start is 90000 ms away, the pill shows parseCountDownStr(90000).
                    if (now < startTime) {
                        bind.startTip.visibility = View.VISIBLE
                        ShapeCreator.create()
                            .setSolidColor(Color.WHITE)
                            .setCornerRadius(4f)
                            .into(bind.countDownTv)
                        bind.countDownTv.setTextColor(color(R.color.text_price_red))
                        val countDownDt = startTime - now
                        bind.countDownTv.text = countDownDt.parseCountDownStr()
                        delay(1000)
                    } else if (now >= startTime && now < endTime) {
                        bind.startTip.visibility = View.GONE
                        ShapeCreator.create().into(bind.countDownTv)
                        bind.countDownTv.setTextColor(Color.WHITE)
                        val countDownDt = endTime - now
                        bind.countDownTv.text = countDownDt.parseCountDownStr()
                        delay(1000)
                    } else {
                        // Runs refreshAction in a NonCancellable context. It then throws
                        // CancellationException, which ends the coroutine without reporting a
                        // failure.
                        withContext(NonCancellable) {
                            refreshAction.invoke()
                        }
                        throw CancellationException()
                    }
                }
            }
        } else {
            // If the section was never inflated, the binding is null and the stub is left as it
            // is.
            flashSaleBind?.flashSaleRoot?.visibility = View.GONE
        }
    }
}
