/*
 * Adds the same permission-request shortcut to activities and fragments: the given descriptors go
 * to a new PermissionHelper, its grant and denial callbacks call the supplied lambdas, and the
 * request is issued for this host. onDenied defaults to doing nothing.
 */
package com.midevan.modcommon.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixnelio.android.utils.PermissionDescBean
import com.ixnelio.android.utils.permission.PermissionHelper

fun AppCompatActivity.requestPermission(permission: Array<PermissionDescBean>, onDenied: () -> Unit = {}, onGranted: () -> Unit) {
    PermissionHelper().permissions(*permission)
        .onGranted {
            onGranted()
        }
        .onDenied {
            onDenied()
        }
        .request(this)
}

fun Fragment.requestPermission(permission: Array<PermissionDescBean>, onDenied: () -> Unit = {}, onGranted: () -> Unit) {
    PermissionHelper().permissions(*permission)
        .onGranted {
            onGranted()
        }
        .onDenied {
            onDenied()
        }
        .request(this)
}
