/*
 * Turns a header list into a flat array of name and value byte arrays. Values whose names end with
 * HeaderUtils.suffix are re-encoded through TextEncoding.DEFAULT. If such a value holds a comma,
 * the array is rebuilt with one name/value pair per comma-separated part.
 */
package app.handler;

import charset.CharsetConstants;

import encoding.TextEncoding;

import frame.Header;

import player.HeaderUtils;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class Http2Headers {
    static {
        Logger.getLogger(Http2Headers.class.getName());
    }

    /**
     * Values whose names lack the suffix are returned as their raw bytes.
     */
    public static byte[][] encodeHeaderBlocks(ArrayList list) {
        int count = list.size() * 2;
        byte[][] headerBlocks = new byte[count][];
        int index = 0;
        for (Header entry : (ArrayList<Header>) list) {
            // Even slots hold names and odd slots hold values: headers a:1 and b:2 give [a, 1, b,
            // 2].
            int valueIndex = index + 1;
            headerBlocks[index] = entry.name.toByteArray();
            index += 2;
            headerBlocks[valueIndex] = entry.value.toByteArray();
        }
        Logger logger = HeaderUtils.logger;
        for (int nameIndex = 0; nameIndex < count; nameIndex += 2) {
            byte[] name = headerBlocks[nameIndex];
            int valueIndex = nameIndex + 1;
            byte[] value = headerBlocks[valueIndex];
            byte[] cookie = HeaderUtils.suffix;
            if (!HeaderUtils.hasSuffix(name, cookie)) {
                continue;
            }

            for (int k = 0; k < value.length; k++) {
                // 44 is the ASCII comma. A value without one is re-encoded in place below.
                if (value[k] != 44) {
                    continue;
                }

                // a comma-separated value is split into one entry per part
                ArrayList result = new ArrayList(count + 10);
                // Pairs before this one are copied as they stand, so earlier suffixed values keep
                // the in-place re-encoding they already got.
                for (int j = 0; j < nameIndex; j += 1) {
                    result.add(headerBlocks[j]);
                }

                // Resumes at the current pair and handles it and all later ones, splitting every
                // suffixed value that follows, with or without a comma.
                for (; nameIndex < count; nameIndex += 2) {
                    byte[] name2 = headerBlocks[nameIndex];
                    byte[] value2 = headerBlocks[nameIndex + 1];
                    if (!HeaderUtils.hasSuffix(name2, cookie)) {
                        result.add(name2);
                        result.add(value2);
                    } else {
                        int start = 0;
                        // end runs one past the last byte so the final part is also emitted: "x,y"
                        // yields x and y, and "x," yields x and an empty part.
                        for (int end = 0; end <= value2.length; end += 1) {
                            if (end != value2.length && value2[end] != 44) {
                                continue;
                            }

                            byte[] encoded = TextEncoding.DEFAULT.decode(new String(value2, start, end - start, CharsetConstants.DEFAULT));
                            result.add(name2);
                            result.add(encoded);
                            start = end + 1;
                        }
                    }
                }
                // The rebuilt list is final; the outer loop does not resume.
                return (byte[][]) result.toArray(new byte[0][]);
            }
            headerBlocks[valueIndex] = TextEncoding.DEFAULT.decode(new String(value, CharsetConstants.DEFAULT));
        }
        return headerBlocks;
    }
}
