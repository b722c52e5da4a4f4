/*
 * Value type pairing a field name with a property map keyed by class. Equality and hashing use
 * both parts, so two descriptors with the same name but different properties are unequal.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    private FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    /**
     * Descriptors from create all use the empty map, so two of them are equal exactly when their
     * names match.
     */
    public static FieldDescriptor create(String str) {
        return new FieldDescriptor(str, Collections.EMPTY_MAP);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // The hash is name.hashCode() * 31 plus the properties hash, which keeps it consistent
        // with equals.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public FieldDescriptor(String str, Map map, vu2 vu2Var) {
        this(str, map);
    }

    public static final class FieldDescriptorBuilder {
        /**
         * The builder's property map starts as null rather than as an empty map.
         */
        public HashMap properties = null;
        public final String name;

        public FieldDescriptorBuilder(String str) {
            this.name = str;
        }
    }
}
