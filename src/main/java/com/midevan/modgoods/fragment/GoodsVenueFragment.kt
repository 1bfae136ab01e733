/*
 * Shows a store's venue card from the storeInfo held by the activity-shared GoodsViewModel: a
 * banner, the store header and score, a horizontal goods list and a status badge. initView wires
 * the clicks and the list, and initData calls setData, which fills every view once from storeInfo.
 * Nothing observes later changes to that data. The badge's icon, text colour, title and tip depend
 * on both qrCodeColor and Constants.APP_TYPE. Clicks open tempUrl in a web page, the store's main
 * screen, or a goods detail route.
 */
package com.midevan.modgoods.fragment

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseFragment
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.goods.GoodsListItemBean
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.Font
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setFont
import com.midevan.modcommon.utils.ext.setOnItemClickNoRepeat
import com.midevan.modcommon.utils.ext.showTipDialog
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modgoods.R
import com.midevan.modgoods.adapter.StoreGoodsRecAdapter
import com.midevan.modgoods.databinding.FragmentGoodsVenueBinding
import com.midevan.modgoods.viewmodel.GoodsViewModel

class GoodsVenueFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so sibling fragments of the same activity share this instance
     * and its storeInfo.
     */
    private val vm by activityViewModels<GoodsViewModel>()
    /**
     * Read from the view model on first access and then cached, so a storeInfo set on the view
     * model later is not seen here. When it is null, setData leaves every view as laid out.
     */
    private val storeInfo by lazy { vm.storeInfo }

    /**
     * Binds to contentView, so it must not be touched before BaseFragment has inflated the layout.
     */
    private val bind by lazy { FragmentGoodsVenueBinding.bind(contentView) }

    private val adapter by lazy {
        StoreGoodsRecAdapter().apply {
            // Casts the clicked item to GoodsListItemBean, so the adapter must hold only that
            // type. The promotion id and type are passed along with the goods id.
            setOnItemClickNoRepeat { baseQuickAdapter, _, position ->
                val bean = baseQuickAdapter.getItem(position) as GoodsListItemBean
                context.goodsInfoRoute(bean.id, promId = bean.promId, promType = bean.promType)
            }
        }
    }

    /**
     * Copied from storeInfo in setData. It stays null when storeInfo or its storeId is null, and
     * the store button then shows a toast instead of routing.
     */
    private var storeId: String? = null

    override fun getLayoutId() = R.layout.fragment_goods_venue

    override fun initView() {
        // setData hides this button when tempUrl is null or empty, so a visible button has a URL
        // to open.
        bind.btnGo.clickNoRepeat {
            AgentWebActivity.openUrl(requireContext(), storeInfo?.tempUrl)
        }

        bind.storeGo.clickNoRepeat {
            storeId?.let {
                RouteHelper.toStoreMainActivity(it)
            } ?: kotlin.run {
                ToastUtils.showShort("数据有误")
            }
        }

        bind.rvGoods.init(LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }, adapter)
    }

    override fun initData() {
        setData()
        bind.tvVenueName.setFont(Font.DouyinSansBold)
    }

    override fun registerObserver() {
        super.registerObserver()
    }

    private fun setData() {
        storeInfo?.let {
            // Each optional part is hidden when its field is null or empty rather than shown
            // blank.
            bind.btnGo.isVisible = !it.tempUrl.isNullOrEmpty()
            bind.tvVenueName.isVisible = !it.siteName.isNullOrEmpty()
            storeId = it.storeId
            with(it) {
                bind.ivStoreAvatar.loadRadius(headPic, 4f)
                bind.tvStoreName.text = storeName
                bind.tvScore.text = getScoreText()
                bind.rvGoods.isVisible = !it.tradeGoods.isNullOrEmpty()

                // Passes tradeGoods as is, even when null. The list view itself is hidden in that
                // case by the line above.
                adapter.setNewInstance(it.tradeGoods)
                bind.tvVenueName.text = siteName
                bind.ivVenueBg.loadDefault(sitePath)

                // Made visible first, then hidden only in the else branch, that is, for any
                // qrCodeColor other than 0, 3 or 1.
                bind.groupZnm.isVisible = true
                // In the else branch these stay null, so the badge keeps its previous icon and
                // colour. The title also keeps its default, and tipStr stays empty; tipStr
                // likewise stays empty for every app type but YMZX.
                var iconRes: Int? = null
                var textColor :Int? = null
                var title = "浙农码认证"
                var tipStr = ""
                // For example, qrCodeColor 3 with APP_TYPE CFNB sets the yellow-named CF icon, the
                // colour #FFEBA100 and its own title. The same code with YMZX also sets a tip
                // string.
                when (it.qrCodeColor) {
                    0 -> {
                        when (Constants.APP_TYPE) {
                            Constants.AppType.YMZX -> {
                                iconRes = R.drawable.ic_operate_status_green
                                textColor = Color.parseColor("#21AB7C")
                                title = "经营健康"
                                tipStr = "该商家经营正常，请放心购买"
                            }

                            Constants.AppType.CFNB -> {
                                title = "健康"
                                iconRes = R.drawable.ic_cf_operate_green
                                textColor = Color.parseColor("#FF69B261")
                            }

                            else -> {
                                iconRes = R.drawable.icon_complain_green_small
                                // Resolved from a colour resource through the color() extension,
                                // unlike the parsed hex strings used for YMZX and CFNB.
                                textColor = R.color.three_color_green.color()
                            }
                        }

                    }

                    3 -> {
                        when (Constants.APP_TYPE) {
                            Constants.AppType.YMZX -> {
                                iconRes = R.drawable.ic_operate_status_yellow
                                textColor = Color.parseColor("#F7D104")
                                title = "经营预警"
                                tipStr = "该商家存在轻度违规行为，请谨慎购买"
                            }

                            Constants.AppType.CFNB -> {
                                title = "预警"
                                iconRes = R.drawable.ic_cf_operate_yellow
                                textColor = Color.parseColor("#FFEBA100")
                            }

                            else -> {
                                iconRes = R.drawable.icon_complain_yellow_small
                                textColor = R.color.three_color_yellow.color()
                            }
                        }

                    }

                    1 -> {
                        when (Constants.APP_TYPE) {
                            Constants.AppType.YMZX -> {
                                iconRes = R.drawable.ic_operate_status_red
                                textColor = Color.parseColor("#F83D36")
                                title = "经营异常"
                                tipStr = "该商家存在严重违规行为，请谨慎购买"
                            }

                            Constants.AppType.CFNB -> {
                                title = "异常"
                                iconRes = R.drawable.ic_cf_operate_red
                                textColor = Color.parseColor("#FFFF4843")
                            }

                            else -> {
                                iconRes = R.drawable.icon_complain_red_small
                                textColor = R.color.three_color_red.color()
                            }
                        }

                    }

                    else -> {
                        bind.groupZnm.isVisible = false
                    }
                }
                // Applied only when a branch set a value.
                iconRes?.let { res ->
                    bind.ivZnm.setImageResource(res)
                }
                textColor?.let { color ->
                    bind.tvZnm.setTextColor(color)
                }

                bind.tvZnm.text = title

                // Only YMZX gets a click handler. It shows the title and tip chosen above.
                if (Constants.APP_TYPE == Constants.AppType.YMZX) {
                    bind.tvZnm.clickNoRepeat {
                        context?.showTipDialog(title, tipStr, "我知道了", null, true)
                    }

                }

            }


        }
    }
}
