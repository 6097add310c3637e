/*
 * Builds rule values from two kinds of input: serialized ValueEntity trees and plain Java objects.
 * Both methods recurse into nested content (function arguments, map values and list items). Both
 * throw IllegalArgumentException on types they do not handle.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Converts entities and plain Java objects into rule values.
 */
public final class ValueConverter {

    public static RuleValue fromEntity(ValueEntity entity) {
        if (entity == null) {
            return RuleValue.UNSET;
        }
        // The switch uses the type minus one: type 2 is a string, 3 a number, 4 a boolean and 5 a
        // function call. Type 1 and any other type reach default and throw.
        switch (entity.getType() - 1) {
            case 1:
                if (entity.hasStringValue()) {
                    return new StringValue(entity.getStringValue());
                }
                // An absent string becomes the shared empty-string value, while an absent number
                // or boolean becomes a value wrapping null.
                return RuleValue.EMPTY_STRING;
            case 2:
                if (entity.hasNumberValue()) {
                    return new NumberValue(Double.valueOf(entity.getNumberValue()));
                }
                return new NumberValue(null);
            case 3:
                if (entity.hasBooleanValue()) {
                    return new BooleanValue(Boolean.valueOf(entity.getBooleanValue()));
                }
                return new BooleanValue(null);
            case 4:
                List<ValueEntity> valueOfProtoList = entity.getArgumentsList();
                List<RuleValue> valueOfRuleList = new ArrayList();
                // Arguments are converted depth-first, so one malformed nested entity aborts the
                // whole call.
                for (ValueEntity child : valueOfProtoList) {
                    valueOfRuleList.add(fromEntity(child));
                }
                final String functionName = entity.getFunctionName();
                return new FunctionCallValue(functionName, valueOfRuleList);
            default:
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        }
    }

    public static RuleValue fromObject(Object obj) {

        // A Java null maps to NULL_VALUE, unlike a null entity, which maps to UNSET.
        if (obj == null) {
            return RuleValue.NULL_VALUE;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        if (obj instanceof Double) {
            final Double value = (Double) obj;
            return new NumberValue(value);
        }
        // Long and Integer values are widened to double, and longs beyond 2^53 lose precision; for
        // example, 2^53 + 1 becomes 2^53.
        if (obj instanceof Long) {
            final Long value = (Long) obj;
            return new NumberValue(value.doubleValue());
        }
        if (obj instanceof Integer) {
            final Integer value = (Integer) obj;
            return new NumberValue(value.doubleValue());
        }
        if (obj instanceof Boolean) {
            final Boolean value = (Boolean) obj;
            return new BooleanValue(value);
        }
        if (obj instanceof Map) {
            MapValue mapResult = new MapValue();
            for (Object key : ((Map) obj).keySet()) {
                // The value is converted before the key is checked, so an unsupported value throws
                // even under a null key.
                RuleValue fromObject = fromObject(((Map) obj).get(key));
                // Entries with null keys are dropped, and other non-string keys use toString; for
                // example, Integer 7 becomes "7".
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    mapResult.put((String) key, fromObject);
                }
            }
            return mapResult;
        } else if (obj instanceof List) {
            ListValue mapValue = new ListValue();
            for (Object item : (List) obj) {
                // Each item is set at the current length, so items are appended in the list's
                // iteration order.
                mapValue.set(mapValue.length(), fromObject(item));
            }
            return mapValue;
        }
        // Types such as Float, Short or arrays fall through to this exception.
        throw new IllegalArgumentException("Invalid value type");
    }

}
