/*
 * Describes a two-field wire entry, with the key in field 1 and the value in field 2, each
 * carrying its own wire type, and computes the entry's encoded size.
 */
package unnamed;

public class TwoFieldEntry {

    public final Entry2 entry;
    public final Object tag;
    public final Object payload;

    public static class Entry2 {
        public final WireFieldType keyType;
        public final Object keyValue;
        public final WireFieldType valueType;
        public final Object valueData;

        public Entry2(WireFieldType keyType, Object keyValue, WireFieldType valueType, Object valueData) {
            this.keyType = keyType;
            this.keyValue = keyValue;
            this.valueType = valueType;
            this.valueData = valueData;
        }
    }

    /**
     * Uses the empty string as the default key and the message as the value.
     */
    public static TwoFieldEntry of(WireFieldType key, WireFieldType value, ProtoMessage message) {
        return new TwoFieldEntry(key, "", value, message);
    }

    /**
     * tag and payload repeat the key and value already held in entry, so callers can read them
     * without going through Entry2.
     */
    private TwoFieldEntry(WireFieldType keyType, Object keyValue, WireFieldType varType, Object varValue) {
        Entry2 entry2 = new Entry2(keyType, keyValue, varType, varValue);
        this.entry = entry2;
        this.tag = keyValue;
        this.payload = varValue;
    }

    private TwoFieldEntry(Entry2 entry, Object tag, Object payload) {
        this.entry = entry;
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Sizes the key as field number 1 and the value as field number 2; the result is only the sum
     * of those two sizes.
     */
    public static int computeSize(Entry2 entry, Object tag, Object payload) {
        int keySize = FieldSizes.sizeOf(entry.keyType, 1, tag);
        return FieldSizes.sizeOf(entry.valueType, 2, payload) + keySize;
    }

}
