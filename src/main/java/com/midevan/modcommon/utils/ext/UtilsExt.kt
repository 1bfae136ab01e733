/*
 * Extension and top-level helpers for an Android UI: XPopup tip dialogs and image previews, price
 * text built from size, colour and strikethrough spans, map-app navigation, and number, distance,
 * permission, location, resource and navigation-bar utilities. The price path runs from
 * setAfterCouponPrice, which picks a suffix, into setPriceStyle; setPriceRegion joins two halves
 * built by setSpannable; priceStyle returns a span without touching a view. Many functions take
 * alias parameters merged by elvis chains before any work is done. The receiver-less wrappers at
 * the end forward to the extension forms.
 */
package com.midevan.modcommon.utils.ext

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.LocationManager
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseTipDialog
import com.midevan.modcommon.base.BottomSheetDialog
import com.midevan.modcommon.base.MapSelectDialog
import com.midevan.modcommon.utils.FontTypeFactory
import com.midevan.modcommon.utils.MapUtil
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.widget.videopreview.ImageViewerPopupView
import com.midevan.modcommon.widget.videopreview.SmartGlideImageLoader
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPermission
import com.lxj.xpopup.util.XPopupUtils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.min

/**
 * Neither back press nor an outside touch dismisses the dialog unless cancelable or cancelOutside
 * is set. A non-null strTitle, strContent or onCancel replaces title, content or cancel.
 * confirmCall defaults to confirm, so passing confirmCall alone changes the confirm action.
 */
fun Context.showTipDialog(
    title: String? = "提示",
    content: String = "",
    confirmText: String? = "确定",
    cancelText: String? = "取消",
    isHideCancel : Boolean = false,
    isHideClose : Boolean = false,
    cancel: () -> Unit = {},
    confirm: () -> Unit = {},
    cancelable: Boolean = false, cancelOutside: Boolean = false,
    // title, content and cancel under the names some callers give
    strTitle: String? = null, strContent: String? = null, onCancel: (() -> Unit)? = null,
    confirmCall: () -> Unit = confirm) {
    XPopup.Builder(this).autoFocusEditText(false)
        .dismissOnBackPressed(cancelable)// 按返回键是否关闭弹窗，默认为true
        .dismissOnTouchOutside(cancelOutside)
        .asCustom(BaseTipDialog(this, strTitle ?: title, strContent ?: content, confirmText,cancelText,isHideCancel,isHideClose,onCancel ?: cancel, confirmCall)).show()
}

/**
 * Precedence differs by parameter. For price and category the primary argument wins and the alias
 * is used only when it is null. For size and colour, a non-null originSize or rmbColor always
 * wins, because textSize and textColor have non-null defaults.
 */
fun TextView.setAfterCouponPrice(price: Any? = null, afterCouponPrice: Any? = null, ancestryCategoryId: String? = null, textSize: Float = 18f, textColor:Int=R.color.text_price_red,
                                 // other names the callers give the same values
                                 originPrice: Any? = null, originSize: Float? = null, rmbColor: Int? = null, categoryId: String? = null) {
    val price = price ?: originPrice
    val ancestryCategoryId = ancestryCategoryId ?: categoryId
    val textSize = originSize ?: textSize
    val textColor = rmbColor ?: textColor
    // Category "2" adds the "/晚" suffix. For example, price 299 with default flags renders as
    // "¥299/晚", and any other or null category renders "¥299".
    when (ancestryCategoryId) {
        "2" -> {
            setPriceStyle(price, textSize,textColor,suffix = "/晚")
        }
        else -> setPriceStyle(price, textSize,textColor)
    }

}

/**
 * 设置价格样式
 *
 * @param price
 * @param textSize
 * @param textColor
 */
