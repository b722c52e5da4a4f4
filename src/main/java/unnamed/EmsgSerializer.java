/*
 * Serializes an EventMessage into bytes: the scheme id, a NUL, the value, a NUL, then two 8-byte
 * big-endian longs and the raw message data. One buffer is reused per instance.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EmsgSerializer {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream(512);
    public final DataOutputStream dataOut = new DataOutputStream(this.buffer);

    /**
     * reset empties the shared buffer, so each result holds only this message. writeBytes keeps
     * just the low byte of each char.
     */
    public final byte[] serialize(EventMessage eventMessage) {
        DataOutputStream dataOutputStream = this.dataOut;
        ByteArrayOutputStream byteArrayOutputStream = this.buffer;
        byteArrayOutputStream.reset();
        try {
            dataOutputStream.writeBytes(eventMessage.schemeIdUri);
            dataOutputStream.writeByte(0);
            String str = eventMessage.value;
            // A null value is written as an empty string, leaving the two NULs adjacent.
            dataOutputStream.writeBytes(str != null ? str : "");
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(eventMessage.durationMs);
            dataOutputStream.writeLong(eventMessage.id);
            dataOutputStream.write(eventMessage.messageData);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // An IOException is logged and turned into a null return.
            ErrorLogger.log(e);
            return null;
        }
    }
}
