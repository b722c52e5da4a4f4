/*
 * Parse error for a tag with an invalid wire type; the str argument is ignored.
 */
package unnamed;

public final class InvalidWireTypeException extends MapEntryParseException {
    public InvalidWireTypeException(String str) {
        super("Protocol message tag had invalid wire type.");
    }
}
