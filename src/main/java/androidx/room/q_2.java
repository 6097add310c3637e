/*
 * Runnable bound to one QueryInterceptorDatabase. When run, it passes that database to
 * QueryInterceptorDatabase.k for tag 0, or to QueryInterceptorDatabase.y for any other tag.
 */
package androidx.room;

public final class q_2 implements Runnable {
    public final QueryInterceptorDatabase e;
    /** Selects the branch taken in {@link #run()}. */
    public final int d;

    public q_2(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.d = i;
        this.e = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0:
                QueryInterceptorDatabase.k(this.e);
                return;
            default:
                QueryInterceptorDatabase.y(this.e);
                return;
        }
    }
}
