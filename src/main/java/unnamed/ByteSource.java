/*
 * Closeable byte reader with slicing, reads into arrays and buffers, skipping, position, mark and
 * reset support, and copying a given length to an OutputStream. Only slice, writeTo and close
 * declare IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public interface ByteSource extends Closeable {
    ByteSource slice(int length) throws IOException;

    void readInto(ByteBuffer buffer);

    void readBytes(byte[] bytes, int offset, int length);

    void skipToEnd();

    boolean markSupported();

    void writeTo(OutputStream outputStream, int length) throws IOException;

    int readUnsignedByte();

    void reset();

    void skipBytes(int count);

    int position();
}
