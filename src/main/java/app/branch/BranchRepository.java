/*
 * Exposes branch operations to callers by delegating each one directly to a BranchLocalDataSource,
 * adding only a parameter check on insert.
 */
package app.branch;

import kotlin.jvm.internal.Intrinsics;

import app.model.Branch;

import java.util.List;

public final class BranchRepository {

    private final BranchLocalDataSource localDataSource;

    /**
     * Applies a Kotlin-style default-argument mask. Bit 1 nulls the search text and bit 2 nulls
     * the id. For example, mask 3 calls getBranches(null, null), which returns every type-0
     * branch.
     */
    public static List getBranchesDefault(BranchRepository branchRepository, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        return branchRepository.getBranches(str, str2);
    }

    public BranchRepository(BranchLocalDataSource branchesLocalDataSource) {
        Intrinsics.checkNotNullParameter(branchesLocalDataSource, "branchesLocalDataSource");
        this.localDataSource = branchesLocalDataSource;
    }

    public final long addBranch(Branch branch) {
        Intrinsics.checkNotNullParameter(branch, "branch");
        return this.localDataSource.insertBranch(branch);
    }

    public final int deleteBranch(int localId) {
        return this.localDataSource.deleteBranch(localId);
    }

    public final List<Branch> getBranches(String searchQuery, String localId) {
        return this.localDataSource.getBranches(searchQuery, localId);
    }

    public final List<Branch> getOtherBranches(String searchQuery) {
        return this.localDataSource.getOtherBranches(searchQuery);
    }
}
