/*
 * Holds an immutable array of strings copied from a builder's list and prints it as name/value
 * lines. The private constructor copies Builder.items into a new array, so later changes to the
 * builder's list do not reach the instance. toString walks the array two entries at a time.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.ArrayList;

public final class PairedStringList {
    public final String[] values;

    private PairedStringList(Builder builder) {
        ArrayList items = builder.items;
        this.values = (String[]) items.toArray(new String[items.size()]);
    }

    // Values are stored as consecutive name/value pairs.
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        String[] values = this.values;
        // An odd-length array leaves its last entry unpaired, and integer division drops it: five
        // entries give two pairs.
        int pairCount = values.length / 2;
        String value;
        for (int i = 0; i < pairCount; i = CommonUtils.appendPairAndSum(stringBuilder, i, value, 1, "\n")) {
            int nameIndex = i * 2;
            value = null;
            int valueIndex = CommonUtils.appendPairAndSum(stringBuilder, nameIndex,
                    nameIndex >= 0 && nameIndex < values.length ? values[nameIndex] : null, 1, ": ");
            if (valueIndex >= 0 && valueIndex < values.length) {
                value = values[valueIndex];
            }
        }
        return stringBuilder.toString();
    }

    public static final class Builder {
        public final ArrayList items = new ArrayList(20);
    }

    public PairedStringList(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }
}
