/*
 * Sets up and opens the Unicorn customer-service SDK for the app. init starts the SDK with options
 * built by options(), which wire link clicks to in-app goods, order or web pages, a
 * permission-prompt handler, UI styling and the input panel's action buttons. setUserInfo sends
 * the logged-in user's id, name, phone and avatar to the SDK, and init calls it only when a user
 * is logged in. Each open call rebuilds the options and passes them to Unicorn.updateOptions
 * before it starts the service screen. This way the action buttons and an optional product card at
 * the top of the chat match that call's arguments.
 */
package com.midevan.modcommon.utils.qiyu

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.json.JSONObject

import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.YsfUnicornTopViewBinding
import com.midevan.modcommon.route.goodsInfoRoute
import com.midevan.modcommon.sp.UserInfoManager
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ext.bitmapToURI
import com.midevan.modcommon.utils.ext.string
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modcommon.utils.qiyu.action.ACAlbumAction
import com.midevan.modcommon.utils.qiyu.action.ACCameraAction
import com.midevan.modcommon.utils.qiyu.action.GoodsAction
import com.midevan.modcommon.utils.qiyu.action.OrderAction
import com.midevan.modcommon.utils.qiyu.data.UserProduct
import com.midevan.modcommon.webview.AgentWebActivity
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.qiyukf.unicorn.api.customization.action.BaseAction
import com.qiyukf.unicorn.api.customization.input.ActionPanelOptions
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions
import com.qiyukf.unicorn.api.customization.page_ad.IMPageViewConfig
import com.qiyukf.unicorn.api.event.SDKEvents
import com.qiyukf.unicorn.api.msg.MessageService

object UnicornManager {
    fun init(application: Application) {
        val context = application.applicationContext
        // The application context goes into options, so the click listener and event factory
        // created there keep no reference to an activity.
        Unicorn.init(application,
            "YOUR_QIYU_APP_KEY",
            options(context),
            UnicornGlideImageLoader(application)
        )
        // When no user is logged in at startup, the SDK starts without user info and setUserInfo
        // is not run.
        if (UserInfoManager.isLogin()) {
            setUserInfo()
        }
    }

    fun setUserInfo() {
        // Logs out the SDK's current user first, so each call replaces any earlier identity with
        // the one read from UserInfoManager.
        Unicorn.logout()
        val userInfo = YSFUserInfo()
        val user = UserInfoManager.getUserInfo()?.userInfo
        // With no stored user, userId becomes an empty string.
        userInfo.userId = (user?.userId ?: "").toString()
        // A missing mobile number or headPic gives an empty value rather than the text "null".
        val mobile = (user?.mobile ?: "").toString()
        // The display name is the app_name resource text followed by the mobile number, so with no
        // number it is the app name alone.
        val nickName = "${R.string.app_name.string()}$mobile"
        // The values are quoted and escaped for JSON before they are inserted into the array.
        userInfo.data = "[{\"key\":\"real_name\", \"value\":${JSONObject.quote(nickName)}},\n" +
                "    {\"key\":\"mobile_phone\", \"hidden\":false, \"value\":${JSONObject.quote(mobile)}},\n" +
                "    {\"key\":\"avatar\", \"value\": ${JSONObject.quote((user?.headPic ?: "").toString())}}]"
        Unicorn.setUserInfo(userInfo)
    }

    private fun options(context: Context, pid: String? = null): YSFOptions {
        val options = YSFOptions()
        options.statusBarNotificationConfig = null
        options.onMessageItemClickListener =
            onMessageItemClick@{ _, url: String ->
                val uri = Uri.parse(url)
                val android = uri.getQueryParameter("android")
                if ("wsnb" == android) {
                    when (uri.getQueryParameter("action")) {
                        "0" -> {
                            context.goodsInfoRoute(uri.getQueryParameter("id"))
                        }

                        "1" -> {
                            val orderId = uri.getQueryParameter("orderid")
                            // The new-task flag goes with this start because these options are
                            // built from the application context rather than an activity.
                            RouteHelper.toOrderDetailActivity(orderId, Intent.FLAG_ACTIVITY_NEW_TASK)
                        }

                        else -> {
                            AgentWebActivity.openUrl(context, url)
                        }
                    }
                } else {
                    AgentWebActivity.openUrl(context, url)
                }
            }
        options.uiCustomization = createUICustomization(context)
        options.inputPanelOptions = createInputPanelOptions(pid)
        options.sdkEvents = SDKEvents()
        // The factory returns a permission-prompt handler for event type 5 and null for every
        // other type.
        options.sdkEvents.eventProcessFactory = SDKEvents.EventProcessFactory {
            if (it == 5) {
                return@EventProcessFactory UnicornRequestPermissionEvent(context)
            } else {
                return@EventProcessFactory null
            }
        }
        return options
    }

