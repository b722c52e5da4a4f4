/*
 * Stateless singleton reader that hands the reader and its scale factor to JsonParsing.readScaled.
 */
package unnamed;

public class ValueConverter implements ScaledValueReader {
    public static final ValueConverter INSTANCE = new ValueConverter();

    private ValueConverter() {
    }

    @Override
    public final Object read(JsonReader jsonReader, float f) throws JsonParseException {
        return JsonParsing.readScaled(jsonReader, f);
    }
}
