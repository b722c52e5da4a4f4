/*
 * Writer that gathers characters into a line buffer, clearing it at each newline, on flush and on
 * close. The tag argument is not stored.
 */
package unnamed;

import java.io.Writer;

public final class LineBufferWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public LineBufferWriter(String tag) {
    }

    public final void flushLine() {
        StringBuilder sb = this.buffer;
        // An empty buffer skips the work, so repeated flushes or blank lines do nothing.
        if (sb.length() > 0) {
            sb.toString();
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        // Newline characters are never buffered; each one ends the current line instead.
        for (int index = 0; index < count; index++) {
            char c = chars[offset + index];
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
