/*
 * Shows a bottom popup menu for a live room with entries for home, cart, a store page and a
 * complaint screen. Each tap routes through RouteHelper and then dismisses the popup. The store
 * entry appears only for a normal room with a non-empty storeId. Callers open it through show,
 * which wraps the dialog in an XPopup builder.
 */
package com.midevan.modlive.dialog

import android.content.Context
import android.view.View
import com.midevan.libroute.RouteHelper
import com.midevan.modcommon.base.BaseBottomPopupDialog
import com.midevan.modcommon.databinding.DialogLiveMenuBinding
import com.midevan.modcommon.utils.ext.clickNoRepeat
import com.midevan.modlive.R
import com.lxj.xpopup.XPopup

class LiveMenuDialog(
    context: Context,
    private var storeId: String? = null,
    private var isNormalRoom: Boolean
) : BaseBottomPopupDialog(context) {

    private val bind: DialogLiveMenuBinding by lazy {
        // Lazy, so the binding is only created on first use in onCreate, after the layout has been
        // inflated into bottomPopupContainer.
        DialogLiveMenuBinding.bind(bottomPopupContainer)
    }

    companion object {
        fun show(context: Context, storeId: String?, isNormalRoom: Boolean) {
            val dialog = LiveMenuDialog(context, storeId, isNormalRoom)
            XPopup.Builder(context).asCustom(dialog).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_menu
    }

    override fun onCreate() {
        super.onCreate()
        bind.llHome.clickNoRepeat {
            RouteHelper.toMainActivity(1)
            dismiss()
        }

        bind.llCart.clickNoRepeat {
            RouteHelper.toCartActivity()
            dismiss()

        }

        bind.llStore.run {
            // For example, an empty storeId or isNormalRoom false hides the store entry.
            visibility =
                if (storeId.isNullOrEmpty() || !isNormalRoom) View.GONE else View.VISIBLE
        }

        bind.llStore.clickNoRepeat {
            // If storeId is null the tap does nothing and the popup stays open.
            storeId?.also {
                RouteHelper.toStoreMainActivity(it, true)
                dismiss()
            }
        }

        bind.llReport.clickNoRepeat {
            RouteHelper.toComplainActivity()
            dismiss()

        }
    }
}
