/*
 * Runnable whose tag picks the callback: tags 0 and 1 hand the held object to
 * QueryInterceptorDatabase.W and QueryInterceptorDatabase.c0, and any other tag to
 * QueryInterceptorStatement.k. The object must be of the type its tag expects, or the cast in run
 * fails.
 */
package androidx.room;

public final class t_2 implements Runnable {
    public final Object e;
    /** Selects the branch taken in {@link #run()}. */
    public final int d;

    public t_2(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0:
                QueryInterceptorDatabase.W((QueryInterceptorDatabase) this.e);
                return;
            case 1:
                QueryInterceptorDatabase.c0((QueryInterceptorDatabase) this.e);
                return;
            default:
                QueryInterceptorStatement.k((QueryInterceptorStatement) this.e);
                return;
        }
    }
}
