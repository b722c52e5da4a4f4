/*
 * A byte buffer for one line of input whose text form drops a single trailing carriage return and
 * decodes the rest with the owning LineReader's charset.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class CrlfTrimmingStream extends ByteArrayOutputStream {
    public final LineReader owner;

    public CrlfTrimmingStream(LineReader owner, int size) {
        super(size);
        this.owner = owner;
    }

    @Override
    public final String toString() {
        String result;
        int len = this.count;
        // drop a trailing carriage return
        if (len > 0 && this.buf[len - 1] == 13) {
            len--;
        }
        try {
            // The decode covers only the first len bytes, so "ab\r" gives "ab" while a lone "\r"
            // gives the empty string; an unknown charset name is logged and yields null.
            result = new String(this.buf, 0, len, this.owner.charset.name());
        } catch (UnsupportedEncodingException ex) {
            Logger3.log(ex);
            result = null;
        }
        return result;
    }
}
