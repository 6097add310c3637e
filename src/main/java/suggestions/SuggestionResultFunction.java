package suggestions;

import functions.SuggestionFunction;

/**
 * Pairs the captured suggestion with the latest fares found for it (contact.mapper.MappingFunction
 * kind 4 builds kind 26), as functions.SuggestionFunction does.
 */
public final class SuggestionResultFunction extends SuggestionFunction {

    public SuggestionResultFunction(Object suggestion, int kind) {
        super(suggestion, kind);
    }
}
