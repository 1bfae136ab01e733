/*
 * Produces a fresh MutableLiveData for image-text model data each time this object is called as a
 * function.
 */
package com.midevan.modcommon.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.agrame.AgraMEImageTextModel

object BlogImageTextDetailFactory : () -> MutableLiveData<AgraMEImageTextModel> {
    override fun invoke(): MutableLiveData<AgraMEImageTextModel> {
        return MutableLiveData<AgraMEImageTextModel>()
    }

}
