/*
 * Creates a new MutableLiveData for a list of PostInfoBean, with no value set, on each invocation.
 */
package com.midevan.modgoods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.midevan.modcommon.entry.goods.PostInfoBean

internal object GoodsViewModelPostInfoBeanResult : () -> MutableLiveData<List<PostInfoBean>> {
    override fun invoke() = MutableLiveData<List<PostInfoBean>>()

}
