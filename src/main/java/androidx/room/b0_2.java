/*
 * Runnable that picks a static callback by the tag d and passes it the held object. Tag 0 goes to
 * QueryInterceptorStatement.t, tag 1 to QueryInterceptorStatement.v, and any other tag to
 * QueryInterceptorDatabase.t.
 */
package androidx.room;

public final class b0_2 implements Runnable {
    /**
     * Its runtime type must match d, because run() casts it without checking.
     */
    public final Object e;
    /** Selects the branch taken in {@link #run()}. */
    public final int d;

    public b0_2(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0:
                QueryInterceptorStatement.t((QueryInterceptorStatement) this.e);
                return;
            case 1:
                QueryInterceptorStatement.v((QueryInterceptorStatement) this.e);
                return;
            default:
                QueryInterceptorDatabase.t((QueryInterceptorDatabase) this.e);
                return;
        }
    }
}
