/*
 * Holds a FLAC stream info block's parameters, plus an optional seek table and metadata, and turns
 * them into a Track format and a duration. One constructor parses the block bit by bit from a byte
 * array at an offset; the others take values directly. The with methods never mutate this object:
 * each returns a new instance with a replaced seek table or added metadata. Constructors derive
 * the sample-rate and bits codes from the raw values, and a value with no code yields -1.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlacStreamInfo {
    public final int bitsPerSample;
    /**
     * Derived from bitsPerSample by bitsCodeFor; -1 for depths that have no code.
     */
    public final int bitsCode;
    public final int channels;
    public final int maxBlockSize;
    public final int maxFrameSize;
    public final int minBlockSize;
    public final int minFrameSize;
    /**
     * Derived from sampleRateHz by sampleRateCodeFor; -1 for rates that have no code.
     */
    public final int sampleRateCode;
    public final int sampleRateHz;
    public final Metadata metadata;
    public final SeekTable seekTable;
    public final long totalSamples;

    public static class SeekTable {
        /**
         * Two arrays stored by reference as given, without copying.
         */
        public final long[] offsets;
        public final long[] byteOffsets;

        public SeekTable(long[] jArr, long[] jArr2) {
            this.offsets = jArr;
            this.byteOffsets = jArr2;
        }
    }

    public final Track getFormat(byte[] bArr, Metadata metadata2) {
        // Writes -128 into byte 4 of the caller's array in place, and that same array becomes the
        // initialization data, so bArr needs at least 5 bytes and the caller sees the change.
        bArr[4] = -128;
        int i = this.maxFrameSize;
        // A non-positive max frame size becomes -1 for maxInputSize, e.g. 0 gives -1 while 4608 is
        // kept.
        if (i <= 0) {
            i = -1;
        }
        Metadata metadata3 = this.metadata;
        if (metadata3 != null) {
            // When this instance already has metadata, the argument is passed through that
            // metadata's e call, and the result is used instead.
            metadata2 = metadata3.e(metadata2);
        }
        Track.Builder builder = new Track.Builder();
        builder.sampleMimeType = "audio/flac";
        builder.maxInputSize = i;
        builder.channelCount = this.channels;
        builder.sampleRate = this.sampleRateHz;
        builder.initializationData = Collections.singletonList(bArr);
        builder.metadata = metadata2;
        return builder.build();
    }

    public final long getDurationUs() {
        long j = this.totalSamples;
        if (j == 0) {
            // With no sample count this returns -9223372036854775807 rather than a duration.
            return -9223372036854775807L;
        }
        // Multiplies before dividing to keep precision, e.g. 441000 samples at 44100 Hz gives
        // 441000 * 1000000 / 44100 = 10000000 us. A 36-bit count times 1000000 stays within long
        // range. A zero rate with a nonzero count throws ArithmeticException.
        return (j * 1000000) / ((long) this.sampleRateHz);
    }

    private FlacStreamInfo(int i, int i2, int i3, int i4, int i5, int i6, int i7, long j, SeekTable seekTable2, Metadata metadata2) {
        this.minBlockSize = i;
        this.maxBlockSize = i2;
        this.minFrameSize = i3;
        this.maxFrameSize = i4;
        this.sampleRateHz = i5;
        this.sampleRateCode = sampleRateCodeFor(i5);
        this.channels = i6;
        this.bitsPerSample = i7;
        this.bitsCode = bitsCodeFor(i7);
        this.totalSamples = j;
        this.seekTable = seekTable2;
        this.metadata = metadata2;
    }

    /**
     * Only the eleven listed rates get a code from 1 to 11, e.g. 44100 gives 9; any other rate,
     * including 0 or 11025, gives -1.
     */
    public static int sampleRateCodeFor(int i) {
        switch (i) {
            case 88200:
                return 1;
            case 176400:
                return 2;
            case 192000:
                return 3;
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 96000:
                return 11;
            default:
                return -1;
        }
    }

    /**
     * Parses the comment strings and, when metadata already exists, passes the result through that
     * metadata's e call; the seek table and all sizes are carried over unchanged.
     */
    public final FlacStreamInfo withVorbisComments(List list) {
        Metadata parsed = VorbisCommentUtil.parseVorbisComments(list);
        Metadata metadata2 = this.metadata;
        if (metadata2 != null) {
            parsed = metadata2.e(parsed);
        }
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRateHz, this.channels, this.bitsPerSample, this.totalSamples, this.seekTable, parsed);
    }

    public final FlacStreamInfo withSeekTable(SeekTable seekTable2) {
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRateHz, this.channels, this.bitsPerSample, this.totalSamples, seekTable2, this.metadata);
    }

    /**
     * Five depths get a code, e.g. 16 bits gives 4; no input yields 3, and a depth such as 18 or
     * 32 gives -1.
     */
    public static int bitsCodeFor(int i) {
        if (i == 8) {
            return 1;
        }
        if (i == 12) {
            return 2;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 20) {
            return 5;
        }
        if (i != 24) {
            return -1;
        }
        return 6;
    }

    public FlacStreamInfo(int i, int i2, int i3, int i4, int i5, int i6, int i7, long j, ArrayList<String> arrayList, ArrayList<PictureFrame> arrayList2) {
        // Metadata stays null only when the parsed comments are null and the picture list is
        // empty; otherwise a Metadata of the pictures is combined with the comments. arrayList2
        // must not be null, since isEmpty is called on it.
        this(i, i2, i3, i4, i5, i6, i7, j, (SeekTable) null, (VorbisCommentUtil.parseVorbisComments(arrayList) == null && arrayList2.isEmpty()) ? null : new Metadata(arrayList2).e(VorbisCommentUtil.parseVorbisComments(arrayList)));
    }

    public final FlacStreamInfo withMetadata(MetadataEntries entries) {
        Metadata metadata2 = new Metadata(entries);
        Metadata metadata3 = this.metadata;
        if (metadata3 != null) {
            metadata2 = metadata3.e(metadata2);
        }
        // Unlike the Vorbis variant, the entries are wrapped in a Metadata directly rather than
        // parsed.
        return new FlacStreamInfo(this.minBlockSize, this.maxBlockSize, this.minFrameSize, this.maxFrameSize, this.sampleRateHz, this.channels, this.bitsPerSample, this.totalSamples, this.seekTable, metadata2);
    }

    public FlacStreamInfo(byte[] bArr, int i) {
        BitReader bitReader = new BitReader(bArr);
        // Fields are read at bit granularity starting at byte offset i: 16+16+24+24+20+3+5+4+32 =
        // 144 bits, so bArr must hold at least i + 18 bytes.
        bitReader.skipBits(i * 8);
        this.minBlockSize = bitReader.readBits(16);
        this.maxBlockSize = bitReader.readBits(16);
        this.minFrameSize = bitReader.readBits(24);
        this.maxFrameSize = bitReader.readBits(24);
        this.sampleRateHz = bitReader.readBits(20);
        this.sampleRateCode = sampleRateCodeFor(this.sampleRateHz);
        // The 3-bit field stores channels minus one, so the range is 1 to 8.
        this.channels = bitReader.readBits(3) + 1;
        // The 5-bit field stores depth minus one, so the range is 1 to 32 bits.
        this.bitsPerSample = bitReader.readBits(5) + 1;
        this.bitsCode = bitsCodeFor(this.bitsPerSample);
        // E.g. a high nibble of 1 with a low word of 0 gives 4294967296 samples; a low word with
        // its top bit set is still treated as positive.
        int readBits = bitReader.readBits(4);
        int readBits2 = bitReader.readBits(32);
        int flag = Flags2.DEFAULT;
        // 36-bit sample count: 4 high bits followed by 32 unsigned low bits
        this.totalSamples = ((readBits & 0xffffffffL) << 32) | (readBits2 & 0xffffffffL);
        this.seekTable = null;
        this.metadata = null;
    }
}
