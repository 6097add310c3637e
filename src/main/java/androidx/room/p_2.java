/*
 * Function whose tag d selects the result. Tag 0 passes a SupportSQLiteStatement to d of the
 * object returned by AutoClosingRoomOpenHelper.getAutoClosingSupportSqliteStatement(). Tags 1 to 3
 * read a SupportSQLiteDatabase's read-only flag, attached databases and path.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class p_2 implements Function {
    /**
     * Shared instances for tags 0 to 3, holding nothing but the tag.
     */
    public static final p_2 e = new p_2(0);
    public static final p_2 k = new p_2(1);
    public static final p_2 n = new p_2(2);
    public static final p_2 p = new p_2(3);
    /** Selects the branch taken in {@link #apply(Object)}. */
    public final int d;

    public p_2(int i) {
        this.d = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.d) {
            case 0:
                // Only this branch expects a statement; the others cast their input to
                // SupportSQLiteDatabase.
                return AutoClosingRoomOpenHelper.getAutoClosingSupportSqliteStatement().d((SupportSQLiteStatement) obj);
            case 1:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
            case 2:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            default:
                return ((SupportSQLiteDatabase) obj).getPath();
        }
    }
}
