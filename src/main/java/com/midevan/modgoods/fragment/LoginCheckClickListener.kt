/*
 * Click handler that runs IntentionListAction through LoginHelper's login check.
 */
package com.midevan.modgoods.fragment

import android.view.View
import com.midevan.modcommon.utils.LoginHelper

private val LoginCheckClickListener = { it: View ->
    LoginHelper.checkLogin(action = IntentionListAction)
}
