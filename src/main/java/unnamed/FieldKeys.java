/*
 * Shared, precomputed options for four JSON field names. Their order here fixes each name's index,
 * from 0 to 3.
 */
package unnamed;

public class FieldKeys {

    public static final JsonReader.Options FIELD_KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");

    private FieldKeys() {
    }
}
