/*
 * Lets the user choose a self-pickup store for one goods item and sends the choice back to the
 * caller as an activity result. getPickUpAddress starts the screen with the goods ID and the
 * previously chosen pickup ID. initData asks PickUpVM for the places of that goods ID. Each list
 * it gets is passed through PickUpBean.changeData with pickId and then shown. Tapping a row, or
 * confirming with a selected row, returns name, id and list position with RESULT_OK and finishes.
 * initData uses the adapter that initView creates, so initView must run first.
 */
package com.midevan.modorder.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.midevan.modcommon.base.BaseActivity
import com.midevan.modcommon.entry.goods.PickUpBean
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modorder.R
import com.midevan.modorder.adapter.PickUpAdapter
import com.midevan.modorder.databinding.ActivityPickUpBinding
import com.midevan.modorder.mvvm.PickUpVM

/**
 *@Describe:选择自提门店界面
 */
class PickUpActivity : BaseActivity() {
    private val vm: PickUpVM by viewModels()
    private lateinit var adapter: PickUpAdapter
    /**
     * ID of the earlier choice, handed to changeData with each new list.
     */
    private var pickId: String? = null
    /**
     * Stays -1 until a row is picked; it is returned as "pickupPos".
     */
    private var currentPos = -1
    private var bind: ActivityPickUpBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_pick_up
    }

    override fun initView() {
        bind = ActivityPickUpBinding.bind(contentView)
        mTitleBar.setTitle("选择自提门店")
        bind?.run {
            recyclerView.layoutManager = LinearLayoutManager(this@PickUpActivity)
            adapter = PickUpAdapter()
            recyclerView.setAdapter(
                adapter,
                R.layout.status_layout_empty,
                "获取信息错误"
            )
            // A row tap returns at once, so the confirm button is not needed for this path.
            adapter.setOnItemClickListener { sAdapter, _, position ->
                val bean = sAdapter.getItem(position) as PickUpBean
                currentPos = position
                val intent = Intent()
                    .putExtra("address", bean.name)
                    .putExtra("id", bean.id)
                    .putExtra("pickupPos", currentPos)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            tvConfirm.setOnClickListener {
                var bean: PickUpBean? = null
                // Scans every row, so if several are selected the last one wins: rows 1 and 3
                // selected gives position 3.
                adapter.data.forEachIndexed { index, it ->
                    if (it.isSelected) {
                        bean = it
                        currentPos = index
                    }
                }
                // With no selected row, only a toast is shown and the screen stays open.
                if (bean != null) {
                    val intent = Intent()
                        .putExtra("address", bean!!.name)
                        .putExtra("id", bean!!.id)
                        .putExtra("pickupPos", currentPos)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    ToastUtils.showShort("请选择地址")
                }
            }
        }
    }

    override fun initData() {
        bind?.run {
            val goodsId = intent.getStringExtra(GOODS_ID)
            pickId = intent.getStringExtra(PICK_UP_ID)
            // Without a goods ID no request is made, so the list stays empty.
            if (goodsId != null){
                vm.getPickUpPlace(goodsId)
            }else{
                ToastUtils.showShort("商品ID为null")
            }
            vm.addressList.observe(this@PickUpActivity) {
                // A null emission keeps the current rows and only redraws them.
                if (it != null) {
                    val newData = PickUpBean.changeData(pickId, it)
                    adapter.setNewInstance(newData.toMutableList())
                } else {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        const val PICK_UP_ID = "pickId"
        const val GOODS_ID = "goodsId"
        @JvmStatic
        fun getPickUpAddress(goodsId:String?,pickUpId: String?, requestCode: Int, context: BaseActivity) {
            val intent = Intent(context, PickUpActivity::class.java)
                .putExtra(GOODS_ID, goodsId)
                .putExtra(PICK_UP_ID, pickUpId)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
