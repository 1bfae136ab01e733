/*
 * Bottom popup for picking a people count and a room count. show defaults both counts to 1,
 * onCreate seeds the two number views, and the chosen pair goes back through the result callback.
 * Confirm reports the counts only when both lie in 1..50, while reset reports (0, 0), and either
 * button then dismisses the popup.
 */
package com.midevan.modstore.dialog

import android.content.Context
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.utils.ShapeCreator
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modcommon.utils.ext.color
import com.midevan.modstore.R
import com.midevan.modstore.databinding.DialogSelectRoomBinding
import com.lxj.xpopup.XPopup

class SelectRoomDialog(
    context: Context,
    private var peopleNum: Int,
    private var roomNum: Int,
    private val result: (peopleNum: Int, roomNum: Int) -> Unit
) : BaseBottomPopupDialog(context) {


    /**
     * Lazily bound to bottomPopupContainer, so the binding is created on its first use in
     * onCreate, after super.onCreate().
     */
    private val bind: DialogSelectRoomBinding by lazy {
        DialogSelectRoomBinding.bind(bottomPopupContainer)
    }


    companion object {
        fun show(
            context: Context,
            peopleNum: Int = 1,
            roomNum: Int = 1,
            result: (peopleNum: Int, roomNum: Int) -> Unit
        ) {
            XPopup.Builder(context).asCustom(
                SelectRoomDialog(
                    context,
                    peopleNum,
                    roomNum,
                    result
                )
            ).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_room
    }

    override fun onCreate() {
        super.onCreate()
        bind.btnClose.clickNoRepeat { dismiss() }
        // Reset is outlined and rounded on its left corners and confirm is filled and rounded on
        // its right corners, so the two buttons form one shape side by side.
        ShapeCreator.create().setStrokeColor(color(R.color.colorAccent)).setStrokeWidth(1)
            .setCornerRadiusLT(24f).setCornerRadiusLB(24f).into(bind.btnReset)
        ShapeCreator.create().setSolidColor(color(R.color.colorAccent)).setCornerRadiusRT(24f)
            .setCornerRadiusRB(24f).into(bind.btnConfirm)

        // Seeds a view only for values in 1..50; otherwise that number view keeps its own default.
        if (roomNum > 0 && roomNum <= 50){
            bind.roomNumView.setNum(roomNum)
        }
        if (peopleNum > 0 && peopleNum <= 50){
            bind.peopleNumView.setNum(peopleNum)
        }
        // Reset reports (0, 0), which lies outside the range confirm accepts, and then closes.
        bind.btnReset.clickNoRepeat {
            result(0,0)
            dismiss()
        }
        bind.btnConfirm.clickNoRepeat {

            // These locals shadow the constructor fields, so confirm reads only what the number
            // views hold now.
            val peopleNum = bind.peopleNumView.getNum()
            val roomNum = bind.roomNumView.getNum()
            // Checks run rooms first, then people, and the first failure shows a toast and keeps
            // the popup open; for example, rooms 0 with people 60 shows only the room minimum
            // message.
            if (roomNum < 1){
                ToastUtils.showShort("房间数最少1间")
                return@clickNoRepeat
            }
            if (roomNum > 50){
                ToastUtils.showShort("房间数最多50间")
                return@clickNoRepeat
            }

            if (peopleNum < 1){
                ToastUtils.showShort("人数最少1人")
                return@clickNoRepeat
            }
            if (peopleNum > 50){
                ToastUtils.showShort("人数最多50人")
                return@clickNoRepeat
            }
            // Reached only with both counts in 1..50, so the callback never receives an
            // out-of-range pair from confirm.
            result(peopleNum,roomNum)
            dismiss()
        }
    }
}
