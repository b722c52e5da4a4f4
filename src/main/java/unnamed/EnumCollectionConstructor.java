/*
 * Creates empty EnumSet or EnumMap instances from a declared generic type; kind 0 selects EnumSet
 * and any other value selects EnumMap.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements InstanceFactory {
    public final int kind;
    public final Type type;

    public EnumCollectionConstructor(int i, Type type) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object construct() {
        Class cls;
        int i = this.kind;
        Type type = this.type;
        switch (i) {
            case 0:
                // The element class comes from the first type argument: EnumSet<Color> yields
                // EnumSet.noneOf(Color.class). A raw EnumSet or a non-class argument such as a
                // wildcard throws JsonConstructionException.
                if (type instanceof ParameterizedType) {
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        return EnumSet.noneOf((Class) type2);
                    }
                    throw new JsonConstructionException("Invalid EnumSet type: " + type);
                }
                throw new JsonConstructionException("Invalid EnumSet type: " + type);
            default:
                // Uses the first type argument, the key type, so EnumMap<Color, String> becomes
                // new EnumMap(Color.class); a raw type or a non-class key throws.
                if (type instanceof ParameterizedType) {
                    Type type3 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type3 instanceof Class) {
                        cls = (Class) type3;
                    } else {
                        cls = null;
                    }
                    if (cls != null) {
                        return new EnumMap(cls);
                    }
                    throw new JsonConstructionException("Invalid EnumMap type: " + type);
                }
                throw new JsonConstructionException("Invalid EnumMap type: " + type);
        }
    }
}
