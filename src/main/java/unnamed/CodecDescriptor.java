/*
 * Parses a codec string from a ByteReader. After skipping two bytes, it takes a 7-bit value i from
 * the top of the next byte, and a 6-bit value i2 from that byte's low bit and the top five bits of
 * the byte after it.
 */
package unnamed;

public final class CodecDescriptor {
    public final String codec;

    private CodecDescriptor(int i, int i2, String str) {
        this.codec = str;
    }

    public static CodecDescriptor parse(ByteReader reader) {
        reader.skipBytes(2);
        int readUnsignedByte = reader.readUnsignedByte();
        int i = readUnsignedByte >> 1;
        int readUnsignedByte2 = reader.readUnsignedByte();
        // Example: the bytes 0x09 and then 0x50 give i = 4 and i2 = 32 | 10 = 42.
        int i2 = ((readUnsignedByte2 >> 3) & 31) | ((readUnsignedByte & 1) << 5);
        String prefix;
        // Only an i of 4, 5, 7, 8 or 9 produces a descriptor; any other value returns null.
        if (i != 4 && i != 5 && i != 7) {
            if (i == 8) {
                prefix = "";
            } else {
                if (i != 9) {
                    return null;
                }
                prefix = "";
            }
        } else {
            prefix = "";
        }
        return new CodecDescriptor(i, i2, CommonUtils.appendStringAndInt(new StringBuilder().append(prefix).append(".0").append(i), i2 >= 10 ? "." : ".0", i2));
    }
}
