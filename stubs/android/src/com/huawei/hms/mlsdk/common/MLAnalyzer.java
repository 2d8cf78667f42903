// Stand-in for MLAnalyzer of the ML kit of Huawei Mobile Services (com.huawei.hms.mlsdk.common), which Maven
// Central does not serve: an analyzer of camera frames that hands its results to a transactor.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;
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

    // what the analyzer finds in one camera frame, by tracking id
    protected SparseArray<T> analyseFrame(Bitmap frame) {
        return new SparseArray<>();
    }

    // a camera frame from the camera driver: its findings go to the transactor
    public void obtainPicture(Bitmap frame) {
        if (transactor != null) {
            transactor.transactResult(new Result<>(analyseFrame(frame)));
        }
    }

    public boolean isAvailable() {
        return true;
    }
}
