/*
 * Creates ASCII header keys. createHeader checks whether the name starts with ':', which is false
 * for an empty name, and passes that flag with the name and the codec to Metadata2.AsciiHeaderKey.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.BitSet;

public final class HeaderUtils
{
    public static final Charset ASCII = Charset.forName("US-ASCII");
    public static final ValueEncoding headerToken = Metadata2.encoding;

    /**
     * Creates a header key; the flag passed along tells whether the name begins with ':'.
     * @param name the key of the header.
     * @param value the codec of the header field.
     * @return a new header key
     */
    public static Metadata2.AsciiHeaderKey createHeader(String name, HeaderValueCodec value) {
        boolean startsWithColon = !name.isEmpty() && name.charAt(0) == ':';
        BitSet allowedChars = Metadata2.BaseKey.allowedChars;
        return new Metadata2.AsciiHeaderKey(name, startsWithColon, value, null);
    }
}
