/*
 * One class with two unrelated behaviours, fixed by the mode passed at construction. Mode 0 maps a
 * JSON object to an Identifiable response class chosen by its "type" string. Every other mode
 * parses a JSON string into a Joda DateTime. The two shared instances cover these cases, and each
 * is meant to be registered with Gson for its own target type.
 */
package app.network;

import app.carservice.CarRentalResponse;
import app.carservice.CarServiceResponse;
import app.carservice.FlightResponse;
import app.carservice.HotelResponse;
import app.carservice.Identifiable;
import app.carservice.MeetingResponse;
import app.carservice.PlaceResponse;
import app.carservice.TrainResponse;
import app.carservice.TransportRouteResponse;
import app.logging.Logger2;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;

public final class VariantDeserializer implements JsonDeserializer {
    /**
     * Mode 0: picks a response class by "type".
     */
    public static final VariantDeserializer transportDeserializer = new VariantDeserializer(0);
    /**
     * Mode 1: parses a timestamp string.
     */
    public static final VariantDeserializer dateTimeDeserializer = new VariantDeserializer(1);

    /**
     * Only 0 selects the typed-object path. Any other value, not just 1, takes the date-time path.
     */
    public VariantDeserializer(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        switch (this.mode) {
            case 0: {
                Identifiable item = null;
                JsonObject jsonObject;
                if (json == null) {
                    jsonObject = null;
                } else {
                    jsonObject = json.getAsJsonObject();
                }
                JsonElement typeElement;
                if (jsonObject == null) {
                    typeElement = null;
                } else {
                    typeElement = jsonObject.get("type");
                }

                // The 'type' value is matched case-insensitively: "poi" is a PlaceResponse,
                // "event" is a MeetingResponse.
                String type;
                String rawType;
                // The assignment inside the condition reads the string once and lower-cases it
                // only when it is present. Locale.ROOT keeps the result the same under any device
                // locale. For example, "CarRental" becomes "carrental", and "TRAIN" becomes
                // "train" even under a Turkish locale.
                if (typeElement != null && (rawType = typeElement.getAsString()) != null) {
                    type = rawType.toLowerCase(Locale.ROOT);
                } else {
                    type = null;
                }
                try {
                    Class itemClass;
                    if (type != null) {
                        switch (type) {
                            case "flight":
                                itemClass = FlightResponse.class;
                                break;
                            case "poi":
                                itemClass = PlaceResponse.class;
                                break;
                            case "event":
                                itemClass = MeetingResponse.class;
                                break;
                            case "hotel":
                                itemClass = HotelResponse.class;
                                break;
                            case "train":
                                itemClass = TrainResponse.class;
                                break;
                            case "carrental":
                                itemClass = CarRentalResponse.class;
                                break;
                            case "carservice":
                                itemClass = CarServiceResponse.class;
                                break;
                            case "transportroute":
                                itemClass = TransportRouteResponse.class;
                                break;
                            // An unrecognised type leaves no class, which is handled the same way
                            // as a missing type.
                            default:
                                itemClass = null;
                                break;
                        }
                    } else {
                        itemClass = null;
                    }
                    // This Gson has no registered adapters, so fields inside the chosen response
                    // class are bound by Gson's defaults, not by either of these two
                    // deserializers.
                    item = (Identifiable) new Gson().fromJson(jsonObject, itemClass);
                } catch (Exception exception) {
                    Logger2.debug("RoadmapServiceFactory.makeGson() called with: e = [" + exception + "]");
                    Logger2.error(exception);
                }
                return item;
            }
            default:
                // There is no try around this line. A string that does not fit the pattern makes
                // Joda throw IllegalArgumentException out of deserialize. The trailing Z reads a
                // numeric offset such as +0100.
                return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").parseDateTime(json.getAsString());
        }
    }

    /**
     * Set once in the constructor and read on every call to choose the behaviour.
     */
    public final int mode;
}
