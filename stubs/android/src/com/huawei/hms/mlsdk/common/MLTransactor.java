// Stand-in for MLTransactor of the ML kit of Huawei Mobile Services (com.huawei.hms.mlsdk.common), which Maven
// Central does not serve: what an analyzer hands each frame's results to.
package com.huawei.hms.mlsdk.common;

public interface MLTransactor<T> {
    void transactResult(MLAnalyzer.Result<T> result);

    void destroy();
}
