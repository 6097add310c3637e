/*
 * Runnable that passes its held object to QueryInterceptorDatabase.d for tag 0, or to
 * QueryInterceptorStatement.d otherwise, so the object's type must match the tag.
 */
package androidx.room;

public final class s_2 implements Runnable {
    public final Object e;
    /** Selects the branch taken in {@link #run()}. */
    public final int d;

    public s_2(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.e);
                return;
            default:
                QueryInterceptorStatement.d((QueryInterceptorStatement) this.e);
                return;
        }
    }
}
