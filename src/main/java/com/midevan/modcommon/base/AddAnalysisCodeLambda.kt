/*
 * No-op callback for callers that need no follow-up action.
 */
package com.midevan.modcommon.base

/*
* 分析方法的默认回调，不做任何处理
* */
val addAnalysisCodeLambda = object : () -> Unit {
    override fun invoke() {

    }
}
