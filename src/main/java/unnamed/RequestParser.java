/*
 * Parses a full message from a ByteString in three steps. It parses partially against the
 * subclass's default instance, checks that the input ended cleanly, then checks that required
 * fields are set.
 */
package unnamed;

public abstract class RequestParser implements MessageParser {
    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }

    // Only valid on DefaultInstanceParser subclasses, which hold the default message.
    public final Descriptor parseFrom(ExtensionRegistryLite extensionRegistry, ByteString byteString) throws ProtocolException2 {
        CodedInput.ArrayDecoder input = byteString.newCodedInput();
        Descriptor parsed = Descriptor.parsePartialFrom(((Descriptor.DefaultInstanceParser) this).defaultInstance, input, extensionRegistry);
        // checkLastTagWas(0) fails if parsing stopped on a group-end tag rather than at the end of
        // the input.
        input.checkLastTagWas(0);
        // A message that is missing required fields is rejected with a ProtocolException2 that
        // carries the UninitializedMessageException message.
        if (!Descriptor.isInitialized(parsed, true)) {
            Throwable cause = new UninitializedMessageException(parsed);
            String message = cause.getMessage();
            throw new ProtocolException2(message);
        }
        return parsed;
    }
}
