/*
 * Adapts OutputStream calls onto a Buffer2, passing single bytes to writeByte and byte ranges to
 * writeBytes; close and flush do nothing, so the buffer stays writable afterward.
 */
package unnamed;

import java.io.OutputStream;

public final class BufferOutputStream extends OutputStream {

   public final Buffer2 buffer;

   public BufferOutputStream(Buffer2 buffer) {

      super();

      this.buffer = buffer;
   }

   @Override
   public final void close() {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final String toString() {
      return this.buffer + ".outputStream()";
   }

   @Override
   public final void write(byte[] data, int offset, int count) {

      // getClass raises a NullPointerException for null data before the buffer is touched.
      data.getClass();

      this.buffer.writeBytes(data, offset, count);
   }

   @Override
   public final void write(int b) {
      this.buffer.writeByte(b);
   }
}
