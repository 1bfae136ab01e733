/*
 * Shows the details of one wholesale intention and lets the user cancel it or go on to pay its
 * deposit. initView styles the views and wires back and cancel. initData asks the view model to
 * load the detail for the id from the launching intent. The observer registered in
 * registerObserver fills the screen whenever intentionDetailInfo emits. On each emission,
 * initStatus picks the header for the state, and the pay button is rebound so it routes to the
 * payment chooser with that emission's values.
 */
package com.midevan.modorder.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.goods.OrderType
import com.midevan.modcommon.entry.order.IntentionInfoModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modorder.R
import com.midevan.modorder.adapter.IntentionPurchaseAdapter
import com.midevan.modorder.databinding.ActivityIntentionDetailBinding
import com.midevan.modorder.mvvm.WholesaleViewModel

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modOrder/IntentionDetailActivity")
class IntentionDetailActivity : BaseActivity() {

    private val wholesaleViewModel: WholesaleViewModel by viewModels()

    /**
     * Read once, on first access. The cast throws if the "intentionId" extra is missing or is not
     * a String, so the activity must be started with it.
     */
    private val intentionId: String by lazy {
        intent?.extras?.get("intentionId") as String
    }

    /**
     * Binds to the content view the base class has already inflated from getLayoutId. Being lazy,
     * it must not be touched before that view exists.
     */
    private val bind: ActivityIntentionDetailBinding by lazy {
        ActivityIntentionDetailBinding.bind(this@IntentionDetailActivity.contentView)
    }

    /**
     * The base title bar is hidden, so backIv is the only back control this screen adds.
     */
    override fun isShowTitleBar()=false

    override fun getLayoutId(): Int = R.layout.activity_intention_detail

    override fun initView() {
        bind.backIv.clickNoRepeat { finish() }
        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(bind.root1)

        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(bind.root2)

        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#FFFFFF"))
            .setCornerRadius(6f)
            .into(bind.root3)

        ShapeCreator.create()
            .setGradientStartColor(Color.parseColor("#FE4E18"))
            .setGradientEndColor(Color.parseColor("#F20303"))
            .setCornerRadius(18f)
            .into(bind.toPayTv)

        ShapeCreator.create()
            .setStrokeColor(Color.parseColor("#8A8E8C"))
            .setStrokeWidth(1)
            .setCornerRadius(18f)
            .into(bind.cancelOrderTv)

        // Cancelling takes confirmation in a dialog first. This screen only fires the request and
        // does not read its result.
        bind.cancelOrderTv.clickNoRepeat {
            showTipDialog(null, "确定取消该意向单?", "确定") {
                wholesaleViewModel.cancelIntention(intentionId)
            }

        }
    }

    override fun initData() {
        wholesaleViewModel.getIntentionDetailInfo(intentionId)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Because the lazy id is already cached from initData, this reloads the same intention
        // whatever extras the new intent carries.
        wholesaleViewModel.getIntentionDetailInfo(intentionId)
    }

    override fun registerObserver() {
        super.registerObserver()
        wholesaleViewModel.intentionDetailInfo.observe(this) {
            initStatus(it.state)
            bind.goodsPicIv.loadRadius(it.goodsPic, 6f)
            bind.goodsNameTv.text = it.goodsName
            // A fresh adapter is made on every emission, so the list always shows exactly that
            // emission's detailList.
            val adapter = IntentionPurchaseAdapter(true)
            bind.purchaseNumRv.adapter = adapter
            adapter.setList(it.detailList)

            bind.purchasePriceTv.text = "¥" + it.purchasePrice
            // A null deposit shows just the currency sign instead of the text "null".
            bind.depositTv.text = "¥" + (it.deposit ?: "")
            bind.depositTipTv.text = it.depositDescription
            // The description card is hidden when the description is null or empty.
            bind.root2.isVisible = !it.description.isNullOrEmpty()
            bind.intentionDesTv.text = it.description
            bind.orderTimeTv.rightText.text = it.createTime.long2Date("yyyy-MM-dd HH:mm:ss")
            bind.orderNumTv.rightText.text = it.intentionNo

            // The listener is replaced on each emission, so a tap always uses the latest detail.
            bind.toPayTv.clickNoRepeat { _ ->
                val bundle = Bundle()
                // With no deposit, the "order_price" key is left out of the bundle rather than set
                // to zero.
                it.deposit?.let { price ->
                    bundle.putDouble("order_price", price.toDouble())
                }
                bundle.putString("orderCommitId", it.intentionNo)
                bundle.putString("type", OrderType.WHOLESALE.name)
                bundle.putString("order_sn", it.id)
                RouteHelper.toPayChooseActivity(bundle)
            }
        }
    }

    /**
     * States 0, 1 and 2 each set the header text, colour and icon. Only state 0 shows the pay
     * area, and any other value leaves the views as they were.
     */
    private fun initStatus(state: Int) {
        when (state) {
            0 -> {
                bind.payRoot.isVisible = true
                bind.titleTv.text = "待支付定金"
                bind.titleTv.setTextColor(Color.parseColor("#FF583D"))
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_intention_not_pay)
                bind.titleTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            1 -> {
                bind.payRoot.isVisible = false
                bind.titleTv.text = "已支付定金"
                bind.titleTv.setTextColor(Color.parseColor("#161D1A"))
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_payed_deposit)
                bind.titleTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            2 -> {
                bind.payRoot.isVisible = false
                bind.titleTv.text = "已取消"
                bind.titleTv.setTextColor(Color.parseColor("#161D1A"))
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_intention_cancel)
                bind.titleTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }
}
