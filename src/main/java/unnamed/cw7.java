/*
 * Reassembles audio samples from packets whose first two bytes give a frame type and a frame
 * count, and writes them to the ll9 output created in b. Type 0 packets hold whole frames, which
 * are written as one sample or split using frame headers parsed from a scratch copy. Types 1 to 3
 * carry pieces that are appended to a pending sample, whose byte count and time are kept in d_3
 * and f until it is committed.
 */
package unnamed;

public final class cw7 implements tw7 {
    public ll9 c;
    public final sw7 a;
    public final uj6 b;
    public int d_3;
    public long f;
    public long e;

    public long g;

    public cw7(sw7 format) {
        this.a = format;
        this.b = new uj6();
        this.e = -9223372036854775807L;
    }

    @Override
    public final void a(long timestamp) {
        // Only the first call may set e: the assertion fails once e has left its sentinel, while c
        // overwrites it freely.
        ht.d(this.e == -9223372036854775807L);
        this.e = timestamp;
    }

    @Override
    public final void b(qp2 output, int trackId) {
        this.c = output.b(trackId, 1);
        this.c.e(this.a.c);
    }

    @Override
    public final void c(long timestamp, long timeUs) {
        this.e = timestamp;
        this.g = timeUs;
    }

    @Override
    public final void d(vj6 packet, long timestamp, int i, boolean isFinal) {
        int frameType = packet.v() & 3;
        int frameCount = packet.v() & 255;
        long timeUs = vw7.a(this.g, timestamp, this.e, this.a.b);
        if (frameType != 0) {
            if (frameType != 1 && frameType != 2) {
                if (frameType != 3) {
                    d.p(String.valueOf(frameType));
                    return;
                }
            } else if (this.d_3 > 0) {
                this.c.a(this.f, 1, this.d_3, 0, null);
                this.d_3 = 0;
            }
            int bytesLeft = packet.a();
            ll9 output = this.c;
            output.getClass();
            output.b(bytesLeft, packet);
            this.d_3 = bytesLeft + this.d_3;
            this.f = timeUs;
            if (isFinal && frameType == 3) {
                this.c.a(timeUs, 1, this.d_3, 0, null);
                this.d_3 = 0;
                return;
            }
            return;
        }
        if (this.d_3 > 0) {
            this.c.a(this.f, 1, this.d_3, 0, null);
            this.d_3 = 0;
        }
        if (frameCount == 1) {
            int bytesLeft = packet.a();
            ll9 output = this.c;
            output.getClass();
            output.b(bytesLeft, packet);
            this.c.a(timeUs, 1, bytesLeft, 0, null);
            return;
        }
        byte[] data = packet.a;
        uj6 scratch = this.b;
        scratch.getClass();
        // The scratch buffer mirrors the packet bytes and skips the two header bytes, so p2.b can
        // read each frame header while the packet's own read position moves on by frameSize per
        // frame.
        scratch.j(data.length, data);
        this.b.o(2);
        for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
            p2.a frameInfo = p2.b(this.b);
            int frameSize = frameInfo.d;
            ll9 output = this.c;
            output.getClass();
            output.b(frameSize, packet);
            this.c.a(timeUs, 1, frameInfo.d, 0, null);
            timeUs += (frameInfo.e * 1000000L) / frameInfo.b;
            scratch.o(frameSize);
        }
    }
}
