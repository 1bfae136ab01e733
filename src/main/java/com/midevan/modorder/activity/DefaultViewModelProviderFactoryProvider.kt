/*
 * Returns the activity's default view-model factory on each call, for use where a
 * factory-producing lambda is expected.
 */
package com.midevan.modorder.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProvider(
  private val activity: ComponentActivity,
): () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return  activity.defaultViewModelProviderFactory
  }
}
