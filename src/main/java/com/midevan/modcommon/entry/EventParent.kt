/*
 * Base event class; its nested EVENT enum names a cart update and a cart logout.
 */
package com.midevan.modcommon.entry

open class EventParent {

    enum class EVENT{
        CART_UPDATE,
        CART_LOGOUT,
    }


}
