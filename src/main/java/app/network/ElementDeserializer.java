/*
 * Turns one JSON object into the Element subclass named by its "type" string. The string goes
 * through ElementType.Companion.findByTypeName, then through the
 * ComponentTypeMapper.WhenMappings.elementTypeOrdinals table, and the resulting case number
 * selects a concrete class. That class is parsed with a freshly built Gson that carries a new
 * ElementDeserializer for Element, so parsing recurses level by level. Any failure inside the
 * parse is logged and gives null instead of an exception.
 */
package app.network;

import app.element.AlertElement;
import app.element.BannerElement;
import app.element.ButtonElement;
import app.element.DividerElement;
import app.element.Element;
import app.element.ElementType;
import app.element.GridElement;
import app.element.HeaderElement;
import app.element.IconElement;
import app.element.ImageElement;
import app.element.ListElement;
import app.element.ParagraphElement;
import app.element.RadialRatingElement;
import app.element.ScaleRatingElement;
import app.element.SearchBarElement;
import app.element.SpacingElement;
import app.element.TabBarElement;
import app.element.TagElement;
import app.element.TitleElement;
import app.element.VerticalStackElement;

import app.logging.Logger2;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Deserializer that picks the {@link Element} subclass named by the 'type' property
 * of the JSON object.
 * @see ElementType
 */
public final class ElementDeserializer implements JsonDeserializer {

    /**
     * Its only use is to be handed to the ElementDeserializer built for nested elements. The
     * ordinal table is read statically through ComponentTypeMapper.WhenMappings, not through this
     * instance.
     */
    public final ComponentTypeMapper service;

    public ElementDeserializer(ComponentTypeMapper service) {
        this.service = service;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        ComponentTypeMapper service = this.service;
        Element element = null;
        JsonObject jsonObject;
        // Each step carries null forward. A null json, a missing "type" key or a null type name
        // all end with elementType null. A json that is not an object makes getAsJsonObject throw
        // here, before the try, so that exception reaches the caller.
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
        String typeName;
        if (typeElement == null) {
            typeName = null;
        } else {
            typeName = typeElement.getAsString();
        }
        ElementType elementType;
        if (typeName == null) {
            elementType = null;
        } else {
            elementType = ElementType.Companion.findByTypeName(typeName);
        }
        try {
            Class elementClass;
            // The case numbers are values from the lookup table, not ElementType ordinals. For
            // example, a type whose table entry is 16 selects ButtonElement. A null type selects
            // -1. Any value other than -1 or 1 to 18 throws NoWhenBranchMatchedException, and the
            // catch below handles it.
            switch (elementType == null ? -1 : ComponentTypeMapper.WhenMappings.elementTypeOrdinals[elementType.ordinal()]) {
                case -1:
                    // No class is chosen here. fromJson then either returns nothing or throws into
                    // the catch, and both paths end with a null return.
                    elementClass = null;
                    break;
                case 1:
                    elementClass = BannerElement.class;
                    break;
                case 2:
                    elementClass = DividerElement.class;
                    break;
                case 16:
                    elementClass = ButtonElement.class;
                    break;
                case 14:
                    elementClass = AlertElement.class;
                    break;
                case 11:
                    elementClass = VerticalStackElement.class;
                    break;
                case 5:
                    elementClass = ListElement.class;
                    break;
                case 9:
                    elementClass = GridElement.class;
                    break;
                case 17:
                    elementClass = RadialRatingElement.class;
                    break;
                case 18:
                    elementClass = ScaleRatingElement.class;
                    break;
                case 6:
                    elementClass = ParagraphElement.class;
                    break;
                case 8:
                    elementClass = TitleElement.class;
                    break;
                case 3:
                    elementClass = HeaderElement.class;
                    break;
                case 13:
                    elementClass = SearchBarElement.class;
                    break;
                case 12:
                    elementClass = IconElement.class;
                    break;
                case 4:
                    elementClass = ImageElement.class;
                    break;
                case 10:
                    elementClass = TagElement.class;
                    break;
                case 7:
                    elementClass = TabBarElement.class;
                    break;
                case 15:
                    elementClass = SpacingElement.class;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            // A new builder and Gson are made on every call, so each nesting level builds its own.
            GsonBuilder builder = new GsonBuilder();
            // nested elements are resolved by this same deserializer
            builder.registerTypeAdapter(Element.class, new ElementDeserializer(service));
            // Parsing with the concrete class instead of Element keeps this object from reaching
            // the registered Element adapter again, which would recurse without end.
            element = (Element) builder.create().fromJson(jsonObject, elementClass);
        } catch (Exception exception) {
            Logger2.debug("RoadmapServiceFactory.makeGson() called with: e = [" + exception + "]");
            Logger2.error(exception);
        }
        // This runs whenever nothing was produced: a missing type, an unknown type or a caught
        // failure. typeName prints as "null" when it was absent.
        if (element == null) {
            Logger2.info("serialized element is null: " + typeName);
        }
        // A null result is handed back to Gson as the value for this position.
        return element;
    }
}
