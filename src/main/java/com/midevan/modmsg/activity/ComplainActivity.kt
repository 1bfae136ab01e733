/*
 * Builds a complaint screen where the user toggles reason tags and attaches up to three photos,
 * then submits. Reason tags are inflated from a fixed list whose isSelected flags are changed in
 * place by clicks. Photos arrive from the base class's picker through openPhotoResult, which
 * replaces both the adapter data and selectList. The two lists must stay index-aligned, so deletes
 * and drag moves update both in the same order. checkEnableCommit runs after every change, and
 * commit only shows a toast and closes the screen.
 */
package com.midevan.modmsg.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemDragListener
import com.midevan.modcommon.base.BasePhotoActivity
import com.midevan.modcommon.databinding.ItemFarmerTagBinding
import com.midevan.modcommon.entry.blog.FarmerMedia
import com.midevan.modcommon.entry.blog.FarmerTagModel
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.dp
import com.midevan.modmsg.R
import com.midevan.modmsg.adapter.AddFarmerSayImageAdapter
import com.midevan.modmsg.databinding.ActivityComplainBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

import kotlin.properties.Delegates

@com.alibaba.android.arouter.facade.annotation.Route(path = "/modMsg/ComplainActivity")
class ComplainActivity :
    BasePhotoActivity() {

    private val bind: ActivityComplainBinding by lazy {
        ActivityComplainBinding.bind(contentView)
    }

    private val adapter: AddFarmerSayImageAdapter by lazy {
        AddFarmerSayImageAdapter()
    }

    /**
     * Add-photo tile shown after the images and handed to the adapter with setFooterView. It is
     * inflated against rvPic without attaching it, so it gets RecyclerView layout params, and it
     * gets a rounded grey background.
     */
    private val footer: View by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.home_publish_farmer_say_image_item, bind.rvPic, false).apply {
                val rlRoot: View = findViewById(com.midevan.modmsg.R.id.rlRoot)
                ShapeCreator.create().setCornerRadius(12f).setSolidColor(
                    ContextCompat.getColor(
                        context,
                        R.color.F5F5F5
                    )
                ).into(rlRoot)
            }
    }

    /**
     * Hides the add tile once the photo limit is reached and shows it again when the flag drops
     * back to false. Assigning this reads footer, which inflates the tile if it has not been
     * created yet.
     */
    private var sourceSpaceIsFull: Boolean by Delegates.observable(false) { _, _, newValue ->
        footer.visibility = if (newValue) View.GONE else View.VISIBLE
    }

    /**
     * Holds the picked media in the same order as the adapter rows. It is passed to
     * showPhotoDialog as the current selection.
     */
    private var selectList: MutableList<LocalMedia> = mutableListOf()
    private var maxMediaNum = 3//最大选择数量

    /**
     * The isSelected flags here are the only record of which reasons are chosen; tag clicks flip
     * them and checkEnableCommit reads them.
     */
    private val reasons by lazy {
        arrayListOf(
            FarmerTagModel(1, "色情、暴力、赌博", false),
            FarmerTagModel(2, "非法政治信息", false),
            FarmerTagModel(3, "宗教信仰", false),
            FarmerTagModel(4, "出售假冒商品", false),
            FarmerTagModel(5, "恶意广告", false),
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complain
    }

    override fun isShowTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        bind.back.clickNoRepeat {
            finish()
        }
        initReason()
        initDragAdapter()
        bind.btnCommit.clickNoRepeat {
            ToastUtils.showShort("提交成功，我们将尽快处理")
            finish()
        }
    }

    private fun initReason() {
        // Clears the container first so a repeated call does not add the tags twice.
        bind.fblReason.removeAllViews()
        reasons.forEach {
            bind.fblReason.addView(getReasonItemView(it))
        }
    }

    private fun getReasonItemView(item: FarmerTagModel): View {
        return ItemFarmerTagBinding.inflate(LayoutInflater.from(this)).apply {
            tagNameTv.text = item.name
            // Flips the model flag, restyles this tag to match, and then re-checks whether commit
            // is allowed.
            tagNameTv.clickNoRepeat {
                item.isSelected = !item.isSelected
                setReasonItemBg(it as TextView, item.isSelected)
                checkEnableCommit()
            }
            setReasonItemBg(tagNameTv, item.isSelected)
            // The binding is inflated without a parent, so the root needs explicit params; the 8dp
            // bottom margin spaces the rows of tags.
            root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = 8f.dp()
            }
        }.root
    }

    /**
     * Selected tags get an accent-tinted fill, a 1-width accent stroke and accent text. Unselected
     * tags get a light fill and primary text. Both use an 8f corner radius.
     */
    fun setReasonItemBg(tv: TextView, isSelected: Boolean) {
        if (isSelected) {
            ShapeCreator.create().setCornerRadius(8f).setSolidColor(
                ContextCompat.getColor(
                    this, com.midevan.modmsg.R.color.colorAccentAlpha
                )
            ).setStrokeColor(
                ContextCompat.getColor(
                    this, R.color.colorAccent
                )
            ).setStrokeWidth(1).into(tv)
            tv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        } else {
            ShapeCreator.create().setCornerRadius(8f).setSolidColor(
                ContextCompat.getColor(
                    this, R.color.color_FFF9F9FB
                )
            ).into(tv)
            tv.setTextColor(ContextCompat.getColor(this, R.color.textPrimaryColor))
        }
    }

    private fun initDragAdapter() {
        bind.rvPic.isNestedScrollingEnabled = false
        // Lets the add tile flow after the images like another cell instead of taking a row of its
        // own.
        adapter.footerViewAsFlow = true
        adapter.draggableModule.apply {
            isDragOnLongPressEnabled = true
            isDragEnabled = true
        }

        footer.findViewById<ImageView>(com.midevan.modmsg.R.id.imgAdd)
            .setImageResource(com.midevan.modmsg.R.drawable.icon_farmer_add_media)
        footer.setOnClickListener {
            // The boolean passed to showPhotoDialog is true only while no image has been added.
            if (adapter.data.isEmpty()) {
                showPhotoDialog(maxMediaNum, true, selectList)
            } else {
                showPhotoDialog(maxMediaNum, false, selectList)
            }
        }
        adapter.setFooterView(footer)

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.midevan.modmsg.R.id.mediaSrcIv -> {
                    // The viewer opens at the tapped position within these urls. The callback
                    // re-points its source view at the matching grid cell as the page changes.
                    val imageUrls = adapter.urls
                    XPopup.Builder(this).asImageViewer(
                        view as ImageView,
                        position,
                        imageUrls,
                        false,
                        false,
                        -1,
                        -1,
                        -1,
                        false,
                        -1,
                        { popupView, position ->
                            popupView.updateSrcView(
                                bind.rvPic.getChildAt(position)
                                    .findViewById<ImageView>(com.midevan.modmsg.R.id.mediaSrcIv)
                            )
                        },
                        SmartGlideImageLoader(),
                        null
                    ).show()
                }
                com.midevan.modmsg.R.id.imgDelete -> {
                    // The same index is removed from both lists so later deletes and drags still
                    // hit the right media.
                    adapter.removeAt(position)
                    selectList.removeAt(position)
                    //当有一条数据删除时，则该按钮就可以显示出来，用以添加照片
                    sourceSpaceIsFull = false
                    checkEnableCommit()
                }
            }
        }

        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
                //拖动时，把对应的list也改变位置
                val backup = selectList[from]
                selectList.removeAt(from)
                selectList.add(to, backup)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            }
        })
        bind.rvPic.adapter = adapter
    }

    /**
     * Each result replaces the current photos rather than adding to them. An empty result returns
     * early and keeps the existing state. Both paths of a FarmerMedia use realPath and fall back
     * to path when it is null.
     */
    override fun openPhotoResult(selectList: MutableList<LocalMedia>) {
        super.openPhotoResult(selectList)
        if (selectList.isEmpty()) {
            return
        }

        val mediaList = mutableListOf<FarmerMedia>()
        selectList.indices.forEach {
            val localPath = selectList[it].realPath ?: selectList[it].path
            val netPath = selectList[it].realPath ?: selectList[it].path
            mediaList.add(
                FarmerMedia(
                    false,
                    localPath,
                    netPath
                )
            )
        }
        adapter.setNewInstance(mediaList)
        // Qualified with the class name because the parameter shadows the field. The field now
        // points at the list the picker returned.
        this@ComplainActivity.selectList = selectList
        // For example, three results with maxMediaNum 3 sets this to true, which hides the add
        // tile.
        sourceSpaceIsFull = mediaList.size == maxMediaNum
        checkEnableCommit()
    }


    override fun initData() {

    }

    override fun setPermissionCamera(): String {
        return "相机权限使用说明:\n用于拍照上传投诉信息等场景"
    }

    override fun setPermissionStorage(): String {
        return "存储权限使用说明:\n用于选则图片上传投诉信息等场景"
    }

    /**
     * Both conditions are required. For example, one photo with no reason tag selected leaves the
     * button disabled.
     */
    fun checkEnableCommit() {
        bind.btnCommit.isEnabled =
            selectList.isNotEmpty() && reasons.filter { it.isSelected }.isNotEmpty()
    }
}
