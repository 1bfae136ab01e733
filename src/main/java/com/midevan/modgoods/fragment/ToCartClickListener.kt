/*
 * Click handler that opens the shopping cart screen, ignoring the clicked view.
 */
package com.midevan.modgoods.fragment

import android.view.View
import com.midevan.libroute.RouteHelper

internal val ToCartClickListener = { it: View ->
    RouteHelper.toCartActivity()
}
