/*
 * Extension and top-level helpers for an Android app. They resolve resources through the
 * application context when no Context is passed, and lazily read Intent extras or Fragment
 * arguments. They turn counts, durations, timestamps, color strings and order codes into display
 * text, split URLs, open the dialer or SMS app, and show a bottom action sheet through XPopup. The
 * only state is the per-delegate cache inside the `arguments` objects. Many extensions have a
 * same-named top-level twin with a distinct @JvmName so callers can write f(value, ...); every
 * twin just forwards.
 */
package com.midevan.modcommon.utils.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BottomActionSheet
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.utils.ApplicationUtils
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.ToastUtils
import com.lorneza.library.statuslayout.StatusLayout
import com.lxj.xpopup.XPopup
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlin.math.abs

/**
 * Replaces all four compound drawables at once, so any drawable already set on the other three
 * sides is cleared; the chosen side is drawn at the drawable's intrinsic size.
 */
fun TextView.setDrawable(redId: Int, direction: TextViewDrawableDirection) {
    val drawable = ContextCompat.getDrawable(context, redId)
    setCompoundDrawablesWithIntrinsicBounds(
        if (direction == TextViewDrawableDirection.LEFT) drawable else null,
        if (direction == TextViewDrawableDirection.TOP) drawable else null,
        if (direction == TextViewDrawableDirection.RIGHT) drawable else null,
        if (direction == TextViewDrawableDirection.BOTTOM) drawable else null
    )
}

/**
 * Each call builds a new Typeface from the app's assets; nothing here caches it.
 */
fun TextView.setFont(font: Font) {
    typeface = Typeface.createFromAsset(ApplicationUtils.getAppContext().assets, font.path)
}


fun getFont(font: Font): Typeface {
    return Typeface.createFromAsset(ApplicationUtils.getAppContext().assets, font.path)
}

/**
 * Without the JvmName, this extension and the top-level getFont(Font) would compile to the same
 * static signature and clash.
 */
@JvmName("fontTypeface")
fun Font.getFont(): Typeface = getFont(this)

/**
 * application context 获取颜色
 *
 * @param context 需要使用指定context时加此参数
 */
fun Int.color(context: Context? = null): Int {
    return ContextCompat.getColor(context ?: ApplicationUtils.getAppContext(), this)
}

/**
 * application context 获取图片
 *
 * @param context 需要使用指定context时加此参数
 */
fun Int.drawable(context: Context? = null): Drawable? {
    return ContextCompat.getDrawable(context ?: ApplicationUtils.getAppContext(), this)
}

/**
 * application context 获取字符串
 *
 * @param context 需要使用指定context时加此参数
 */
fun Int.string(context: Context? = null): String {
    return (context ?: ApplicationUtils.getAppContext()).getString(this)
}

/**
 * Converts a dp value to whole pixels through DisplayUtils, using the application context when
 * none is given.
 */
fun Float.dp(context: Context? = null): Int {
    return DisplayUtils.dip2px(context ?: ApplicationUtils.getAppContext(), this)
}

fun Float.sp2px(context: Context? = null): Int {
    return DisplayUtils.sp2px(context ?: ApplicationUtils.getAppContext(), this)
}

/**
 * Returns a Lazy that reads the extra only on the first access to value and then returns the
 * cached result; the cast to T happens on that first read, so an extra of the wrong type fails
 * there and not when the delegate is created.
 */
inline fun <reified T> FragmentActivity.arguments(key: String, default: T? = null) =
    object : Lazy<T> {
        private var cache: Any? = UNINITIALIZED_VALUE
        override val value: T
            get() = if (cache == UNINITIALIZED_VALUE) {
                // A missing extras bundle, a missing key and a stored null value all fall back to
                // default.
                cache = intent?.extras?.get(key) ?: default
                cache as T
            } else {
                cache as T
            }

        override fun isInitialized(): Boolean = cache != UNINITIALIZED_VALUE
    }

inline fun <reified T> Fragment.arguments(key: String, default: T? = null) =
    object : Lazy<T> {
        private var cache: Any? = UNINITIALIZED_VALUE
        override val value: T
            get() = if (cache == UNINITIALIZED_VALUE) {
                cache = arguments?.get(key) ?: default
                cache as T
            } else {
                cache as T
            }

        override fun isInitialized(): Boolean = cache != UNINITIALIZED_VALUE
    }


