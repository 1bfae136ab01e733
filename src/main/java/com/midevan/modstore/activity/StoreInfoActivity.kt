/*
 * Shows a store's detail page for the id passed to go(). initData asks StoreMainViewModel for that
 * store, and when storeInfoResult emits, the observer fills the rating, name, dates, phone and
 * three score bars from the StoreInfoBean. Click handlers are attached only after data arrives, so
 * every row action uses the ids from the loaded bean rather than the intent extra.
 */
package com.midevan.modstore.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.activity.viewModels
import androidx.annotation.ColorRes

import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.contactOnLine
import com.midevan.modcommon.utils.ext.call
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.webview.AgentWebActivity
import com.midevan.modstore.R
import com.midevan.modstore.databinding.ShopDetailsActivityBinding
import com.midevan.modstore.fragment.StoreInfoLayoutFragment
import com.midevan.modstore.mvvm.StoreMainViewModel

import java.text.DecimalFormat

/**
 * @Description: 店铺信息详情
 */
class StoreInfoActivity : BaseActivity() {

    companion object {
        /**
         * The id, which may be null, is stored under the "storeId" extra that the lazy storeId
         * property reads back.
         */
        fun go(context: Context, storeId: String?) {
            val intent = Intent(context, StoreInfoActivity::class.java)
            intent.putExtra("storeId", storeId)
            context.startActivity(intent)
        }
    }

    /**
     * getStoreInfo in initData feeds storeInfoResult, which registerObserver observes with this
     * activity as lifecycle owner.
     */
    private val vm by viewModels<StoreMainViewModel>()

    /**
     * 传过来的店铺id
     */
    private val storeId by lazy {
        // Evaluated on first use in initData; null when the activity was started without
        // a "storeId" extra or go() got a null id, and then no store info is requested.
        intent?.extras?.get("storeId") as String?
    }

    /**
     * Binds to contentView, so it must first be touched after the layout from getLayoutId has been
     * set.
     */
    private val bind by lazy {
        ShopDetailsActivityBinding.bind(contentView)
    }

    override fun getLayoutId() = R.layout.shop_details_activity

    /**
     * Ignores colorId, so the title bar is always given the transparent colour.
     */
    override fun setTitleBarColor(@ColorRes colorId: Int) {
        super.setTitleBarColor(R.color.transparent)
    }

    override fun initView() {
        mTitleBar.title = "店铺详情"
        ShapeCreator.create().setCornerRadius(14f)
            .setSolidColor(Color.parseColor("#FFEAEAEA"))
            .into(bind.barRoot)

        // replace swaps out any fragment already in rl_title, so running initView again does not
        // stack copies.
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.rl_title, StoreInfoLayoutFragment())
            it.commit()
        }
    }

    override fun initData() {
        storeId?.let { vm.getStoreInfo(it) }
    }

    override fun registerObserver() {
        super.registerObserver()
        vm.storeInfoResult.observe(this) { data ->
            data?.let {
                //店铺评分
                bind.ratingBar.rating = data.storeStar()
                bind.storeScoreTv.text = data.storeStar().toString()
                //店铺名称
                bind.tvStoreName.text = data.storeName
                bind.txtCg.text = it.siteName
                bind.txtDate.text = (it.createTime.long2Date("yyyy年MM月dd日"))
                //店铺电话
                bind.txtPhone.text = (it.mobile)
                //店铺好评率
                bind.goodEvaluateTv.visibility =
                    if (data.goodsCommentRate != null) View.VISIBLE else View.GONE
                // goodsCommentRate is scaled by 100 and printed with at most two decimals, e.g.
                // 0.9567 becomes "95.67%" and 1.0 becomes "100%"; when it is null the view is
                // hidden and the text falls back to "0%".
                bind.goodEvaluateTv.text =
                    "店铺好评率 " + DecimalFormat("0.##").format((data.goodsCommentRate ?: 0.0) * 100) + "%"
                //描述相符
                bind.goodsDescProgressBar.progress =
                    ((data.goodsStar ?: 0f) / 5f * 100).toInt()
                // Each bar maps a 0–5 star value onto 0–100 and truncates, e.g. 4.5 gives 90; a
                // null star gives 0.
                bind.goodsDescScore.text = data.goodsStar.toString()
                //卖家服务态势
                bind.sellerServiceProgressBar.progress =
                    ((data.serviceStar ?: 0f) / 5f * 100).toInt()
                bind.sellerServiceScore.text = data.serviceStar.toString()
                //物流服务质量
                bind.logisticsServiceProgressBar.progress =
                    ((data.shippingStar ?: 0f) / 5f * 100).toInt()
                bind.logisticsServiceScore.text = data.shippingStar.toString()
                bind.txtPromise.text = data.commitment ?: ""
                // Runs on every emission, so the listeners are reset each time and act on the
                // latest bean.
                setOnViewClick(data)
            }
        }
    }

    private fun setOnViewClick(storeInfoData: StoreInfoBean) {
        bind.txtStoreKf.clickNoRepeat {
            LoginHelper.checkLogin {
                contactOnLine(
                    storeInfoData.imIdentifier,
                    storeInfoData.storeName, storeId = storeInfoData.storeId
                )
            }
        }
        bind.rlCall.clickNoRepeat {
            call(storeInfoData.mobile)
        }
        bind.rlWarrantyCertificate.clickNoRepeat {
            // The same activity serves two rows: true for the warranty certificate, false for the
            // test report.
            TestReportActivity.go(this, storeInfoData.storeId, true)
        }
        bind.rlTestReport.clickNoRepeat {
            TestReportActivity.go(this, storeInfoData.storeId, false)
        }
        bind.rlQualifications.clickNoRepeat {
            // A relative page path with the loaded storeId appended as a query parameter.
            AgentWebActivity.openPath(
                this,
                "/pages/store/certification?storeId=" + storeInfoData.storeId
            )
        }
    }
}
