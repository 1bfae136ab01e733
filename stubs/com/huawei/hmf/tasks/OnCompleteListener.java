// Stand-in for Huawei HMS / AGConnect, which can not run here (no HMS Core):
// the answer of a Task.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
