/*
 * Function whose tag d, fixed at construction, decides how a database or statement is turned into
 * a result. Tags 0 and 1 forward the database to static helpers of
 * AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase, and tags 2 and 3 box its maximum
 * size and page size as Long. Any other tag runs executeUpdateDelete on a statement and boxes the
 * count as Integer.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class c implements Function {
    /**
     * Shared instances for tags 0 to 4; they hold nothing but the final tag, so any caller can
     * reuse them.
     */
    public static final c e = new c(0);
    public static final c k = new c(1);
    public static final c n = new c(2);
    public static final c p = new c(3);
    public static final c q = new c(4);
    /** Selects the branch taken in {@link #apply(Object)}. */
    public final int d;

    public c(int i) {
        this.d = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.d) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d0((SupportSQLiteDatabase) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.W((SupportSQLiteDatabase) obj);
            case 2:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getMaximumSize());
            case 3:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getPageSize());
            default:
                return Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
        }
    }
}
