package suggestions;

import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Pairs the captured suggestion with the latest fares found for it (contact.mapper.MappingFunction
 * kind 4 builds kind 26).
 */
public final class SuggestionResultFunction implements Function<Object, Object> {

    public final Object suggestion;
    public final int kind;

    public SuggestionResultFunction(Object suggestion, int kind) {
        this.suggestion = suggestion;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return new Pair<>(this.suggestion, value);
    }
}
