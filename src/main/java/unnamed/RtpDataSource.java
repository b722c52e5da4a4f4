/*
 * Wraps a UdpDataSource as an RTP source that describes its transport by the socket's local port
 * pair. It also chains an optional nextSource, which is closed together with it. Reads pass
 * straight through to the UDP source, except that one exception reason becomes a -1 result.
 */
package unnamed;

import android.net.Uri;

import java.net.DatagramSocket;
import java.util.Collections;
import java.util.Map;

public final class RtpDataSource implements SelectableItem {
    public RtpDataSource nextSource;
    public final UdpDataSource udpSource;

    public RtpDataSource(long j) {
        this.udpSource = new UdpDataSource(2000, NumberCasts.toInt(j));
    }

    @Override
    public final int getCount() {
        DatagramSocket datagramSocket = udpSource.socket;
        // Before the socket exists there is no port, and -1 stands for that case.
        int localPort = datagramSocket == null ? -1 : datagramSocket.getLocalPort();
        if (localPort == -1) {
            return -1;
        }
        return localPort;
    }

    @Override
    public final String getTitle() {
        int count = getCount();
        // The transport string needs a bound port, so calling this before the socket exists fails
        // the check.
        Checks.checkArgument(count != -1);
        // Passes the port and the port plus one, so a local port of 5000 yields 5000 and 5001
        // joined with the prefix and a dash.
        return StringHelpers.joinRange(count, count + 1, "RTP/AVP;unicast;client_port=", "-");
    }

    @Override
    public final void addTransferListener(Listener3 transferListener) {
        this.udpSource.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        this.udpSource.close();
        RtpDataSource rtpDataSource = this.nextSource;
        if (rtpDataSource != null) {
            // Closing cascades down the nextSource chain, so closing the head closes every linked
            // source.
            rtpDataSource.close();
        }
    }

    @Override
    public final RtpTcpDataSource getIcon() {
        return null;
    }

    @Override
    public final Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final Uri getUri() {
        return this.udpSource.uri;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final long open(DataSpec dataSpec) throws UdpDataSource.UdpDataSourceException {
        this.udpSource.open(dataSpec);
        return -1L;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws UdpDataSource.UdpDataSourceException {
        try {
            return this.udpSource.read(bArr, i, i2);
        } catch (UdpDataSource.UdpDataSourceException e) {
            // Only reason 2002 is absorbed and reported as -1; every other reason propagates to
            // the caller.
            if (e.reason != 2002) {
                throw e;
            }
            return -1;
        }
    }
}
