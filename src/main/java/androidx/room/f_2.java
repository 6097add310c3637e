/*
 * Function that forwards a SupportSQLiteDatabase together with the stored int e to one of two
 * static helpers of AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase: c0 for tag 0, P
 * for any other tag.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class f_2 implements Function {
    /** Selects the branch taken in {@link #apply(Object)}. */
    public final int d;
    public final int e;

    /**
     * The value comes first and the tag second, the reverse of the field order, so callers must
     * not swap them.
     */
    public f_2(int value, int caseId) {
        this.d = caseId;
        this.e = value;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.d) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c0(this.e, (SupportSQLiteDatabase) obj);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.P(this.e, (SupportSQLiteDatabase) obj);
        }
    }
}