/**
 * Unlike arguments, this casts to T?, so a missing key with no default yields null for the caller
 * to handle.
 */
inline fun <reified T> Fragment.argumentsNullable(key: String, default: T? = null) =
    object : Lazy<T?> {
        private var cache: Any? = UNINITIALIZED_VALUE
        override val value: T?
            get() = if (cache == UNINITIALIZED_VALUE) {
                cache = arguments?.get(key) ?: default
                cache as T?
            } else {
                cache as T?
            }

        override fun isInitialized(): Boolean = cache != UNINITIALIZED_VALUE
    }

inline fun <reified T> FragmentActivity.argumentsNullable(key: String, default: T? = null) =
    object : Lazy<T?> {
        private var cache: Any? = UNINITIALIZED_VALUE
        override val value: T?
            get() = if (cache == UNINITIALIZED_VALUE) {
                cache = intent?.extras?.get(key) ?: default
                cache as T?
            } else {
                cache as T?
            }

        override fun isInitialized(): Boolean = cache != UNINITIALIZED_VALUE
    }

/**
 * Null gives "0" and anything below 10000, negatives included, is printed as is. Otherwise the
 * value is scaled with two decimals, e.g. 12345 becomes "1.23w" (or "1.23万" with useCN) and
 * 150000000 becomes "1.50亿".
 */
fun Int?.formatWithW(useCN: Boolean = false): String {
    if (this == null) return "0"
    return when {
        this < 10000 -> this.toString()
        this >= 10000 && this < 100000000 -> DecimalFormat("0.00").format(this / 10000.0f) + if (useCN) "万" else "w"
        else -> DecimalFormat("0.00").format(this / 100000000f) + "亿"
    }
}

/**
 *  设置view的点击事件
 */
fun ClickNoRepeatListener.setViewClick(vararg views: View) {
    // Each view gets its own clickNoRepeat wrapper, and all of them report to this listener's
    // onClick.
    views.indices.forEach { views[it].clickNoRepeat { v -> onClick(v) } }
}

@JvmName("setViewClickOf")
fun setViewClick(listener: ClickNoRepeatListener, vararg views: View) = listener.setViewClick(*views)

/**
 * 对StatusLayout进行初始化，重用action设置，
 * 主要是给error和empty两种状态设置重试点击事件
 *
 * @param bindView 用于设定内容区域视图控件
 * @param refresh 刷新事件，提供接口
 */
fun StatusLayout.init(bindView: View, refresh: () -> Unit) {
    // Both retry handlers switch to LOADING before calling refresh, so refresh can then replace
    // that status with content, error or empty. The empty handler also blanks the subMsg text
    // first.
    bindDataView(bindView)
    bindClick(StatusLayout.Status.ERROR, R.id.icon_error) {
        showStatus(StatusLayout.Status.LOADING)
        refresh()
    }
    bindClick(StatusLayout.Status.EMPTY, R.id.icon_empty) {
        setText(StatusLayout.Status.EMPTY, R.id.subMsg, "")
        showStatus(StatusLayout.Status.LOADING)
        refresh()
    }
}

fun Context.call(tel: String?) {
    // ACTION_DIAL only opens the dialer with the number filled in. Any exception from
    // startActivity, such as no app to handle the intent, turns into a toast.
    if (tel.isNullOrEmpty()) ToastUtils.showShort("暂无电话号码") else {
        try {
            val uri = Uri.parse("tel:${tel}")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("拨打电话失败，请手动尝试")
        }
    }
}

fun Context.sms(tel: String?) {
    try {
        // Unlike call, a null or empty number is not rejected; the SMS app opens with an "smsto:"
        // target and no recipient.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${tel.orEmpty()}"))
        startActivity(intent)
    } catch (e: Exception) {
        ToastUtils.showShort("发送短信失败，请手动尝试")
    }
}

/**
 * The JvmName keeps this top-level function from clashing with the String extension of the same
 * name, which compiles to the same static signature.
 */
@JvmName("parasUrlParamsOf")
fun parasUrlParams(url: String) = url.parasUrlParams()

@JvmName("parasUrlOf")
fun parasUrl(url: String) = url.parasUrl()

