/*
 * Runnable that forwards to one of two callbacks chosen by the tag d. Tag 0 hands the held object
 * to QueryInterceptorStatement.y, and any other tag calls onAutoCloseCallback on it as an
 * InvalidationTracker.
 */
package androidx.room;

public final class a0_2 implements Runnable {
    public final Object e;
    /** Selects the branch taken in {@link #run()}. */
    public final int d;

    public a0_2(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0:
                QueryInterceptorStatement.y((QueryInterceptorStatement) this.e);
                return;
            default:
                ((InvalidationTracker) this.e).onAutoCloseCallback();
                return;
        }
    }
}
