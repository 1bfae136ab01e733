/*
 * Shows a centered popup that describes a merchant's code status taken from a ZhengCodeBean. The
 * static show builds the popup so that a touch outside does not close it but the back key does. In
 * onCreate, the layout is bound and, only when codeInfo is non-null, the level label, picture and
 * merchant details are filled in. The level text, the visible rows and the picture source depend
 * on Constants.APP_TYPE and on qrCodeColor. The close icon dismisses the popup whether or not
 * there is data.
 */
package com.midevan.modstore.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.huawei.hms.common.util.Base64Utils
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.entry.store.ZhengCodeBean
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modcommon.utils.ext.long2Date
import com.midevan.modcommon.utils.load
import com.midevan.modcommon.utils.loadDefault
import com.midevan.modstore.R
import com.midevan.modstore.databinding.DialogThreeColorTipBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class ComplainThreeColorDialog(
    context: Context
    ,private  var  codeInfo: ZhengCodeBean?
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate; being lateinit, any access before that throws.
     */
    private lateinit var bind: DialogThreeColorTipBinding


    companion object {
        fun show(
            context: Context,
            code: ZhengCodeBean?
        ) {
            // Outside touches are ignored so the popup stays until the close icon or the back key
            // is used.
            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(true)
                .asCustom(
                    ComplainThreeColorDialog(context,code)
                ).show()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_three_color_tip
    }

    override fun onCreate() {
        super.onCreate()
        // Binding comes first because every later step, including the close handler, reaches views
        // through bind.
        bind = DialogThreeColorTipBinding.bind(contentView)
       // With a null codeInfo this whole block is skipped, so the views keep whatever the layout
       // defines and only the close icon is wired.
       codeInfo?.let {

           // For these two app types the violation rows can appear and the picture comes from
           // decoded Base64; every other app type hides those rows and loads the picture from a
           // URL.
           if (Constants.APP_TYPE == Constants.AppType.WSNB || Constants.APP_TYPE == Constants.AppType.ZLTY){
               // Only 0, 1 and 3 are handled; any other value, such as 2, leaves tvLevel and the
               // violation rows as the layout defines them.
               when(it.qrCodeColor){
                   0->{
                       bind.tvLevel.text = "绿码"
                       bind.tvLevel.setTextColor(ContextCompat.getColor(context,R.color.three_color_green))
                       bind.llViolationDefinition.isVisible = false
                       bind.llViolationScene.isVisible = false
                   }
                   1->{
                      // Builds two segments: the bold level word in the red color, then the
                      // bracketed explanation in the primary text color without bold, with each
                      // style following the segment added before it in the chain.
                      SpannableHelper.bind(bind.tvLevel)
                           .add("红码")
                           .setTextColor(color(R.color.text_price_red,context))
                           .setTextBold(true)
                           .add("(存在严重违规行为)")
                           .setTextColor(color(R.color.textPrimaryColor,context))
                           .setTextBold(false)
                           .show()
                      bind.llViolationDefinition.isVisible = true
                      bind.llViolationScene.isVisible = true
                   }
                   3->{
                      SpannableHelper.bind(bind.tvLevel)
                           .add("黄码")
                           .setTextColor(color(R.color.three_color_yellow,context))
                           .setTextBold(true)
                           .add("(存在违规行为)")
                           .setTextColor(color(R.color.textPrimaryColor,context))
                           .setTextBold(false)
                           .show()
                      bind.llViolationDefinition.isVisible = true
                      bind.llViolationScene.isVisible = true
                       
                   }
               }
               // These lines run for every qrCodeColor value, so the title, definition and scene
               // texts are set even when the 0 branch has hidden their rows.
               bind.tvTitle.isVisible = true
               bind.spaceView.isVisible = false
               bind.tvViolationDefinition.text = it.violationDefinition
               bind.tvViolationScene.text = it.violationScene
               // The Base64 text is decoded to bytes and the bytes go to loadDefault rather than a
               // URL.
               bind.ivZnm.loadDefault(Base64Utils.decode(it.imgBase64))
               bind.qrcodeLabel.text = "浙农码认证："
           }else{
               when(it.qrCodeColor ){
                   0->{
                      bind.tvLevel.text = "健康"
                      bind.tvLevel.setTextColor(ContextCompat.getColor(context,R.color.three_color_green))
                   }
                   1->{
                      SpannableHelper.bind(bind.tvLevel)
                           .add("异常")
                           .setTextColor(color(R.color.text_price_red,context))
                           .setTextBold(true)
                           .add("(商家存在严重违规)")
                           .setTextColor(color(R.color.textPrimaryColor,context))
                           .setTextBold(false)
                           .show()
                   }
                   3->{
                      SpannableHelper.bind(bind.tvLevel)
                           .add("预警")
                           .setTextColor(color(R.color.three_color_yellow,context))
                           .setTextBold(true)
                           .add("(商家存在轻度违规)")
                           .setTextColor(color(R.color.textPrimaryColor,context))
                           .setTextBold(false)
                           .show()
                   }
               }
               // This branch swaps the title for spaceView and always hides both violation rows,
               // whatever qrCodeColor is.
               bind.tvTitle.isVisible = false
               bind.spaceView.isVisible = true
               bind.llViolationDefinition.isVisible = false
               bind.llViolationScene.isVisible = false
               // This branch loads the picture from qrCodeColorUrl instead of decoding Base64.
               bind.ivZnm.load(it.qrCodeColorUrl)
               bind.qrcodeLabel.text = "商家预警："
           }


            bind.tvSupplierName.text = it.supplierName
            bind.tvUscc.text = it.uscc
            // The USCC view is hidden when the value is null or empty, so an empty row never
            // shows.
            bind.tvUscc.isVisible = !it.uscc.isNullOrEmpty()
            // date is formatted with the pattern yyyy.MM.dd.
            bind.tvTime.text = it.date.long2Date(pattern = "yyyy.MM.dd")
            // The score gets the 分 suffix, so 85 shows as "85分".
            bind.tvScore.text = "${it.score}分"
            bind.tvAddress.text = it.address
        }
        // Wired outside the let so the popup can be closed even when codeInfo is null.
        bind.ivClose.clickNoRepeat {
            dismiss()
        }
    }
}