/**
 * Only the text between the first and second "?" is read, and a "#fragment" stays attached to the
 * last value. For "p?x=1&y" the map is {x=1, y=""}; for "p?t=a=b" t maps to "a", since only the
 * piece after the first "=" is kept.
 */
fun String.parasUrlParams(): Map<String, String> {
    val paraMap = HashMap<String, String>()
    val list = this.split("?")
    if (list.isNotEmpty() && list.size > 1) {
        val params = list[1]
        for (l in params.split("&")) {
            // A pair without "=" gets an empty value. Values are not URL-decoded, and a repeated
            // key keeps its last value.
            paraMap[l.split("=")[0]] = l.split("=").getOrElse(1) { "" }
        }
    }
    return paraMap
}

/**
 * Returns everything before the first "?", or the whole string when there is none.
 */
fun String.parasUrl(): String {
    return if (this.contains("?")) {
        this.split("?")[0]
    } else {
        this
    }
}

/**
 * For "rgba(255, 0, 0, 0.5)" the spaces are removed and the four parts split, giving alpha
 * (255*0.5).toInt() = 127 with red 255. Other strings go to Color.parseColor. Null, empty or
 * unparsable input, including "rgb(...)", returns defaultColor or 0.
 */
fun String?.parseColor(defaultColor: Int? = null): Int {
    return try {
        if (this.isNullOrEmpty()) {
            defaultColor ?: 0
        } else {
            if (this.startsWith("rgba")) {
                val map = this.removeSurrounding("rgba(", ")").replace(" ", "").split(",")
                Color.argb((255 * map[3].toFloat()).toInt(), map[0].toInt(), map[1].toInt(), map[2].toInt())
            } else {
                Color.parseColor(this)
            }
        }
    } catch (e: Exception) {
        defaultColor ?: 0
    }
}

@JvmName("parseColorOf")
fun parseColor(color: String?, defaultColor: Int? = null): Int = color.parseColor(defaultColor)

/**
 * Treats the receiver as milliseconds and drops the remainder below one second. 3725000 gives h=1,
 * m=(3725-3600)/60=2, s=3725-120-3600=5, so "01:02:05". Hours are not capped (100 hours prints
 * "100:00:00"), and under one second prints "00:00:00".
 */
fun Long.parseCountDownStr(): String {
    val diff = this / 1000
    return if (diff <= 0) {
        "00:00:00"
    } else {
        val h = diff / 3600
        val m = (diff - h * 3600) / 60
        val s = diff - m * 60 - h * 3600
        (if (h < 10) "0$h" else h.toString()) + ":" +
                (if (m < 10) "0$m" else m.toString()) + ":" +
                (if (s < 10) "0$s" else s.toString())
    }
}


/**
 * A positive count shows its number, capped as "99+" from 100 up, at wrap-content size. Otherwise
 * showPoint gives a blank 10dp square dot. When neither applies the view is only hidden and its
 * size stays as it was.
 */
@SuppressLint("SetTextI18n")
fun TextView.setUnReadOrPoint(unReadNum: Int, showPoint: Boolean) {
    isVisible = unReadNum > 0 || showPoint
    if (unReadNum > 0) {
        text = if (unReadNum < 100) unReadNum.toString() else "99+"
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    } else if (showPoint) {
        text = ""
        layoutParams.width = 10.0f.dp(context)
        layoutParams.height = 10.0f.dp(context)
    }
}

/**
 * 评论或用户行为显示名词
 * @param countType 名词类型 枚举值：{TOTAL_SALE：累计销量，CAR：加购，SALE：付款，VISIT：浏览，COLLECT：收藏}
 */
fun Int?.formatPeople(countType: String?): String {
    // For 1234 with "VISIT" this gives "1000+人浏览". An unknown type, a null count or a negative
    // count, for which formatToAdd returns nothing, all give "".
    if (this == null) return ""
    val countTypeText = when (countType) {
        "TOTAL_SALE" -> "累计销量"
        "CAR" -> "人加购"
        "SALE" -> "人付款"
        "VISIT" -> "人浏览"
        "COLLECT" -> "人收藏"
        else -> ""
    }
    if (countTypeText.isEmpty()) return ""
    val numStr = formatToAdd()
    if (numStr.isEmpty()) return ""
    return "$numStr$countTypeText"
}

/**
 * 累计销量显示
 */
