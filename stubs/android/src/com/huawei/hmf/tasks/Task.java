// Stand-in for Task of the task library of Huawei Mobile Services (com.huawei.hmf.tasks), which Maven Central
// does not serve. The stand-in services finish their work before they hand back a task, so each task has
// succeeded from the start and a listener runs as soon as it is added.
package com.huawei.hmf.tasks;

public final class Task<TResult> {

    private Task() {
    }

    public static <TResult> Task<TResult> succeeded() {
        return new Task<>();
    }

    public boolean isSuccessful() {
        return true;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
