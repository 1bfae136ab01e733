/*
 * Shows one FarmerSayData post in a dialog: title, content, read count, publish time, like state,
 * attached goods and topic tags. newInstance stores the post in the arguments, and initView reads
 * it through farmerSay, fills the views and wires three actions: liking through
 * ImageTextViewModel, opening GoodsListDialog with the goods, and routing from topic tags. The
 * like handler writes the new count and flag back into the same FarmerSayData object, and setThumb
 * redraws the like views from those fields.
 */
package com.midevan.modcommon.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.R
import com.midevan.modcommon.base.BaseDialogFragment
import com.midevan.modcommon.constants.Constants
import com.midevan.modcommon.databinding.DialogImageTextBinding
import com.midevan.modcommon.dialog.GoodsListDialog
import com.midevan.modcommon.entry.blog.FarmerSayData
import com.midevan.modcommon.entry.event.FlagEvent
import com.midevan.modcommon.entry.goods.SimpleGoodsModel
import com.midevan.modcommon.utils.DisplayUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.LoginHelper
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.SpannableHelper
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dateSpaceStr
import com.midevan.modcommon.utils.ext.formatToAdd

class ImageTextDialog : BaseDialogFragment(R.layout.dialog_image_text) {

    companion object {

        /**
         * Stores the post under "farmerSay", the key farmerSay reads, so the dialog should be
         * built here and not with the bare constructor.
         */
        fun newInstance(farmerSay: FarmerSayData): ImageTextDialog {
            val dialog = ImageTextDialog()
            val bundle = Bundle().apply {
                putParcelable("farmerSay", farmerSay)
            }
            dialog.arguments = bundle
            return dialog
        }

    }

    private val viewModel: ImageTextViewModel by viewModels()

    private lateinit var bind: DialogImageTextBinding
    /**
     * Read on first access in initView; if nothing is stored under "farmerSay", the cast to the
     * non-null type throws.
     */
    private val farmerSay: FarmerSayData by lazy {
        arguments?.get("farmerSay") as FarmerSayData
    }

    override fun initView(view: View) {
        super.initView(view)
        bind = DialogImageTextBinding.bind(view)


        // Min and max get the same value, which pins the frame height; a 2000 px screen gives 1500
        // px for both.
        bind.rootFrame.minHeight =
            (DisplayUtils.getScreenHeight(requireContext()) * 0.75F).toInt()

        bind.rootFrame.maxHeight =
            (DisplayUtils.getScreenHeight(requireContext()) * 0.75F).toInt()



        bind.ivCancel.clickNoRepeat {
            dismiss()
        }

        ShapeCreator.create()
            .setSolidColor(Color.parseColor("#14000000"))
            .setCornerRadius(30f)
            .into(bind.goodsTagBg)



        farmerSay.run {
            // Only the title is hidden when null or empty; content, read count and time fall back
            // to "" or 0 and stay visible.
            bind.titleTv.text = title ?: ""
            bind.titleTv.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE


            bind.contentTv.text = content ?: ""

            bind.browseNumTv.text = (readNum ?: 0).toString()


            // The text is the formatted date followed by the suffix; with no createTime the view
            // is left blank.
            bind.sendTimeTv.text = createTime?.let { createTime ->
                createTime.dateSpaceStr() + "发布"
            } ?: ""


            // 点赞
            setThumb(likeNum, isLike)
            bind.btnThumb.clickNoRepeat {
                LoginHelper.checkLogin {
                    // The requested state is the inverse of the current one: any value other than
                    // 1 (including null) asks to like. The local flag is only set to the requested
                    // state inside the success callback, so the button reflects the server result,
                    // not the tap.
                    val requestLike = isLike != 1
                    viewModel.updateThumb(contentCode, contentId, requestLike) { newLikeNum ->
                        isLike = if (requestLike) {
                            1
                        } else {
                            0
                        }
                        // Written back into the shared post object, so the next tap compares
                        // against the updated isLike.
                        likeNum = newLikeNum
                        setThumb(likeNum, isLike)

                        // 更新列表
                        EventBusUtils.post(FlagEvent("FLAG_REFRESH_BLOG_ITEM_AFTER_THUMB"))
                    }

                }
            }


            // 商品
            val goodsSize = tradeGoodsDtoList?.size ?: 0
            // A null list counts as 0 goods; INVISIBLE rather than GONE keeps the group's space in
            // the layout.
            bind.goodsNumTv.text = goodsSize.toString()
            bind.goodsGroup.visibility =
                if (goodsSize > 0) View.VISIBLE else View.INVISIBLE
            bind.goodsTagBg.clickNoRepeat {
                // 弹出商品列表
                val data = tradeGoodsDtoList?.map {
                    // Null ids become "", and prices are parsed to BigDecimal, so "12.50" gives
                    // 12.50 while a null or non-numeric price gives null.
                    SimpleGoodsModel(it.id ?: "", it.name, it.coverImgUrl, it.price?.toBigDecimalOrNull())
                } ?: listOf()

                val goods = ArrayList<SimpleGoodsModel>()
                goods.addAll(data)

                // Shown on childFragmentManager, so the goods dialog is managed by this dialog
                // rather than by its host.
                GoodsListDialog.newInstance(
                    goods
                ).show(childFragmentManager, "GoodsListDialog")
            }


            // 话题标签
            val topicHelper = SpannableHelper.bind(bind.topicTv)
            // Each topic adds "#name" and then a space, with setClick called right after the name
            // and before the space. With ZLTY no click is set; YMZX opens topic detail and any
            // other type the topic list, both by topicId.
            tradeTopicDtoList?.forEach { topicDto ->
                topicHelper.add("#" + topicDto.topicName)
                if (Constants.APP_TYPE != Constants.AppType.ZLTY) {
                    topicHelper.setClick {
                        if (Constants.APP_TYPE == Constants.AppType.YMZX) {
                            RouteHelper.toTopicDetailActivity(topicDto.topicId)
                        } else {
                            RouteHelper.toTopicListActivity(topicDto.topicId)
                        }
                    }
                }
                topicHelper.add(" ")
            }
            // Still called when the topic list is null or empty.
            topicHelper.show()

        }
    }


    /**
     * The count is hidden when null or not above zero, and the button is selected only when like
     * is exactly 1, so null and 0 both show as not liked.
     */
    private fun setThumb(likeNum: Int?, like: Int?) {
        bind.thumbNumTv.text = formatToAdd(likeNum)
        bind.thumbNumTv.visibility = if ((likeNum ?: 0) > 0) View.VISIBLE else View.GONE
        bind.btnThumb.isSelected = like != null && like == 1
    }
}
