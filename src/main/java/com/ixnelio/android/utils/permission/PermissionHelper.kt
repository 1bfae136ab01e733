/*
 * Collects permissions and success and failure actions through chained setters, then starts a
 * request through PermissionRequestFragment on the host's fragment manager with request code 0.
 * The helper registers itself as the listener, so results come back to permissionGranTed or
 * permissionDenied, which run the stored actions. The setters must be called before request, since
 * request reads the current fields.
 */
package com.ixnelio.android.utils.permission

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixnelio.android.utils.PermissionDescBean

class PermissionHelper : PermissionRequestFragment.PermissionListener {
    private var grantedAction: () -> Unit = {}
    private var deniedAction: () -> Unit = {}
    private var permissions: Array<out PermissionDescBean> = arrayOf()

    fun onGranted(grantedAction: () -> Unit) = apply { this.grantedAction = grantedAction }

    fun onDenied(deniedAction: () -> Unit) = apply { this.deniedAction = deniedAction }

    fun permissions(vararg permission: PermissionDescBean = arrayOf()) = apply {
        this.permissions = permission
    }

    fun request(activity: AppCompatActivity) {
        PermissionRequestFragment.requestPermission(
            activity.supportFragmentManager, 0, this, *permissions
        )
    }

    fun request(fragment: Fragment) {
        PermissionRequestFragment.requestPermission(
            fragment.childFragmentManager,
            0,
            this,
            *permissions
        )
    }

    fun request(context: Context) {
        // Activities go through supportFragmentManager; any other context matches no branch, so no
        // request is made and neither action runs.
        when (val target: Any = context) {
            is FragmentActivity -> {
                PermissionRequestFragment.requestPermission(target.supportFragmentManager, 0, this, *permissions)
            }
            is Fragment -> {
                request(target)
            }
        }
    }

    override fun permissionGranTed(requestCode: Int) {
        grantedAction()
    }

    override fun permissionDenied(requestCode: Int) {
        deniedAction()
    }

}
