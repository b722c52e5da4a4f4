/*
 * Writes object, long or int values for a wu2 field, and each call returns a FieldWriter for
 * chaining.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeObject(wu2 field, Object value) throws IOException;

    FieldWriter writeLong(wu2 field, long value) throws IOException;

    FieldWriter writeInt(wu2 field, int value) throws IOException;
}
