// Stand-in for OnCompleteListener of the task library of Huawei Mobile Services (com.huawei.hmf.tasks), which
// Maven Central does not serve.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
