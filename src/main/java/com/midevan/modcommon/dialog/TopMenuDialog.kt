/*
 * Shows a full-width menu panel that slides down from the top of the screen, offering a horizontal
 * row of shortcuts chosen by the caller's origin code. The companion show builds the popup,
 * onCreate styles it and fills the list for that origin, and the adapter's click listener routes
 * each entry by its numeric type and then dismisses the panel. While attached, the panel listens
 * on the default EventBus for unread-message updates and refreshes the badge on type 1 entries.
 * Constructor data (origin, store info, order number) is read both when building the list and
 * inside click handling.
 */
package com.midevan.modcommon.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.databinding.DialogTopMenuBinding
import com.midevan.modcommon.entry.common.BuryingPointModel
import com.midevan.modcommon.entry.common.ParamContentType
import com.midevan.modcommon.entry.common.SpmModule
import com.midevan.modcommon.entry.common.SpmPage
import com.midevan.modcommon.entry.common.parseToContent
import com.midevan.modcommon.entry.eventbus.UnreadMsgCountEventbus
import com.midevan.modcommon.entry.store.StoreInfoBean
import com.midevan.modcommon.share.dialog.ShareFragmentDialog
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modcommon.utils.ext.init
import com.midevan.modcommon.utils.ext.setUnReadOrPoint
import com.midevan.modcommon.utils.qiyu.UnicornManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.enums.PopupAnimation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopMenuDialog(
    context: Context,
    var from: Int?,
    var storeInfo: StoreInfoBean? = null,
    orderNo: String? = null
) : PositionPopupView(context) {

    /**
     * Origin codes passed as from; onCreate builds a different entry list for each, and any other
     * value, including null, leaves the list empty.
     */
    companion object {

        const val FROM_GOODS = 1
        const val FROM_STORE = 2
        const val FROM_ORDER = 4
        const val FROM_TOOLBAR = 5
        fun show(context: Context, form: Int? = FROM_GOODS, storeInfo: StoreInfoBean? = null,orderNo:String?=null) {
            // Uses top-translate animation with dragging disabled; the caller's form value,
            // FROM_GOODS by default, becomes the panel's from.
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .enableDrag(false)
                .asCustom(
                    TopMenuDialog(
                        context,
                        form,
                        storeInfo,
                        orderNo
                    )
                ).show()
        }


    }

    /**
     * Lazy so binding happens on first use in onCreate, after the popup has added its content; the
     * content is taken to be the last child of this view.
     */
    private val binding by lazy { DialogTopMenuBinding.bind(getChildAt(childCount - 1)) }

    private val menuAdapter by lazy {
        MenuAdapter().apply {
            // Every click ends in dismiss(), including types with no branch, so the panel closes
            // even if nothing else happens.
            setOnItemClickListener { adapter, _, position ->
                when ((adapter.getItem(position) as MenuBean).type) {
                    1 -> {
                        // Types 1, 9 and 10 run their action only through LoginHelper.checkLogin.
                        LoginHelper.checkLogin {
                            RouteHelper.toMessageActivity()
                        }
                    }
                    2 -> {
                        RouteHelper.toSearchActivity()
                    }
                    3 -> {
                        RouteHelper.toMainActivity(1)
                    }

                    4 -> {
                        RouteHelper.toMineRecentlyViewedActivity()
                    }

                    6 -> {
                        // orderNo is the captured constructor argument: "A1" gives
                        // "/complaint/add?orderNo=A1", while null or "" gives just "/complaint".
                        RouteHelper.toWebActivity(
                            url = "/complaint${
                                if (orderNo.isNullOrEmpty()) "" else "/add?orderNo=$orderNo"
                            }"
                        )
                    }

                    7->{
                        RouteHelper.toCartActivity()
                    }
                    8 -> {
                        RouteHelper.toComplainActivity()
                    }
                    9 -> {
                        LoginHelper.checkLogin {
                            RouteHelper.toMineCollectionActivity()
                        }
                    }
                    10 -> {
                        LoginHelper.checkLogin {
                            UnicornManager.open(context, context.getString(R.string.app_name), "")
                        }
                    }
                    11 -> {
                        // Nothing happens unless the context is a FragmentActivity, because the
                        // share dialog needs its supportFragmentManager.
                        if (context is FragmentActivity) {
                            val spmModule = SpmModule.SPM_MODULE_SHARE_STORE
                            val spmPage = SpmPage.SPM_PAGE_STORE
                            val contentType = ParamContentType.TYPE_STORE.type
                            val value = storeInfo?.storeId
                            // A tracking event carrying the store id is posted before the share
                            // dialog opens; a null storeInfo gives a null value here.
                            EventBusUtils.post(
                                BuryingPointModel(
                                    spmPage.code,
                                    spmModule.code,
                                    page_content = BuryingPointModel.TypeAndValue(
                                        contentType,
                                        value = value
                                    ).parseToContent()
                                )
                            )
                            // The share dialog gets an empty id when storeInfo is null.
                            ShareFragmentDialog.newInstance(
                                8,
                                storeInfo?.storeId ?: ""
                            ).show((context as FragmentActivity).supportFragmentManager, "ShareFragmentDialog")
                        }
                    }
                    else->{

                    }
                }
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_top_menu
    }

    /**
     * Matches the full screen width so the panel spans edge to edge.
     */
    override fun getPopupWidth(): Int {
        return DisplayUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.clickNoRepeat {
            dismiss()
        }
        // Rounds only the bottom-left and bottom-right corners by 12 and fills the root with the
        // given ARGB color.
        ShapeCreator.create()
            .setCornerRadiusLB(12f)
            .setCornerRadiusRB(12f)
            .setSolidColor(Color.parseColor("#E6FAF9F9"))
            .into(binding.root)
        // Horizontal layout, so entries beyond the screen width scroll sideways.
        binding.llMenu.init(LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }, menuAdapter)
        val data = mutableListOf<MenuBean>()
        // List order here is display order, left to right. FROM_GOODS gives 8 entries, FROM_ORDER
        // 5, and FROM_TOOLBAR or FROM_STORE 7 plus an optional share entry.
        when (from) {
            FROM_GOODS -> {
                data.add(MenuBean("消息", 1, R.drawable.icon_top_menu_msg))
                data.add(MenuBean("回到首页", 3, R.drawable.icon_top_menu_home))
                data.add(MenuBean("购物车", 7, R.drawable.icon_top_menu_cart))
                data.add(MenuBean("足迹", 4, R.drawable.icon_top_menu_history))
                data.add(MenuBean("收藏夹", 9, R.drawable.icon_top_menu_collect))
                data.add(MenuBean("平台客服", 10, R.drawable.icon_top_menu_customer))
                data.add(MenuBean("投诉举报", 6, R.drawable.icon_top_menu_report))
                data.add(MenuBean("搜索", 2, R.drawable.icon_top_menu_search))
            }
            FROM_ORDER -> {
                data.add(MenuBean("消息", 1, R.drawable.icon_top_menu_msg))
                data.add(MenuBean("回到首页", 3, R.drawable.icon_top_menu_home))
                data.add(MenuBean("足迹", 4, R.drawable.icon_top_menu_history))
                data.add(MenuBean("投诉举报", 6, R.drawable.icon_top_menu_report))
                data.add(MenuBean("搜索", 2, R.drawable.icon_top_menu_search))
            }
            FROM_TOOLBAR,
            FROM_STORE -> {
                // Only FROM_STORE can get the share entry (type 11), and it goes first. It is left
                // out when qrCodeColor is 1 and the app type is not YMZX; a null storeInfo fails
                // the first test, so share is added.
                if (from == FROM_STORE) {
                    if (storeInfo?.qrCodeColor == 1 && Constants.APP_TYPE != Constants.AppType.YMZX){
                        //不显示分享
                    }
                    else{
                        data.add(MenuBean("分享", 11, R.drawable.icon_top_menu_share))
                    }

                }
                data.add(MenuBean("消息", 1, R.drawable.icon_top_menu_msg))
                data.add(MenuBean("回到首页", 3, R.drawable.icon_top_menu_home))
                data.add(MenuBean("购物车", 7, R.drawable.icon_top_menu_cart))
                data.add(MenuBean("足迹", 4, R.drawable.icon_top_menu_history))
                data.add(MenuBean("收藏夹", 9, R.drawable.icon_top_menu_collect))
                data.add(MenuBean("平台客服", 10, R.drawable.icon_top_menu_customer))
                data.add(MenuBean("投诉举报", 6, R.drawable.icon_top_menu_report))

            }
        }
        // Replaces the adapter data with this list, which unreadMsg later edits in place.
        menuAdapter.setNewInstance(data)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached; because the subscriber is sticky, the last posted unread
        // event is delivered right on registering, so the badge shows a count posted before the
        // panel opened.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering on detach keeps the EventBus from holding the dismissed panel.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    fun unreadMsg(msg: UnreadMsgCountEventbus) {

        // Changes the existing beans in place and only those of type 1; if no message entry exists
        // nothing visible changes, but every row is still redrawn.
        menuAdapter.data.forEach {
            if (it.type == 1) {
                it.unreadCount = msg.count
                it.showPoint = msg.showPoint
            }

        }
        menuAdapter.notifyDataSetChanged()
    }

    /**
     * title, type and resId are fixed per entry; unreadCount and showPoint are mutable so the
     * badge can change without rebuilding the list.
     */
    data class MenuBean(
        val title: String,
        val type: Int,
        val resId: Int,
        var unreadCount: Int = 0,
        var showPoint: Boolean = false
    )

    class MenuAdapter :
        BaseQuickAdapter<TopMenuDialog.MenuBean, BaseViewHolder>(R.layout.item_top_menu) {
        override fun convert(holder: BaseViewHolder, item: TopMenuDialog.MenuBean) {
            val params = holder.getView<View>(R.id.root).layoutParams
            // With exactly 4 items each takes a quarter of the screen, otherwise a fifth plus 5dp.
            // On a 1080px screen with 7 items that is 216px plus 5dp each, wider than the screen,
            // so the row scrolls.
            params.width =
                if (itemCount == 4) DisplayUtils.getScreenWidth(context) / 4 else DisplayUtils.getScreenWidth(
                    context
                ) / 5 + 5f.dp()
            holder.getView<View>(R.id.root).layoutParams = params
            holder.setText(R.id.top_menu, item.title)
                .setImageResource(R.id.menu_iv, item.resId)
            // Badge state comes from the bean each bind, so notifyDataSetChanged in unreadMsg is
            // enough to update it.
            holder.getView<TextView>(R.id.view_message_point).setUnReadOrPoint(item.unreadCount,item.showPoint)
        }
    }
}
