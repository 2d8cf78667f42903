package app.branch;

import Kb.p_2;

import Lb.k_2;
import Lb.m_2;

import android.database.Cursor;

import app.model.Branch;

import java.util.Map;

/**
 * Two-argument mapper that getBranches passes to getDataList; invoke casts its arguments to Cursor
 * and Map and forwards them to BranchCreator.fromCursor.
 */
final class BranchCursorMapperA extends k_2 implements p_2 {
    BranchCursorMapperA(Object obj) {
        super(2, obj, Branch.BranchCreator.class, "fromCursor", "fromCursor(Landroid/database/Cursor;Ljava/util/Map;)Lcom/dorvoria/mobilebanking/data/database/entity/Branch;", 0);
    }

    @Override // Kb.p_2
    public Object invoke(Object obj, Object obj2) {
        return fromCursor2((Cursor) obj, (Map) obj2);
    }

    public final Branch fromCursor2(Cursor p0, Map p1) {
        m_2.f(p0, "p0");
        m_2.f(p1, "p1");
        return ((Branch.BranchCreator) this.b).fromCursor(p0, p1);
    }
}
