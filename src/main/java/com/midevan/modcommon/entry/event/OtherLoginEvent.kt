/*
 * Mutable event holding a LoginAction way and extra string, both initially null.
 */
package com.midevan.modcommon.entry.event

import com.midevan.modcommon.constants.LoginAction

class OtherLoginEvent {
    var way: LoginAction? = null
    var extraData: String? = null
}
