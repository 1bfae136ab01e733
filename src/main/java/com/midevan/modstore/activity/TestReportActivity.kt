/*
 * Shows a store's summary card (logo, star rating, name) above a report fragment, for a store id
 * passed in when the screen is opened. go() puts the id and a show-card flag into the Intent
 * extras, and the delegated properties read them back by the same keys. initView sets the card's
 * visibility and mounts the fragment, registerObserver fills the card from the view model's store
 * info, and initData requests that info for the stored id.
 */
package com.midevan.modstore.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.utils.loadRadius
import com.midevan.modcommon.utils.ext.arguments
import com.midevan.modstore.R
import com.midevan.modstore.databinding.ActivityTestReportBinding
import com.midevan.modstore.fragment.TestReportFragment
import com.midevan.modstore.mvvm.StoreMainViewModel

class TestReportActivity : BaseActivity() {

    companion object {
        /**
         * @param context 页面跳转实际内容-传递参数storeId
         */
        fun go(context: Context, storeId: String?, showBasic: Boolean = true) {
            val intent = Intent(context, TestReportActivity::class.java)
            // These keys must match the ones given to arguments() below, or the properties will
            // not find the values.
            intent.putExtra("storeId", storeId)
            intent.putExtra("showBasic", showBasic)
            context.startActivity(intent)
        }
    }

    /**
     * @param layoutId 布局id
     */
    override fun getLayoutId() = R.layout.activity_test_report

    /**
     * @param vm 统一vm
     */
    private val vm: StoreMainViewModel by viewModels()

    /**
     * @param bind viewBinding
     */
    private val bind: ActivityTestReportBinding by lazy { ActivityTestReportBinding.bind(contentView) }

    /**
     * @param showBasic 是否显示基本信息卡片
     */
    private val showBasic: Boolean by arguments("showBasic")

    /**
     * @param storeId 店铺Id
     */
    private val storeId: String by arguments("storeId")

    /**
     * @param initView
     */
    override fun initView() {
        titleBar.title = "证明详情"
        // Hiding the card does not stop the observer from filling it.
        bind.basicInfoCard.isVisible = showBasic
        val testReportFragment = TestReportFragment()
        supportFragmentManager.beginTransaction()
            .also {
                // replace removes any fragment already in report_container before adding this one.
                it.replace(R.id.report_container, testReportFragment)
            }.commit()
    }

    /**
     * @param registerObserver 统一订阅
     */
    override fun registerObserver() {
        super.registerObserver()
        vm.storeInfoResult.observe(this, Observer<StoreInfoBean?> {
            // A null result leaves the card as it was.
            it?.let {
                bind.imgShopLogo.loadRadius(it.headPic, radius = 4.0f)

                bind.ratingBar.rating = it.storeStar()
                // The same value drives both views: a storeStar of 4.5 sets the bar to 4.5 and the
                // text to "4.5分".
                bind.tvRating.text = "${it.storeStar()}分"
                bind.txtShopName.text = it.storeName
            }
        })
    }

    /**
     * @param initData 统一请求入口
     */
    override fun initData() {
        vm.getStoreInfo(storeId, false)
    }
}
