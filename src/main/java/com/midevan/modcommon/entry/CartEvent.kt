/*
 * An event with an EventParent.EVENT type and an optional payload, which is null by default.
 */
package com.midevan.modcommon.entry

class CartEvent @JvmOverloads constructor(var type: EventParent.EVENT, var event: Any? = null) : EventParent() {

}
