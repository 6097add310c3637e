package app.network;

import app.suggestions.BannerSuggestion;
import app.suggestions.SharingSuggestion;
import app.suggestions.Suggestion2;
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
 * Picks the Suggestion2 subclass named by the 'type' property by comparing it with each Type2's
 * getTypeName(). A missing or unknown type gives null.
 */
public final class TypedDeserializer implements JsonDeserializer {

    public static final TypedDeserializer INSTANCE = new TypedDeserializer();

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Suggestion2 suggestion = null;
        JsonObject jsonObject;
        if (json == null) {
            jsonObject = null;
        } else {
            jsonObject = json.getAsJsonObject();
        }
        Suggestion2.Type2 suggestionType = null;
        if (jsonObject != null) {
            JsonElement typeElement = jsonObject.get("type");
            if (typeElement != null) {
                String typeName = typeElement.getAsString();
                if (typeName != null) {
                    Suggestion2.Type2[] types = Suggestion2.Type2.values();
                    int i = 0;
                    int length = types.length;
                    // Linear scan; the first exact, case-sensitive match wins. No match leaves
                    // suggestionType null.
                    while (i < length) {
                        Suggestion2.Type2 candidate = types[i];
                        i++;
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
            // Case numbers come from suggestionTypeOrdinals, not from Type2 ordinals, and must
            // match that table.
            switch (suggestionType == null ? -1 : ComponentTypeMapper.WhenMappings.suggestionTypeOrdinals[suggestionType.ordinal()]) {
                case -1:
                    suggestionClass = null;
                    break;
                case 1:
                    suggestionClass = SharingSuggestion.class;
                    break;
                case 2:
                    suggestionClass = TransportSuggestion.class;
                    break;
                case 3:
                    suggestionClass = BannerSuggestion.class;
                    break;
                default:
                    // An unhandled mapped number throws; the catch below logs it and null is
                    // returned.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // Plain Gson: fields inside the suggestion get no custom adapters.
            suggestion = (Suggestion2) new Gson().fromJson(jsonObject, suggestionClass);
        } catch (Exception exception) {
            Logger2.debug("RoadmapServiceFactory.makeGson() called with: e = [" + exception + "]");
            Logger2.error(exception);
        }
        return suggestion;
    }
}
