/*
 * Uses a plain linear scan of the Suggestion.Type constants to resolve the type string, then
 * parses the whole object as the matched subclass. The parse uses a new Gson with no registered
 * adapters. Any exception thrown while choosing or parsing is logged and ends as null.
 */
package app.network;

import app.suggestions.BannerSuggestion;
import app.suggestions.SharingSuggestion;
import app.suggestions.Suggestion;
import app.suggestions.TransportSuggestion;
import app.logging.Logger2;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Picks the Suggestion subclass named by the 'type' property by comparing it with each Type's
 * getTypeName(). A missing or unknown type gives null.
 */
public final class TypedDeserializer implements JsonDeserializer {

    /**
     * The class keeps no state, so this one shared instance can serve every registration.
     */
    public static final TypedDeserializer INSTANCE = new TypedDeserializer();

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Suggestion suggestion = null;
        JsonObject jsonObject;
        if (json == null) {
            jsonObject = null;
        } else {
            // getAsJsonObject throws on a non-object here, outside the try, so that exception is
            // not logged but propagates.
            jsonObject = json.getAsJsonObject();
        }
        Suggestion.Type suggestionType = null;
        if (jsonObject != null) {
            JsonElement typeElement = jsonObject.get("type");
            if (typeElement != null) {
                String typeName = typeElement.getAsString();
                if (typeName != null) {
                    // The scan runs in declaration order and stops at the first match, so if two
                    // constants return the same type name, the earlier one wins.
                    Suggestion.Type[] types = Suggestion.Type.values();
                    int i = 0;
                    int length = types.length;
                    while (i < length) {
                        Suggestion.Type candidate = types[i];
                        i++;
                        // The comparison is exact and case-sensitive: "social" does not match a
                        // type name "Social". Objects.equals also tolerates a null getTypeName
                        // without throwing.
                        if (Objects.equals(typeName, candidate.getTypeName())) {
                            suggestionType = candidate;
                            break;
                        }
                    }
                }
            }
        }
        try {
            Class suggestionClass;
            // No type gives no class, so nothing is parsed and null is returned.
            if (suggestionType == null) {
                suggestionClass = null;
            } else switch (suggestionType) {
                case Social:
                    suggestionClass = SharingSuggestion.class;
                    break;
                case AddTransport:
                    suggestionClass = TransportSuggestion.class;
                    break;
                case Banners:
                    suggestionClass = BannerSuggestion.class;
                    break;
                case AddHotel:
                    suggestionClass = app.suggestions.AddHotelSuggestion.class;
                    break;
                // This branch is reached only by a constant not listed above. It throws, the catch
                // handles it, and the result is null.
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // The Gson used here has no custom adapters, so every field of the chosen subclass is
            // bound by Gson's default rules.
            suggestion = (Suggestion) new Gson().fromJson(jsonObject, suggestionClass);
        } catch (Exception exception) {
            Logger2.debug("RoadmapServiceFactory.makeGson() called with: e = [" + exception + "]");
            Logger2.error(exception);
        }
        return suggestion;
    }
}
