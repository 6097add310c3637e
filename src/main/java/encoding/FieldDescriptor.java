/*
 * Names an encoded field, with an optional map of extra properties keyed by class. Two descriptors
 * are equal when both the name and the properties match.
 */
package encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        // Example: two calls to of("id") return equal descriptors with the same hash code, because
        // both have empty property maps.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + properties.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Only the property values are printed, without their class keys.
        return "FieldDescriptor{"
                + "name=" + name + ", properties=" + properties.values() + "}";
    }
}
