/*
 * Empty event class with no fields, so an instance carries no data.
 */
package com.midevan.modcommon.entry.eventbus

class AddNewIntentionEvent {
}
