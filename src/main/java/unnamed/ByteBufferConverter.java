/*
 * Converts a buffer-backed resource into a ByteArrayResource holding the payload's bytes.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class ByteBufferConverter implements Transformer2 {
    @Override
    public final ResourceRef transform(ResourceRef buffer, Options2 options) {
        byte[] bs;
        ByteBuffer byteBuffer = ((Payload) ((BufferResource) buffer.get()).holder.wrapper.payload).buffer.asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtils.BUFFER_REF;
        ByteBufferUtils.ArraySlice arraySlice;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            arraySlice = new ByteBufferUtils.ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            arraySlice = null;
        }
        // A whole backing array can be returned as is only when the slice starts at 0 and covers
        // the full array.
        if (arraySlice != null && arraySlice.offset == 0 && arraySlice.length == arraySlice.array.length) {
            bs = byteBuffer.array();
        } else {
            // The copy reads from position 0 up to the limit, whatever the source's position is; a
            // limit of 10 gives a 10-byte array.
            ByteBuffer copy = byteBuffer.asReadOnlyBuffer();
            bs = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bs);
        }
        return new ByteArrayResource(bs);
    }
}
