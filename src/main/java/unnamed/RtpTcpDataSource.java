/*
 * Serves interleaved RTP data to a reader from byte arrays queued in packetQueue. open only
 * records the URI port. getTransport needs that port to describe the channel pair port and port+1,
 * so it throws through checkArgument if called before open. read first hands out bytes left over
 * from an earlier packet, then waits up to timeoutMillis for one more packet and keeps any part
 * that did not fit for the next call.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class RtpTcpDataSource extends BaseDataSource implements SelectableItem {
    public final long timeoutMillis;
    public final LinkedBlockingQueue packetQueue;
    public int port;
    /**
     * Tail of the last packet that did not fit into a caller's buffer; starts empty.
     */
    public byte[] pendingBytes;

    public RtpTcpDataSource(long timeoutMillis) {
        super(true);
        this.timeoutMillis = timeoutMillis;
        this.packetQueue = new LinkedBlockingQueue();
        this.pendingBytes = new byte[0];
        this.port = -1;
    }

    @Override
    public final boolean isNetwork() {
        return false;
    }

    @Override
    public final RtpTcpDataSource getDataSource() {
        return this;
    }

    @Override
    public final String getTransport() {
        boolean hasPort = true;
        if (this.port == -1) {
            hasPort = false;
        }
        Preconditions.checkArgument(hasPort);
        int i = this.port;
        int sdkVersion = RtpPayloadFormat.sdkVersion;
        Locale locale = Locale.US;
        return ViewUtils2.joinIntPair(
            i,
            i + 1,
            "RTP/AVP/TCP;unicast;interleaved=",
            "-");
    }

    @Override
    public final int getLocalPort() {
        return this.port;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        this.port = dataSpec.uri.getPort();
        return -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        int min = Math.min(length, this.pendingBytes.length);
        System.arraycopy(this.pendingBytes, 0, buffer, offset, min);
        byte[] pending = this.pendingBytes;
        this.pendingBytes = Arrays.copyOfRange(pending, min, pending.length);
        // If the leftover alone fills the request, no packet is polled; otherwise the leftover has
        // been fully used and pendingBytes is now empty.
        if (min == length) {
            return min;
        }
        try {
            byte[] packet = (byte[]) this.packetQueue.poll(
                this.timeoutMillis, TimeUnit.MILLISECONDS);
            if (packet == null) {
                return -1;
            }
            // Example: with 3 leftover bytes and length 10, a 12-byte packet gives 7 copied bytes,
            // the other 5 become pendingBytes, and 10 is returned.
            int packetCopied = Math.min(packet.length, length - min);
            System.arraycopy(packet, 0, buffer, offset + min, packetCopied);
            if (packetCopied < packet.length) {
                this.pendingBytes = Arrays.copyOfRange(packet, packetCopied, packet.length);
            }
            return min + packetCopied;
        } catch (InterruptedException e) {
            // The interrupt flag is restored before end of data is reported with -1.
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    @Override
    public final Uri getUri() {
        return null;
    }

    @Override
    public final void close() {
    }
}
