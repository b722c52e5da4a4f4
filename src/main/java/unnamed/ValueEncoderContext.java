/*
 * Wraps a DataEncoder as a ValueSink. The caller sets field, and optionally ignoreDefault, first,
 * and the single value written is then handed to the encoder under that field.
 */
package unnamed;

import java.io.IOException;

/** Ensures ValueSink can only encode 1 value. */
public class ValueEncoderContext implements ValueSink {
    public boolean ignoreDefault;
    public boolean hasValue = false;
    public final DataEncoder dataEncoder;
    /**
     * Must be set before encoding, because it is passed to the encoder exactly as it is, null
     * included.
     */
    public FieldDescriptor field;

    public ValueEncoderContext(DataEncoder dataEncoder) {
        this.ignoreDefault = false;
        this.dataEncoder = dataEncoder;
    }

    @Override
    public final ValueSink encodeString(String value) throws IOException {
        if (hasValue) {
            throw new RequestException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before delegating, so this context rejects any further value even if the
        // encoder throws.
        hasValue = true;
        dataEncoder.encode(field, value, ignoreDefault);
        return this;
    }

    @Override
    public final ValueSink encodeBoolean(boolean value) throws IOException {
        if (hasValue) {
            throw new RequestException("Cannot encode a second value in the ValueEncoderContext");
        }
        hasValue = true;
        // Booleans are written as the int 1 for true and 0 for false.
        dataEncoder.encodeInt(field, value ? 1 : 0, ignoreDefault);
        return this;
    }
}
