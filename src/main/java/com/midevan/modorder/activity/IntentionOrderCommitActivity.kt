/*
 * Lets a user submit a wholesale intention order for one goods item and then go on to pay its
 * deposit. initData reads the goods id from the intent and asks WholesaleViewModel for the
 * intention detail. The detail observer fills the goods header, the SKU list and the deposit
 * texts. Each quantity change from IntentionSkuAdapter rebuilds the shared quantityList, totalPay
 * and countLimitToast fields. The commit button reads those fields before calling
 * addIntentionOrder, whose callback posts an event, opens the payment screen and finishes this
 * activity.
 */
package com.midevan.modorder.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.eventbus.AddNewIntentionEvent
import com.midevan.modcommon.entry.goods.OrderType
import com.midevan.modcommon.entry.order.IntentionInfoModel
import com.midevan.modcommon.entry.order.WholeSaleInfo
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.KeyBoardUtils
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setMediumStyle
import com.midevan.modcommon.utils.ext.setPriceStyle
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.widget.bar.TitleBar
import com.midevan.modorder.R
import com.midevan.modorder.adapter.IntentionSkuAdapter
import com.midevan.modorder.databinding.ActivityIntentionOrderCommitBinding
import com.midevan.modorder.mvvm.WholesaleViewModel
import com.lorneza.library.statuslayout.StatusLayoutManager

import java.math.BigDecimal

