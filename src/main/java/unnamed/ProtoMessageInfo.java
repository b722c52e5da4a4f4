/*
 * Message metadata: a default instance, an info string and an object array. A flag word decoded
 * from the start of the string drives getSyntax and isMessageSetWireFormat.
 */
package unnamed;

public final class ProtoMessageInfo implements MessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        char first = info.charAt(0);
        // A first char below 0xD800 is the whole flag value; an empty info string makes charAt(0)
        // throw.
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        // Flags span several chars, each carrying 13 bits
        int value = first & 0x1fff;
        int shift = 13;
        int index = 1;
        char next;
        while ((next = info.charAt(index++)) >= '\ud800') {
            value |= (next & 0x1fff) << shift;
            shift += 13;
        }
        // The final char, which is below 0xD800, adds its full value above the bits collected so
        // far. Example: chars 0xE005 then 0x0002 give 5 | 2 << 13 = 16389.
        this.flags = value | next << shift;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        int flags = this.flags;
        return (flags & 2) == 2;
    }

    @Override
    public final MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final Syntax getSyntax() {
        int flags = this.flags;
        // Bit 0 is checked before bit 2, so flags 5 report PROTO2, flags 4 report EDITIONS and
        // flags 0 report PROTO3.
        if ((flags & 1) != 0) {
            return Syntax.PROTO2;
        }
        if ((flags & 4) == 4) {
            return Syntax.EDITIONS;
        }
        return Syntax.PROTO3;
    }
}
