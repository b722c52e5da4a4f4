/*
 * Reads one value from a JsonReader using a float argument; it may throw JsonReadException.
 */
package unnamed;

public interface ScaledValueReader {
    Object read(JsonReader jsonReader, float f) throws JsonReadException;
}