fun TextView.setPriceStyle(price: Any?, textSize: Float = 18f, textColor:Int=R.color.text_price_red,isShowUnit : Boolean = true,isSmall : Boolean = true,isNormalFont : Boolean = false, isDelete : Boolean = false, suffix : String?=null,isSmallPoint : Boolean = true,
                           addPre : String?=null,isShowPoint : Boolean = false,preSizeRadio : Float =0.6f,
                           numberSize : Float = textSize, priceColor : Int = textColor, isShowRmb : Boolean = isShowUnit,
                           isStrike : Boolean = isDelete, isGoneSymbol : Boolean = !isShowRmb,
                           priceTextSize : Float = numberSize, isBigNumber : Boolean = !isSmallPoint,
                           // other names the callers give (isPrefix, isMinPrice, isUseTag, isValuablePrice, spanCenter change nothing)
                           size: Float? = null, priceSize: Float? = null, fontSize: Float? = null,
                           color: Int? = null, colorText: Int? = null, textColors: Int? = null, priceColorId: Int? = null, textColorId: Int? = null,
                           prefix: String? = null, predix: String? = null, preStr: String? = null, prefixText: String? = null, addition: String? = null,
                           prefixTextScale: Float? = null, sizeValue: Float? = null, scaleAsterisk: Float? = null, predixSpace: Float? = null,
                           additionSpace: Float? = null, textSizeFace: Float? = null, tailReplaceText: String? = null,
                           textStrike: Boolean? = null, isLinethrough: Boolean? = null, isMiddleLine: Boolean? = null, isStrikethrough: Boolean? = null,
                           isShowSymbol: Boolean? = null, showSymbol: Boolean? = null, has_: Boolean? = null,
                           retainedDecimal: Boolean? = null, splitDecimal: Boolean? = null, isIntact: Boolean? = null,
                           isBold: Boolean = false, specBold: Boolean = false, isMedium: Boolean = false, isPrefix: Boolean = false,
                           isMinPrice: Boolean = false, isUseTag: Boolean = false, isValuablePrice: Boolean = false, spanCenter: Boolean = false) {
    // Every alias group resolves through an elvis chain: the first non-null alias wins, otherwise
    // the primary value applies. Each primary value defaults from the one before it, so textSize
    // flows into numberSize and then into priceTextSize.
    val textSize = size ?: priceSize ?: fontSize ?: priceTextSize
    val priceColor = color ?: colorText ?: textColors ?: priceColorId ?: textColorId ?: priceColor
    val addPre = prefix ?: predix ?: preStr ?: prefixText ?: addition ?: addPre
    val preSizeRadio = prefixTextScale ?: sizeValue ?: scaleAsterisk ?: predixSpace ?: additionSpace ?: textSizeFace ?: preSizeRadio
    val suffix = tailReplaceText ?: suffix
    val isStrike = textStrike ?: isLinethrough ?: isMiddleLine ?: isStrikethrough ?: isStrike
    // Any given symbol flag is negated into isGoneSymbol, so showSymbol = false hides the ¥ sign.
    // With none given, the default !isShowRmb (that is, !isShowUnit) applies.
    val isGoneSymbol = (isShowSymbol ?: showSymbol ?: has_)?.not() ?: isGoneSymbol
    val isShowPoint = retainedDecimal ?: isShowPoint
    // splitDecimal = true gives isBigNumber = false, which renders the decimal digits smaller.
    // Otherwise isIntact is used, and then isBigNumber, which defaults to !isSmallPoint.
    val isBigNumber = splitDecimal?.not() ?: isIntact ?: isBigNumber
    includeFontPadding = true
    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    setTextColor(color(priceColor))
    typeface= FontTypeFactory.getFontType(if (isNormalFont) FontTypeFactory.FONT.NORMAL_DIN else FontTypeFactory.FONT.RED_PRICE)
    // Bold is synthesized from the typeface just chosen, so it must come after the font
    // assignment.
    if (isBold || specBold || isMedium) typeface = android.graphics.Typeface.create(typeface, android.graphics.Typeface.BOLD)
    // A null or empty string clears the text. A non-empty string that is not numeric throws
    // NumberFormatException from parseDouble.
    if (price == null || (price is String && price.isEmpty())) {
        text = ""
    } else {

        // FLOOR truncates toward negative infinity. With "0.00", 12.999 becomes "12.99" and 12.5
        // becomes "12.50"; with "0.##", 12.5 becomes "12.5" and 12.0 becomes "12".
        val format = DecimalFormat(if (isShowPoint) "0.00" else "0.##")
        format.roundingMode = RoundingMode.FLOOR
        // A non-string price goes straight to DecimalFormat.format, which accepts Number values
        // and throws IllegalArgumentException for other types.
        val newPrice: Any = if (price is String) java.lang.Double.parseDouble(price) else price
        // Segments are appended in a fixed order: prefix, ¥, number, suffix. Each add is followed
        // at once by the setTextSize meant for that segment.
        val helper = SpannableHelper.bind(this)
        if (!addPre.isNullOrEmpty()){
            helper.add(addPre)
            if (isSmall){
                // Prefix size is textSize times the ratio, truncated to an integer. For example,
                // 18 × 0.6 = 10.8 gives 10.
                helper.setTextSize((textSize * preSizeRadio).toInt())
            } else {
                helper.setTextSize(textSize.toInt())
            }
        }
        // start is taken after the prefix, so the strikethrough covers the ¥ sign and the number
        // but not the prefix or the suffix.
        val start = helper.spannable.length
        if (!isGoneSymbol){
            helper.add("¥")
            if (isSmall){
                // 18 × 0.7 = 12.6 gives a ¥ size of 12.
                helper.setTextSize((textSize * 0.7f).toInt())
            } else {
                helper.setTextSize(textSize.toInt())
            }
        }
        val moneyString = format.format(newPrice)
        // Only here are decimals shrunk, and isSmall plays no part. For example, "12.5" at size 18
        // becomes "12." at 18 and "5" at 12. A whole number such as "12" stays at full size.
        if (!isBigNumber){
            if (moneyString.contains(".")) {
                helper.add("${moneyString.substringBefore(".")}.")
                helper.setTextSize(textSize.toInt())
                helper.add(moneyString.substringAfter("."))
                helper.setTextSize((textSize * 0.7f).toInt())
            } else {
                helper.add(moneyString)
                helper.setTextSize(textSize.toInt())
            }
        } else {
            helper.add(moneyString)
            helper.setTextSize(textSize.toInt())
        }

        val end = helper.spannable.length
        if (isStrike) {
            helper.enabledDeleteLine(start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // The suffix uses the same sizing rule as the prefix, including preSizeRadio.
        if (!suffix.isNullOrEmpty()){
            helper.add(suffix)
            if (isSmall){
                helper.setTextSize((textSize * preSizeRadio).toInt())
            } else {
                helper.setTextSize(textSize.toInt())
            }
        }
        // show() is called only after every segment and the strikethrough have been added.
        helper.show()
    }
}

fun String?.priceStyle(
    textSize: Float = 18f,
    textColor: Int = R.color.text_price_red,
    isShowUnit: Boolean = true,
    isSmall: Boolean = true,
    isDelete : Boolean = false,
    isSmallPoint: Boolean = true,
    isShowPoint : Boolean = true
): SpannableString {
    if (this.isNullOrEmpty()) return SpannableString("")
    val format = DecimalFormat(if (isShowPoint) "0.00" else "0.##")
    format.roundingMode = RoundingMode.FLOOR
    var moneyString = format.format(this.toDouble())
    if (isShowUnit){
        moneyString = "¥${moneyString}"
    }
    val sp = SpannableString(moneyString)
    // The absolute size covers the whole string. The relative spans below scale on top of it, so
    // the ¥ sign and decimals end up at 0.7 of sp2px(textSize).
    sp.setSpan(
        AbsoluteSizeSpan(sp2px(textSize)),
        0,
        sp.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (isSmall) {
        if (isShowUnit){
            // Range 0–1 is the ¥ sign. It exists only when isShowUnit prefixed it, which is why
            // the check repeats.
            sp.setSpan(
                RelativeSizeSpan(0.7f),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The span starts at the dot, so the dot shrinks too. For "¥12.50", "12" stays full size
        // while "¥" and ".50" are reduced. isSmallPoint is ignored unless isSmall is set.
        if (moneyString.contains(".") && isSmallPoint){
            sp.setSpan(
                RelativeSizeSpan(0.7f),
                moneyString.indexOf("."),
                moneyString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    }
    sp.setSpan(
        ForegroundColorSpan(
            color(textColor)
        ), 0, moneyString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (isDelete) {
        sp.setSpan(
            StrikethroughSpan(),
            0, moneyString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return sp
}
/**
 * 设置价格范围样式
 *
 * @param minPrice
 * @param maxPrice
 * @param textSize
 * @param textColor
 */
fun TextView.setPriceRegion(
    minPrice: String?,
    maxPrice: String?,
    textSize: Float = 18f,
    textColor: Int = R.color.text_price_red,
    isShowUnit: Boolean = true,
    isSmall: Boolean = true,
    isDelete: Boolean = false,
    isSmallPoint: Boolean = true,
    isShowPoint: Boolean = false,
    isNormalFont : Boolean = false
){
    // The view-level size, colour and font are set before the dash is built, because the dash size
    // reads this.textSize back in pixels.
    includeFontPadding = true
    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    setTextColor(color(textColor))
    typeface= FontTypeFactory.getFontType(if (isNormalFont) FontTypeFactory.FONT.NORMAL_DIN else FontTypeFactory.FONT.RED_PRICE)
    // Each bound is formatted on its own. An empty or null bound yields an empty span, so a null
    // minimum renders as "-¥99".
    val spMin = minPrice.setSpannable(textSize,isShowUnit,isSmall,isSmallPoint,isShowPoint)
    val spMax = maxPrice.setSpannable(textSize,isShowUnit,isSmall,isSmallPoint,isShowPoint)
    val strBuilder = SpannableStringBuilder()
    // The dash is sized at 0.8 of the view's current pixel text size. For example, 18sp at density
    // 3 is 54px, giving 43px.
    val appendStr = SpannableString("-").apply { setSpan( AbsoluteSizeSpan((this@setPriceRegion.textSize * 0.8f).toInt()),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)}
    strBuilder.append(spMin).append(appendStr).append(spMax).apply {
        // The colour and strikethrough span the whole joined range, covering both prices and the
        // dash.
        setSpan(
            ForegroundColorSpan(
                color(textColor)
            ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (isDelete) {
            setSpan(
                StrikethroughSpan(),
                0, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = strBuilder
    }
}

fun String?.setSpannable(
    textSize: Float = 18f,
    isShowUnit: Boolean = true,
    isSmall: Boolean = true,
    isSmallPoint: Boolean = true,
    isShowPoint : Boolean = true
): SpannableString {
    // This mirrors priceStyle but adds no colour or strikethrough, and it shrinks the ¥ sign to
    // 0.6 rather than 0.7. Colour is applied by the caller.
    if (this.isNullOrEmpty()) return SpannableString("")
    val format = DecimalFormat(if (isShowPoint) "0.00" else "0.##")
    format.roundingMode = RoundingMode.FLOOR
    var moneyString = format.format(this.toDouble())
    if (isShowUnit){
        moneyString = "¥${moneyString}"
    }
    val sp = SpannableString(moneyString)
    sp.setSpan(
        AbsoluteSizeSpan(sp2px(textSize)),
        0,
        sp.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (isSmall) {
        if (isShowUnit){
            sp.setSpan(
                RelativeSizeSpan(0.6f),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (moneyString.contains(".") && isSmallPoint){
            sp.setSpan(
                RelativeSizeSpan(0.7f),
                moneyString.indexOf("."),
                moneyString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    }
    return sp
}

fun Context.mapNavigation(dAddress: String?, dlat: Double? = 0.0, dlon: Double? = 0.0) {
    // The chooser appears when at least one of the three map apps is installed. Otherwise only a
    // toast is shown.
    if (MapUtil.isGdMapInstalled(this) || MapUtil.isBaiduMapInstalled(this) || MapUtil.isTencentMapInstalled(
            this
        )
    ) {
        MapSelectDialog.show(this) {
            // The chosen value is matched by substring in the order baidu, gaode, tencent. A value
            // matching none of them does nothing. Each branch passes an empty origin (0.0, 0.0,
            // ""), and a null destination coordinate becomes 0.0.
            when {
                it.contains("baidu") -> {
                    MapUtil.openBaiDuNavi(
                        this,
                        0.0,
                        0.0,
                        "",
                        dlat ?: 0.0,
                        dlon ?: 0.0,
                        dAddress
                    )
                }
                it.contains("gaode") -> {
                    MapUtil.openGaoDeNavi(
                        this,
                        0.0,
                        0.0,
                        "",
                        dlat ?: 0.0,
                        dlon ?: 0.0,
                        dAddress
                    )
                }
                it.contains("tencent") -> {
                    MapUtil.openTencentMap(
                        this,
                        0.0,
                        0.0,
                        "",
                        dlat ?: 0.0,
                        dlon ?: 0.0,
                        dAddress
                    )
                }
            }
        }
    } else {
        ToastUtils.showShort("请先下载地图导航类APP")
    }
}
/**
 * Below 1000 the value is truncated to whole metres, so 999.9 gives "999m" and negative values
 * also take this branch. Above that, one decimal of kilometres is shown, so 12345 gives "12.3km".
 */
fun formatDistance(distance: Double?) = if (distance == null) {
    ""
} else if (distance < 1000) {
    distance.toInt().toString().plus("m")
} else {
    DecimalFormat("#.0").format(distance / 1000).plus("km")
}
/**
 * 判断多个权限都是否授权
 */
fun Context.checkPermission(vararg permissions: String): Boolean {
    // The check returns false at the first permission not granted to this app's own package. An
    // empty argument list returns true.
    permissions.forEach {
        if (packageManager.checkPermission(
                it,
                packageName
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }
    return true
}

/**
 * 校验位置服务是否开启。
 */
fun Context.isLocationEnable(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    // Location counts as on when either the GPS or the network provider is enabled.
    return gps || network
}

/**
 * Only the first comma-separated entry is returned: "a.jpg,b.jpg" gives "a.jpg", and ",b.jpg"
 * gives "".
 */
fun String?.getFormatImageUrl(): String =
    if (isNullOrEmpty()) "" else try { this.split(",")[0] } catch (e: Exception) { "" }
/**
 * Matching is exact and case-sensitive. Any unknown code, and null, map to "".
 */
fun String?.getPayWay()=when(this){
    "digitalpay" -> "建行数币"
    "abc_digitalpay" -> "农行数币"
    "alipay" -> "支付宝"
    "ccbpay"->"建设银行"
    "bcm_digitalpay"->"交行数币"
    "cloudflash"->"云闪付"
    "txcardpay"->"桐乡饭卡"
    "HZSMK"->"杭州市民卡"
    "wechatpay" -> "微信"
    else -> ""
}

/**
 * The receiver is used as a drawable resource id for a wrap-content ImageView that has no parent.
 */
fun Int.getDrawableView(context: Context):View{
    return ImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setImageResource(this@getDrawableView)
    }
}




fun Context.getResIdByName(resName: String, resType: DefType): Int {
    val packageName = this.packageName
    // getIdentifier looks the name up in this app's package and returns 0 when no resource of that
    // type has that name.
    val resId = when(resType) {
        DefType.DRAWABLE -> this.resources.getIdentifier(resName, "drawable", packageName)
        DefType.ID -> {
            this.resources.getIdentifier(resName, "id", packageName)
        }
    }
    return resId
}



/**
 * 去除多余的0
 * 0.1-0.1
 * 0.10-0.1
 * 1.00-1
 */
fun String?.formatZero(): String? {
    // Null or empty input gives null rather than "". Parsing through BigDecimal throws
    // NumberFormatException on non-numeric text. "0.##" keeps at most two decimals with the
    // default HALF_EVEN rounding, so "1.239" gives "1.24".
    return if (this.isNullOrEmpty()) {
        null
    } else {
        val format = DecimalFormat("0.##")
        format.format(BigDecimal(this))
    }
}

/**
 * 屏蔽敏感字符串
 */
fun String.shieldSensitiveWords():String{
    if (isEmpty()) return ""
    if (length==1) return "*"
    if (length==2) return "**"
    // The first and last characters are kept, and the middle is replaced by at most three stars.
    // For example, "abc" gives "a*c" and "abcdefg" gives "a***g".
    return replaceRange(1, length - 1, "*".repeat(min(length - 2, 3))).toString()
}
/**
 * @param view 图片
 * @param urls 图片数组
 * @param position 默认展示当前点击的位置，总数需要urls控制
 * @param showSaveBtn 是否展示长按保存按钮
 */
fun Context.previewImage(view: ImageView? = null,urls : List<Any> = emptyList(), position:Int = 0, showSaveBtn : Boolean = true,videoPlayer: View? = null,setSrcViewUpdateListener :((Int)->Unit)? = null,
                         // other forms the callers give the pictures (and the position) in
                         imageList: List<Any>? = null, onlyUrl: List<Any>? = null, imgs: List<Any>? = null, currentIndex: Int? = null,
                         setDismissListener: (() -> Unit)? = null){
    // Image list precedence is imgs, then imageList, then onlyUrl, then urls. A non-null
    // currentIndex replaces position.
    val urls = imgs ?: imageList ?: onlyUrl ?: urls
    val position = currentIndex ?: position
    // One loader instance is shared by the viewer and the save action, so a saved image is fetched
    // through the same loader that displayed it.
    val loader = SmartGlideImageLoader()
    // setSrcView receives the starting position, which opens the viewer on that index of the
    // resolved list.
    XPopup.Builder(this).asCustom(ImageViewerPopupView(this).setVideoView(videoPlayer).setSrcView(view,position).setImageUrls(urls).isShowIndicator(true).setBgColor(color(R.color.black, this)).isShowSaveButton(showSaveBtn).setSrcViewUpdateListener {
        setSrcViewUpdateListener?.invoke(it)
    }.setDismissListener {
        setDismissListener?.invoke()
    }.setLongPressListener {_,position->
        XPopup.Builder(this).asCustom(BottomSheetDialog(this).setShowLine(true).setLineColor(color(R.color.lineColor, this)).setStringData(arrayOf("下载图片")).setCancel("取消").setOnSelectListener { index, text ->
            when(index){
                0 -> {
                    // Saving runs only after the STORAGE permission group is granted. On denial
                    // nothing happens. saveBmpToAlbum here comes from the module's own
                    // videopreview package, not from the imported XPopupUtils.
                    XPermission.create(this, "STORAGE").callback(object : XPermission.SimpleCallback {
                        override fun onGranted() {
                            com.midevan.modcommon.widget.videopreview.XPopupUtils.saveBmpToAlbum(this@previewImage,loader, urls[position])
                        }

                        override fun onDenied() {}
                    }).request()
                }
            }
        }).show()
    }.setXPopupImageLoader(loader)).show()

}

/**
 * 底部弹窗计算适配高度
 */
fun Context.bottomDialogFixHeight(ratio: Float = 0.75f) = (XPopupUtils.getAppHeight(this) * ratio).toInt()

/**
 * 获取导航栏高度
 */
fun Context.getNavigationBarHeight() : Int {
    val resources: Resources = this.resources
    // The height is read from the platform's "navigation_bar_height" dimen. It is returned only
    // when that resource exists and the real-versus-usable comparison finds a gap; otherwise the
    // result is 0.
    val resourceId = resources.getIdentifier("navigation_bar_height",
        "dimen", "android")
    //获取NavigationBar的高度
    return if (resourceId > 0 && checkHasNavigationBar()){
        resources.getDimensionPixelSize(resourceId)
    } else 0
}
/**
 * 是否有底部虚拟键盘、手势栏
 */
fun Context.checkHasNavigationBar(): Boolean {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val defaultDisplay = windowManager.defaultDisplay
    // getRealMetrics reports the full display and getMetrics the area available to the app. Any
    // gap in either dimension counts as a bar, and width is checked as well as height. For
    // example, a real height of 2400 against a usable height of 2270 returns true.
    DisplayMetrics().run {
        defaultDisplay.getRealMetrics(this)
        // The real sizes are copied to locals first, because the inner run block shadows
        // heightPixels and widthPixels with the second DisplayMetrics.
        val realHeight = heightPixels
        val realWidth = widthPixels
        DisplayMetrics().run {
            defaultDisplay.getMetrics(this)
            val usableHeight = heightPixels
            val usableWidth = widthPixels

            val diffW = realWidth - usableWidth
            val diffH = realHeight - usableHeight
            return diffW > 0 || diffH > 0
        }
    }
}

/**
 * These wrappers compile to the same JVM static signatures as the matching extension functions, so
 * distinct JvmNames are needed to keep the two from clashing.
 */
@JvmName("getFormatImageUrlOf")
fun getFormatImageUrl(url: String?) = url.getFormatImageUrl()

@JvmName("formatZeroOf")
fun formatZero(price: String?) = price.formatZero()

@JvmName("mapNavigationWith")
fun mapNavigation(context: Context, dAddress: String?, dlat: Double? = 0.0, dlon: Double? = 0.0) = context.mapNavigation(dAddress, dlat, dlon)