fun Int?.formatTotalSale(): String {
    if (this == null) return ""
    val numStr = formatToAdd()
    if (numStr.isEmpty()) return ""
    return "销量$numStr"
}

/**
 * 数字转换格式 字符类型返回
 */
fun Int?.formatToAdd(): String {
    if (this == null) return ""
    var peopleCountStr = ""
    if (this in 0..9) {
        peopleCountStr = this.toString()
    } else if (this in 10..99) {
        // 两位数
        val countSubFront = this / 10
        peopleCountStr = "${countSubFront}0+"
    } else if (this in 100..999) {
        // 三位数
        val countSubFront = this / 100
        peopleCountStr = "${countSubFront}00+"
    } else if (this in 1000..9999) {
        // 四位数
        val countSubFront = this / 1000
        peopleCountStr = "${countSubFront}000+"

    } else if (this >= 10000) {
        val countSubFront = this / 10000
        peopleCountStr = "${countSubFront}w+"
    }
    return peopleCountStr
}

/**
 * 订单状态显示名称
 * 订单状态 1 待付款 2待确认  3拼团中 4待发货 5待使用 6待收货  7交易成功 8交易关闭
 * @param isPartShipment 是否部分发货，影响状态6的显示
 */
fun Int?.getOrderStatus(isPartShipment: Boolean = false): String {
    // Null or any code outside 1 to 8 gives an empty string.
    return when (this) {
        1 -> {  // 待付款
            "待付款"
        }
        2 -> {  // 待确认
            "待确认"
        }
        3 -> {  // 拼团中
            "拼团中..."
        }
        4 -> {  // 待发货
            "待发货"
        }
        5 -> {  // 待使用
            "待使用"
        }
        6 -> {  // 待收货
            if (isPartShipment) "部分发货" else "待收货"
        }
        7 -> {  // 交易成功
            "交易成功"
        }
        8 -> {  // 交易关闭
            "交易关闭"
        }
        else -> ""
    }
}

/**
 * Returns midnight at the start of this date's day in the default time zone. clear() zeroes the
 * hour, minute, second and millisecond fields before only year, month and day are set.
 */
