/*
 * Schema information for a message, built from a default instance, an info string and an object
 * array. The constructor decodes integer flags from the leading characters of info.
 * isMessageSetWireFormat and getSyntax read single bits of those flags.
 */
package unnamed;

public final class RawMessageInfo2 implements MessageSchemaInfo {
    public final int flags;
    public final Object[] objects;
    public final ProtoSyntaxHolder defaultInstance;
    public final String info;

    public RawMessageInfo2(ProtoSyntaxHolder defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are stored as 13-bit chunks in the leading chars of info
        char charAt = info.charAt(0);
        if (charAt < '\ud800') {
            flags = charAt;
            return;
        }
        // A character of 0xD800 or above contributes its low 13 bits, and the next character
        // continues the value. Example: chars 0xD801 then 0x0002 give 1 | (2 << 13) = 16385.
        int value = charAt & 0x1fff;
        int shift = 13;
        int position = 1;
        char charAt2;
        while (true) {
            int next = position + 1;
            charAt2 = info.charAt(position);
            if (charAt2 < '\ud800') {
                break;
            }
            value |= (charAt2 & 0x1fff) << shift;
            shift += 13;
            position = next;
        }
        flags = value | charAt2 << shift;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final ProtoSyntaxHolder getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final MessageSyntax getSyntax() {
        // Bit 1 selects PROTO2 first; otherwise bit 4 selects EDITIONS; with neither bit set the
        // result is PROTO3.
        return (this.flags & 1) != 0 ? MessageSyntax.PROTO2 : (this.flags & 4) == 4 ? MessageSyntax.EDITIONS : MessageSyntax.PROTO3;
    }
}
