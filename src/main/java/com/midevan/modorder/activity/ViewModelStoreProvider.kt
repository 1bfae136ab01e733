/*
 * Returns the activity's ViewModelStore on each call, for use where a store-producing lambda is
 * expected.
 */
package com.midevan.modorder.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
  private val activity: ComponentActivity
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return  activity.viewModelStore
  }
}
