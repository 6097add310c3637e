/*
 * Maps each value to an inner Maybe and suppresses consecutive duplicates. A value equal to the
 * one last stored in the shared Holder yields a Maybe that only completes; any other value is
 * stored and emitted. For example, inputs a, a, b emit a and then b.
 */
package app.reactive2;

import androidx.annotation.NonNull;

public class DistinctMapper implements Mapper {
    public final Maybe.Holder holder;

    @SuppressWarnings("unchecked")
    public DistinctMapper(Maybe source, Maybe.Holder holder) {
        this.holder = holder;
    }

    @NonNull @Override public Object apply(@NonNull Object t) {
        Object previous = holder.value;
        Maybe result;

        if (previous != null && t.equals(previous)) {
            Mapper mapper = new CompleteMapper();

            result = new Maybe(mapper);
        } else {
            holder.value = t;

            result = Maybe.just(t);
        }

        return result;
    }
}