fun Date.toYMDInMillis(): Long {
    val calendar = Calendar.getInstance()
    calendar.time = this
    val dayStart = Calendar.getInstance()
    dayStart.run {
        clear()
        set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
    return dayStart.timeInMillis
}

/**
 * FLOOR rounding toward negative infinity with up to two decimals: "3.456" becomes "3.45", "2.0"
 * becomes "2", and "-1.234" becomes "-1.24".
 */
fun String?.setPointFormat(): String {
    if (this.isNullOrEmpty()) return ""
    val df = DecimalFormat("0.##")
    // 向下取整
    df.roundingMode = RoundingMode.FLOOR
    val number = this.toDoubleOrNull()
    return try {
        // A non-numeric string makes number null. DecimalFormat rejects null, and the catch turns
        // that into "".
        df.format(number)
    } catch (e: Exception) {
        ""
    }
}


/**
 * 底部操作弹窗
 */
fun Context.showBottomActionDialog(
    cancelText: String? = "取消",
    itemDatas: List<String> = emptyList(),
    touchDismiss: Boolean = true,
    dismiss: (() -> Unit)? = null,
    confirm: (Int) -> Unit = {},
    // other names the callers give the items and the choice
    textList: List<String>? = null,
    onMultiSelectedListener: ((Int) -> Unit)? = null
) {
    // When they are given, textList and onMultiSelectedListener take the place of itemDatas and
    // confirm.
    val itemDatas = textList ?: itemDatas
    val confirm = onMultiSelectedListener ?: confirm
    val sheet = BottomActionSheet(this, cancelText, object : BottomActionSheet.ClickOption {

        override fun onClick(index: Int, view: View) {
            confirm(index)
        }

        override fun onConfirm() {
            dismiss?.invoke()
        }

    }, itemDatas)
    // touchDismiss controls both closing by an outside touch and closing by the back button.
    XPopup.Builder(this)
        .moveUpToKeyboard(false)
        .dismissOnTouchOutside(touchDismiss)
        .dismissOnBackPressed(touchDismiss).asCustom(sheet).show()
}

/**
 * Treats the receiver as seconds. 5400 gives "1小时30分钟" and 3600 gives "1小时". Anything under a
 * minute becomes "1分钟", and from 9 whole hours up the result is null.
 */
fun Float?.formatTime(): String? {
    if (this == null) return null
    val h = (this / 3600).toInt()
    if (h > 8) return null
    val m = ((this % 3600) / 60).toInt()
    var result = ""
    if (h != 0) {
        result += "${h}小时"
    }
    if (m != 0) {
        result += "${m}分钟"
    }
    if (result == "") {
        result = "1分钟"
    }
    return result
}

/**
 * abs makes a future timestamp read like a past one. Under a minute gives "刚刚", then whole minutes
 * ("5分钟前"), then whole hours (90 minutes gives "1小时前"), and from 24 hours on the date is formatted
 * as yyyy-MM-dd.
 */
fun Long?.dateSpaceStr(): String {
    if (this == null) return ""
    if (this <= 0) return ""
    val curTime = Date().time
    val timeSpace = abs(curTime - this)
    return when {
        timeSpace < 1000 * 60 -> {
            "刚刚"
        }
        1000 * 60 <= timeSpace && timeSpace < 1000 * 60 * 60 - 1 -> {
            "${(timeSpace / 60 / 1000).toInt()}分钟前"
        }
        1000 * 60 * 60 <= timeSpace && timeSpace < 1000 * 60 * 60 * 24 -> {
            "${(timeSpace / 60 / 60 / 1000).toInt()}小时前"
        }
        else -> {
            this.long2Date("yyyy-MM-dd")
        }
    }
}

fun String?.paramsUrl(params: String?): String? {
    if (this.isNullOrEmpty() || params.isNullOrEmpty()) return null
    Log.e("error manual print", "url: $this  params: $params")
    // Returns the decoded value of the query parameter named params, or null when it is absent.
    // Every call logs the url and the name at error level.
    return Uri.parse(this).getQueryParameter(params)
}

/**
 * 是否是免费商品（类型为2或3）
 */
fun Int?.isFreeGoods(): Boolean {
    return this == 2 || this == 3
}

/**
 * 判断手机SIM卡是否插入
 */
fun Context.checkSimInserted(): Boolean {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // Only SIM_STATE_READY counts, so a locked SIM reads the same as no SIM.
    return telephonyManager.simState == TelephonyManager.SIM_STATE_READY
}

/**
 * 是否是指定域名
 */
fun String.urlIsSelf(): Boolean {
    // True for the exact base URL or the base followed by "/", "?" or "#", so base + "/x" matches
    // while base + "x" does not. The equality check comes first, so indexing at it.length only
    // runs on a longer string.
    return listOf(Constants.initWebUrl(), Constants.GAME_WEB_URL).any { this == it || (startsWith(it) && this[it.length] in "/?#") }
}

/**
 * 是否是会员秘钥
 */
fun String.isMemberSecret(): Boolean {
    // Requires exactly 16 characters, all uppercase A–Z or digits; lowercase letters fail, and the
    // regex is compiled on every call.
    val pattern = "^[A-Z0-9]{16}$".toRegex()
    return pattern.matches(this)
}

/* The extension functions above in the call form some callers use: f(value, ...). */

@JvmName("colorOf")
fun color(resId: Int, context: Context? = null) = resId.color(context)

@JvmName("drawableOf")
fun drawable(resId: Int, context: Context? = null) = resId.drawable(context)

@JvmName("dpOf")
fun dp(value: Float, context: Context? = null) = value.dp(context)

@JvmName("sp2pxOf")
fun sp2px(value: Float, context: Context? = null) = value.sp2px(context)

@JvmName("formatPeopleOf")
fun formatPeople(count: Int?, countType: String?) = count.formatPeople(countType)

@JvmName("formatWithWOf")
fun formatWithW(count: Int?, useCN: Boolean = false) = count.formatWithW(useCN)

@JvmName("formatTotalSaleOf")
fun formatTotalSale(count: Int?) = count.formatTotalSale()

@JvmName("getOrderStatusOf")
fun getOrderStatus(status: Int?, isPartShipment: Boolean = false) = status.getOrderStatus(isPartShipment)

@JvmName("formatToAddOf")
fun formatToAdd(count: Int?) = count.formatToAdd()

@JvmName("isFreeGoodsOf")
fun isFreeGoods(type: Int?) = type.isFreeGoods()

@JvmName("callWith")
fun call(context: Context, tel: String?) = context.call(tel)
