package functions;

import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Pairs the captured suggestion with the fares found for it (contact.mapper.MappingFunction
 * kind 2 builds kind 15; suggestions.SuggestionResultFunction, kind 26 from kind 4, extends this).
 */
public class SuggestionFunction implements Function<Object, Object> {

    public final Object suggestion;
    public final int kind;

    public SuggestionFunction(Object suggestion, int kind) {
        this.suggestion = suggestion;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return new Pair<>(this.suggestion, value);
    }
}
