/*
 * IOException type for failures while reading protocol-buffer encoded input. Static factories
 * build the fixed message for each kind of failure: invalid UTF-8, a bad tag wire type, a
 * malformed varint, a negative embedded size, and input that ends partway through a field.
 */
package unnamed;

import java.io.IOException;

public class InvalidProtocolException extends IOException {
    public boolean truncated;

    /**
     * A separate subclass, so callers can catch a bad wire type apart from other parse errors;
     * invalidWireType returns this type.
     */
    public static class InvalidWireTypeException extends InvalidProtocolException {
        public InvalidWireTypeException(String message) {
            super(message);
        }
    }

    /**
     * The constructors that wrap an exception reuse its message as their own and keep it as the
     * cause.
     */
    public InvalidProtocolException(Exception exc) {
        super(exc.getMessage(), exc);
    }

    public static InvalidProtocolException invalidUtf8() {
        return new InvalidProtocolException("Protocol message had invalid UTF-8.");
    }

    public static InvalidWireTypeException invalidWireType() {
        return new InvalidWireTypeException("Protocol message tag had invalid wire type.");
    }

    public static InvalidProtocolException malformedVarint() {
        return new InvalidProtocolException("CodedInputStream encountered a malformed varint.");
    }

    public static InvalidProtocolException negativeSize() {
        return new InvalidProtocolException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolException truncatedInput() {
        // This message covers both a cut-off stream and an embedded length that runs past the end,
        // since the parser cannot tell these apart.
        return new InvalidProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public InvalidProtocolException(String message) {
        super(message);
    }

    public InvalidProtocolException(String message, Exception cause) {
        super(message, cause);
    }

    public InvalidProtocolException(IOException iOException) {
        super(iOException.getMessage(), iOException);
    }

    public InvalidProtocolException(String message, IOException cause) {
        super(message, cause);
    }
}
