// Stand-in for MLResultTrailer of the ML kit of Huawei Mobile Services (com.huawei.hms.mlsdk.common), which Maven
// Central does not serve: follows one tracked item from the frame where it is first found to the one where it
// is lost.
package com.huawei.hms.mlsdk.common;

public class MLResultTrailer<T> {

    public void objectCreateCallback(int itemId, T item) {
    }

    public void objectUpdateCallback(MLAnalyzer.Result<T> result, T item) {
    }

    public void lostCallback(MLAnalyzer.Result<T> result) {
    }

    public void completeCallback() {
    }
}
