// Stand-in for MLCompositeTransactor of the ML kit of Huawei Mobile Services (com.huawei.hms.mlsdk.common), which
// Maven Central does not serve: gives each tracked item its own trailer from the factory, tells it of every frame
// that still holds the item, and of the first one that does not.
package com.huawei.hms.mlsdk.common;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MLCompositeTransactor<T> implements MLTransactor<T> {

    public interface TrailerFactory<T> {
        MLResultTrailer<T> create(T item);
    }

    public static class Creator<T> {
        private final TrailerFactory<T> factory;

        public Creator(TrailerFactory<T> factory) {
            this.factory = factory;
        }

        public MLCompositeTransactor<T> create() {
            return new MLCompositeTransactor<>(factory);
        }
    }

    private final TrailerFactory<T> factory;
    private final Map<Integer, MLResultTrailer<T>> trailers = new HashMap<>();

    private MLCompositeTransactor(TrailerFactory<T> factory) {
        this.factory = factory;
    }

    @Override
    public void transactResult(MLAnalyzer.Result<T> result) {
        SparseArray<T> items = result.getAnalyseList();
        for (int i = 0; i < items.size(); i++) {
            int id = items.keyAt(i);
            T item = items.valueAt(i);
            MLResultTrailer<T> trailer = trailers.get(id);
            if (trailer == null) {
                trailer = factory.create(item);
                trailers.put(id, trailer);
                trailer.objectCreateCallback(id, item);
            }
            trailer.objectUpdateCallback(result, item);
        }
        Iterator<Map.Entry<Integer, MLResultTrailer<T>>> tracked = trailers.entrySet().iterator();
        while (tracked.hasNext()) {
            Map.Entry<Integer, MLResultTrailer<T>> entry = tracked.next();
            if (items.indexOfKey(entry.getKey()) < 0) {
                entry.getValue().lostCallback(result);
                tracked.remove();
            }
        }
    }

    @Override
    public void destroy() {
        for (MLResultTrailer<T> trailer : trailers.values()) {
            trailer.completeCallback();
        }
        trailers.clear();
    }
}
