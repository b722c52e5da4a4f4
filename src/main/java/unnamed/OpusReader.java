/*
 * Reads the header packets of an Opus stream carried in Ogg and turns them into the track format.
 * readHeaders builds the format from the identification header, merges comment metadata into it
 * once, and returns false for any other packet. commentsRead stops the comment header from being
 * applied twice until a full reset.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader extends OggPayloadReader {
    public static final byte[] OPUS_COMMENT_HEADER = {};
    public static final byte[] OPUS_ID_HEADER = {};
    public boolean commentsRead;

    /**
     * Compares header.length bytes copied by f against header. The offset b saved beforehand is
     * passed to G, and a packet shorter than the header fails at once.
     */
    public static boolean matchesHeader(vj6 packet, byte[] header) {
        if (packet.a() < header.length) {
            return false;
        }
        int position = packet.b;
        byte[] actual = new byte[header.length];
        packet.f(actual, 0, header.length);
        packet.G(position);
        return Arrays.equals(actual, header);
    }

    @Override // unnamed.OggPayloadReader
    public final long getDurationUs(vj6 packet) {
        byte[] bytes = packet.a;
        // A one-byte packet supplies 0 as the second byte.
        long duration = nh6.b(bytes[0], bytes.length > 1 ? bytes[1] : (byte) 0);
        // Scales nh6.b's value by sampleRate and divides by one million; for example, 20000 at a
        // 48000 sample rate gives 960.
        return this.sampleRate * duration / 1000000L;
    }

    @Override // unnamed.OggPayloadReader
    public final boolean readHeaders(vj6 packet, long position, OggPayloadReader.HeaderData headerData) throws MalformedContentException {
        if (matchesHeader(packet, OPUS_ID_HEADER)) {
            byte[] header = Arrays.copyOf(packet.a, packet.c);
            // Byte 9 of the identification header is read unsigned as the channel count.
            int channelCount = header[9] & 0xff;
            ArrayList createCodecConfig = nh6.a(header);
            // A format already present is kept, so a repeated identification header does not
            // rebuild it.
            if (headerData.format != null) {
                return true;
            }
            w63.a builder = new w63.a();
            builder.k = "audio/opus";
            builder.x = channelCount;
            // The rate is fixed at 48000 rather than read from the header.
            builder.y = 48000;
            builder.m = createCodecConfig;
            headerData.format = builder.a();
            return true;
        }
        if (!matchesHeader(packet, OPUS_COMMENT_HEADER)) {
            ht.e(headerData.format);
            return false;
        }
        ht.e(headerData.format);
        // Only the first comment header is merged; later ones return true without changes.
        if (this.commentsRead) {
            return true;
        }
        this.commentsRead = true;
        packet.H(8);
        Metadata metadata = VorbisCommentParser.parseMetadata(ta4.m(VorbisCommentParser.readCommentHeader(packet, false, false).comments));
        // With no parsable metadata, the format stays as built from the identification header.
        if (metadata == null) {
            return true;
        }
        w63.a builder = headerData.format.a();
        builder.i = metadata.e(headerData.format.E);
        headerData.format = builder.a();
        return true;
    }

    @Override // unnamed.OggPayloadReader
    public final void resetState(boolean reset) {
        super.resetState(reset);
        if (reset) {
            this.commentsRead = false;
        }
    }
}
