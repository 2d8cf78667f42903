/*
 * Same adapter as ListMapper, used by the code or description search. It binds the constructor
 * argument as the receiver and forwards a Cursor and column Map to Companion.fromCursor.
 */
package drarilia;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import app.model.DrariLia;
import app.model.DrariLia.Companion;

import java.util.Map;

final class SearchMapper extends FunctionReferenceImpl implements Function2 {
    SearchMapper(Object obj) {
        super(2, obj, Companion.class, "fromCursor", "fromCursor(Landroid/database/Cursor;Ljava/util/Map;)Lcom/dorvoria/mobilebanking/data/database/entity/DrariLia;", 0);
    }

    @Override
    public Object invoke(Object cursor, Object columns) {
        return mapRow((Cursor) cursor, (Map) columns);
    }

    /**
     * A non-Cursor or non-Map argument fails in invoke's casts, and a null one fails here.
     */
    public final DrariLia mapRow(Cursor p0, Map p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ((Companion) receiver).fromCursor(p0, p1);
    }
}
