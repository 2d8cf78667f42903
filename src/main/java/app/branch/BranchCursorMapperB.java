/*
 * Wraps Branch.BranchCreator.fromCursor as a two-argument Kotlin function bound to a creator
 * instance. BranchLocalDataSource.getOtherBranches passes it as the mapper that turns each cursor
 * row into a Branch.
 */
package app.branch;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import app.model.Branch;

import java.util.Map;

final class BranchCursorMapperB extends FunctionReferenceImpl implements Function2 {
    BranchCursorMapperB(Object obj) {
        super(2, obj, Branch.BranchCreator.class, "fromCursor", "fromCursor(Landroid/database/Cursor;Ljava/util/Map;)Lcom/dorvoria/mobilebanking/data/database/entity/Branch;", 0);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        // The generic invoke casts its two arguments before delegating to the typed method.
        return fromCursor3((Cursor) obj, (Map) obj2);
    }

    public final Branch fromCursor3(Cursor p0, Map p1) {
        // A null cursor or map fails before the receiver is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ((Branch.BranchCreator) this.receiver).fromCursor(p0, p1);
    }
}