    private fun createUICustomization(context: Context): UICustomization {
        val customization = UICustomization()
        customization.titleCenter = true
        // The user's avatar is read when the options are built, and the SDK default is left in
        // place when there is none.
        val rightAvatar = UserInfoManager.getUserInfo()?.userInfo?.headPic
        rightAvatar?.let {
            customization.rightAvatar = rightAvatar
        }
        // The agent side shows the launcher icon, turned into a URI by bitmapToURI.
        customization.leftAvatar = context.bitmapToURI(R.mipmap.ic_launcher)
        customization.titleBackBtnIconResId = R.drawable.black_left
        customization.buttonBackgroundColorList = R.color.colorAccent
        return customization
    }

    private fun createInputPanelOptions(pid: String? = null): InputPanelOptions {
        val options = InputPanelOptions()
        options.showActionPanel = true
        options.moreIconResId = R.drawable.ic_input_more_normal
        options.voiceIconResId = R.drawable.ic_input_voice_normal
        options.actionPanelOptions = ActionPanelOptions()
        options.actionPanelOptions.actionListProvider = ActionPanelOptions.ActionListProvider {
            // Camera and album buttons are always present.
            val list = mutableListOf<BaseAction>(
                ACCameraAction(R.drawable.ic_more_camera, "拍照"),
                ACAlbumAction(R.drawable.ic_more_picture, "相册")
            )
            // 有标识时追加商品和订单按钮
            pid?.let {
                // The pid is handed to both actions. A call with identifier "123" gives four
                // buttons, while init and openGoods pass no pid and get two.
                list.add(GoodsAction(R.drawable.ic_more_goods, "商品", it))
                list.add(OrderAction(R.drawable.ic_more_order, "订单", it))
            }
            return@ActionListProvider list
        }
        return options
    }

    /**
     * 打开客服
     */
    fun open(
        context: Context, title: String, url: String,
        identifier: String? = null
    ) {
        // Options are rebuilt on every open, so this call's identifier decides the action buttons
        // and the current user's avatar is used.
        Unicorn.updateOptions(options(context.applicationContext, identifier))
        Unicorn.openServiceActivity(
            context, title, ConsultSource(url, title, "")
        )
    }

    /**
     * 打开客服
     */
    fun openGoods(
        context: Context, title: String, url: String,
        product: UserProduct,
    ) {
        openGoods(
            context, title, url, product.productTitle,
            product.productDesc, product.productNote,
            product.productImage, product.productUrl
        )
    }

    private fun openGoods(
        context: Context, title: String, url: String,
        productTitle: String, productDesc: String, productNote: String,
        productImage: String, productUrl: String,
    ) {
        // No pid is passed here, so the goods chat shows only the camera and album buttons, plus
        // the product card set up below.
        val options = options(context.applicationContext)
        options.imPageViewConfig = createIMPageViewConfig(
            productTitle, productDesc, productNote, productImage, productUrl
        )
        Unicorn.updateOptions(options)
        Unicorn.openServiceActivity(
            context, title, ConsultSource(url, title, ""))
    }

    /**
     * 发送商品信息
     */
    private fun sendProductMessage(
        productTitle: String, productDesc: String, productNote: String,
        productImage: String, productUrl: String,
    ) {
        // The message carries all five fields, while the card shown in the chat displays only the
        // image, title and note.
        val product = ProductDetail.Builder()
            .setTitle(productTitle)
            .setDesc(productDesc)
            .setNote(productNote)
            .setPicture(productImage) // 商品图片的url
            .setUrl(productUrl)
            .setShow(1)
            .build()
        MessageService.sendProductMessage(product)
    }

    private fun createIMPageViewConfig(
        productTitle: String, productDesc: String, productNote: String,
        productImage: String, productUrl: String
    ): IMPageViewConfig {
        val config = IMPageViewConfig()
        // The provider is called with a context, and each call inflates a fresh card that is full
        // width and as tall as its content.
        config.adViewProvider = IMPageViewConfig.IMPageAdViewProvider {
            val binding = YsfUnicornTopViewBinding.inflate(LayoutInflater.from(it))
            binding.root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            binding.imgGoods.loadDefault(
                productImage,
                R.drawable.img_default_2,
                R.drawable.img_default_2
            )
            binding.tvTitle.text = productTitle
            binding.tvGoodsPrice.text = productNote
            ShapeCreator.create()
                .setSolidColor(0xFF4A90E2.toInt())
                .setCornerRadius(4F)
                .into(binding.tvSend)
            // Tapping send posts the product as a chat message and then hides the card, so the
            // button can't be used again on that card.
            binding.tvSend.setOnClickListener {
                sendProductMessage(
                    productTitle, productDesc, productNote, productImage, productUrl
                )
                // 隐藏View
                binding.root.visibility = View.GONE
            }
            return@IMPageAdViewProvider binding.root
        }
        return config
    }
}
