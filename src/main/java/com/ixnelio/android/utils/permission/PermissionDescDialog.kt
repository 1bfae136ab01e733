/*
 * Shows a full-width popup with one text row per permission description, on a white card with
 * corner radius 12. The base class loads frag_permission through getImplLayoutId, onCreate binds
 * and fills it, and dismissing also calls the supplied callback.
 */
package com.ixnelio.android.utils.permission

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.ixnelio.android.R
import com.midevan.modcommon.databinding.FragPermissionBinding
import com.midevan.modcommon.databinding.LayoutPermissionViewBinding
import com.ixnelio.android.utils.PermissionDescBean
import com.midevan.modcommon.utils.ShapeCreator
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.util.XPopupUtils

class PermissionDescDialog(
    context: Context,
    private val permissions: List<PermissionDescBean>,
    val dismiss: () -> Unit
) : PositionPopupView(context) {

    /**
     * Lazily binds the last child view, taken as the inflated frag_permission root; first use is
     * in onCreate, after the layout is attached.
     */
    private val bind: FragPermissionBinding by lazy { FragPermissionBinding.bind(getChildAt(childCount - 1)) }

    override fun getImplLayoutId(): Int {
        return R.layout.frag_permission
    }

    override fun onCreate() {
        super.onCreate()
        ShapeCreator.create().setCornerRadius(12f).setSolidColor(Color.parseColor("#FFFFFF"))
            .into(bind.root)

        permissions.forEach {
            bind.root.addView(itemView(it.desc))
        }
    }

    private fun itemView(item: String): View {

        val vb = LayoutPermissionViewBinding.inflate(LayoutInflater.from(context))

        vb.tvTitle.text = item

        return vb.root

    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getAppWidth(context)
    }

    override fun dismiss() {
        super.dismiss()
        // This resolves to the constructor's lambda property, not to this method, so the callback
        // runs on each dismiss call.
        dismiss.invoke()
    }
}
