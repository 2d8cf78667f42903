/*
 * Thin facade over DrariLiaLocalDataSource: search and getAll pass their arguments through
 * unchanged and return the data source's lists as they are, with no caching or filtering of their
 * own.
 */
package drarilia;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DrariLiaRepository {
    private final DrariLiaLocalDataSource localDataSource;

    public DrariLiaRepository(DrariLiaLocalDataSource businessNaturesLocalDataSource) {
        Intrinsics.checkNotNullParameter(businessNaturesLocalDataSource, "businessNaturesLocalDataSource");
        this.localDataSource = businessNaturesLocalDataSource;
    }

    public final List search(String code, String description) {
        return this.localDataSource.findByCodeOrDescription(code, description);
    }

    public final List getAll() {
        return this.localDataSource.getAllBusinessNatures();
    }
}
