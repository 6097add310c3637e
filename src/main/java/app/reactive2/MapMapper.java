/*
 * Delegates apply to the wrapped mapper unchanged; the source Maybe passed to the constructor is
 * not stored.
 */
package app.reactive2;

import androidx.annotation.NonNull;

public class MapMapper implements Mapper {
    public final Mapper mapper;

    @SuppressWarnings("unchecked")
    public MapMapper(Maybe source, Mapper mapper) {
        this.mapper = mapper;
    }

    @NonNull @Override public Object apply(@NonNull Object t) {
        return mapper.apply(t);
    }
}
