/*
 * Decodes an emsg payload into a single-entry Metadata holding one EventMessage.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmsgDecoder extends MetadataDecoder {
    public static EventMessage parseEventMessage(ParsableByteArray emsgData) {
        String schemeIdUri = emsgData.q();
        // Both strings must be non-null, since getClass throws NullPointerException otherwise.
        schemeIdUri.getClass();
        String value = emsgData.q();
        value.getClass();
        long durationMs = emsgData.p();
        long id = emsgData.p();
        // The message data is a copy of all bytes left between position and limit.
        byte[] messageData = Arrays.copyOfRange(emsgData.data, emsgData.position, emsgData.limit);
        return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
    }

    @Override
    public final Metadata decode(DecoderInputBuffer inputBuffer, ByteBuffer buffer) {
        // Needs an array-backed buffer and reads from array index 0 up to limit, ignoring position
        // and arrayOffset.
        return new Metadata(new Metadata.Entry[]{parseEventMessage(new ParsableByteArray(buffer.array(), buffer.limit()))});
    }
}
