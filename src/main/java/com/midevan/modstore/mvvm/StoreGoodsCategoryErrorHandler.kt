/*
 * Adapts an error callback into a Throwable handler that reports false with an empty id list.
 */
package com.midevan.modstore.mvvm

internal class StoreGoodsCategoryErrorHandler(
    private val result: (
        result: Boolean,
        idList: List<Int>
    ) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        result.invoke(
            false,
            emptyList<Int>()
        )
    }
}
