// Stand-in for MLAnalyzer of the ML kit of Huawei Mobile Services (com.huawei.hms.mlsdk.common), which Maven
// Central does not serve: an analyzer of camera frames that hands its results to a transactor.
package com.huawei.hms.mlsdk.common;

import android.util.SparseArray;

public abstract class MLAnalyzer<T> {
    private MLTransactor<T> transactor;

    // the items found in one frame, by tracking id
    public static class Result<T> {
        private final SparseArray<T> items;

        public Result(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getAnalyseList() {
            return items;
        }
    }

    public void setTransactor(MLTransactor<T> transactor) {
        this.transactor = transactor;
    }

    public boolean isAvailable() {
        return true;
    }
}