/**
 * @Description: 批发-发起意向
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/modOrder/IntentionOrderCommitActivity")
class IntentionOrderCommitActivity : BaseActivity() {
    private val wholesaleViewModel: WholesaleViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_intention_order_commit

    private fun setClickView() {
        bind.apply {
            // The minimum-purchase warning is checked first, so one under-minimum entry blocks
            // submission even when other quantities are valid.
            btnCommit.clickNoRepeat {
                if (countLimitToast.isNotEmpty()) {
                    showToast(countLimitToast)
                    return@clickNoRepeat
                }
                if (quantityList.isNullOrEmpty()) {
                    showToast("请输入意向单购买数量")
                    return@clickNoRepeat
                }

                //创建意向一个意向单
                wholesaleViewModel.addIntentionOrder(
                    goodsId = goodsId,
                    quantityList = quantityList,
                    description = bind.etIntentionDesc.text.toString()
                ) {
                    // The success callback posts the event before navigating, so listeners hear of
                    // the new intention even though this screen is about to close.
                    EventBusUtils.post(AddNewIntentionEvent())
                    RouteHelper.toPayChooseActivity(Bundle().apply {
                        // Relies on the detail observer having already set intentionGoodsDetail;
                        // order_price is put only when a deposit exists.
                        intentionGoodsDetail.deposit?.let { deposit ->
                            putDouble("order_price", deposit.toDouble())
                        }
                        putString("orderCommitId", it.intentionNo)
                        putString("type", OrderType.WHOLESALE.name)
                        putString("order_sn", it.id)
                    })
                    finish()
                }
            }
        }
    }

    lateinit var bind: ActivityIntentionOrderCommitBinding
    private lateinit var slm: StatusLayoutManager
    private lateinit var goodsId: String
    lateinit var intentionGoodsDetail: IntentionInfoModel
    /**
     * Rebuilt from scratch on every adapter callback and read by the commit button.
     */
    var quantityList: MutableList<WholeSaleInfo> = ArrayList()
    var totalPay: BigDecimal = BigDecimal.ZERO
    /**
     * Empty means no SKU quantity is below its minimum; otherwise it holds the message for the
     * last offending SKU.
     */
    var countLimitToast: String = ""
    override fun initView() {
        KeyBoardUtils.assistActivity(this)
        bind = ActivityIntentionOrderCommitBinding.bind(contentView)
        slm = StatusLayoutManager.inject(bind.root)
        setClickView()
        bind.rvSku.init(adapter = skuAdapter)
        bind.etIntentionDesc.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 100, for example 12 characters gives "12/100";
                // the limit itself is not enforced here.
                bind.tvDescLeft.text = "${bind.etIntentionDesc.text.toString().length}/100"

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        bind.apply {
            tvTotalPay.setMediumStyle()
            tvTotalPayTitle.setMediumStyle()
        }
    }

    override fun initData() {
        // A missing extra becomes an empty string, which is still sent to the detail request.
        goodsId = intent.getStringExtra("goodsId") ?: ""
        wholesaleViewModel.getIntentionGoodsDetail(goodsId)
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.setTitle("意向单")
    }

    private val skuAdapter by lazy {
        // The callback receives a map from SKU to quantity string, and all three fields are reset
        // and recomputed from the whole map each time, so nothing from a previous call survives.
        IntentionSkuAdapter {
            quantityList.clear()
            totalPay = BigDecimal.ZERO
            countLimitToast = ""
            it.forEach { map ->
                if (map.value != "-1") {
                    quantityList.add(WholeSaleInfo(map.value.orEmpty(), map.key.id))
                    // Each line adds price times quantity to the running total, for example 12.50
                    // times 4 adds 50.00, and the sum is kept at two decimal places.
                    totalPay =
                        BigDecimal(map.key.sellPrice).multiply(BigDecimal(map.value)).add(totalPay)
                            .setScale(2)
                    // A compareTo result of -1 means the quantity is below minBuy, for example 3
                    // against a minimum of 5; with several such SKUs the last one iterated sets
                    // the message.
                    if (BigDecimal(map.value).compareTo(BigDecimal.valueOf(map.key.minBuy.toLong())) == -1) {
                        countLimitToast =
                            "规格 ${map.key.specValue} 的起购量是${map.key.minBuy}，请重新输入"
                    }
                }
            }

            bind.tvTotalPay.text = "¥" + totalPay.toString()
        }
    }

    override fun registerObserver() {
        super.registerObserver()

        wholesaleViewModel.pageStatus.observe(this) {
            slm.showStatus(it)
        }
        // Null details are ignored; otherwise the model is stored for the commit step and the SKU
        // list is replaced, which resets the adapter's entries.
        wholesaleViewModel.intentionGoodsDetail.observe(this) {
            it ?: return@observe
            this.intentionGoodsDetail = it
            setGoodsInfo(it)
            skuAdapter.setNewInstance(it.skuList?.toMutableList())
            // A null deposit leaves the amount blank in the button text.
            bind.btnCommit.text = "支付¥" + (it.deposit ?: "") + " 定金"
            bind.tvDepositDesc.text = it.depositDescription
        }
    }

    private fun setGoodsInfo(info: IntentionInfoModel) {
        bind.apply {
            tvGoodsName.text = info.goodsName
            ivGoodsImage.loadRadius(info.goodsPic, radius = 6f)
            tvSite.text = info.goodsSiteName
            info.goodsPrice?.let {
                tvGoodsPrice.setPriceStyle(it, 20f)
            }
            // Old labels are removed first, so a repeated detail emission does not duplicate them.
            fblLabel.removeAllViews()
            info.goodsLabelList?.forEach {
                val tvLabel = TextView(this@IntentionOrderCommitActivity)
                tvLabel.setTextColor(
                    R.color.text_price_red.color(
                        this@IntentionOrderCommitActivity
                    )
                )
                tvLabel.setPadding(
                    DisplayUtils.dp2px(this@IntentionOrderCommitActivity, 6f),
                    DisplayUtils.dp2px(this@IntentionOrderCommitActivity, 2f),
                    DisplayUtils.dp2px(this@IntentionOrderCommitActivity, 6f),
                    DisplayUtils.dp2px(this@IntentionOrderCommitActivity, 2f)
                )
                tvLabel.textSize = 10f
                tvLabel.text = it
                val flp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                flp.setMargins(
                    0,
                    0,
                    DisplayUtils.dp2px(this@IntentionOrderCommitActivity, 6f),
                    0
                )
                tvLabel.layoutParams = flp
                // Gives each label a rounded, lightly tinted background behind the red text.
                ShapeCreator.create().setCornerRadius(2f)
                    .setSolidColor(Color.parseColor("#14FE3300")).into(tvLabel)
                fblLabel.addView(tvLabel)
            }
        }
    }


}
