/*
 * Base Fragment that inflates a layout by id and runs the setup hooks once the view is created. It
 * can tie EventBus registration to the view lifecycle and keeps one reusable loading popup.
 */
package com.midevan.modcommon.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.midevan.modcommon.utils.DialogUtils
import com.midevan.modcommon.utils.EventBusUtils
import com.midevan.modcommon.utils.ToastUtils
import com.midevan.modcommon.widget.ACLoadingPopupView

/**
 * Fragment 基类：加载 getLayoutId() 布局（contentView），
 * 视图创建后依次调用 initView()、initData()、registerObserver()
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    /** getLayoutId() 加载出的布局 */
    lateinit var contentView: View

    private var loading: ACLoadingPopupView? = null

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun registerObserver() {
    }

    /** 是否注册 EventBus */
    open fun isEventBus(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ARouter injection runs at attach, before onCreateView, so injected fields can be read in
        // initView and initData.
        ARouter.getInstance().inject(this)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        contentView = inflater.inflate(getLayoutId(), container, false)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the hooks and unregistered in onDestroyView, so the subscription lasts
        // exactly as long as the view.
        if (isEventBus()) EventBusUtils.register(this)
        initView()
        initData()
        registerObserver()
    }

    override fun onDestroyView() {
        // The loading popup is dismissed before the view goes away, so it does not outlive the
        // fragment's view.
        dismissLoading()
        if (isEventBus()) EventBusUtils.unregister(this)
        super.onDestroyView()
    }

    /** 同一时间只显示一个加载框 */
    fun showLoading(title: String? = null) {
        // A call while the popup is already showing does nothing, so the title is not updated
        // then. A hidden popup is shown again with the new title.
        val current = loading
        if (current == null) {
            loading = DialogUtils.showLoading(context, title)
        } else if (!current.isShow) {
            current.title = title
            current.show()
        }
    }

    fun dismissLoading() {
        loading?.dismiss()
    }

    fun changeLoading(isShow: Boolean) {
        if (isShow) showLoading() else dismissLoading()
    }

    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    fun startActivity(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(mContext, cls)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }
}
