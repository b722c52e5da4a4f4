/*
 * Reads an MPEG-4 LATM audio stream from byte chunks, cuts it into frames and emits each frame's
 * payload as one sample on a track. consume is a state machine kept in state: 0 looks for the
 * first sync byte, 1 checks the second byte, 2 reads the frame length, and 3 gathers the frame
 * into a buffer and then parses it. ParsableByteArray buffer and BitArrayReader bitBuffer share
 * one byte array, so bits parsed through bitBuffer can be handed out as bytes through buffer.
 * createTracks must run before consume; startSection supplies timestamps, and reset drops any
 * partial frame and the remembered mux configuration.
 */
package unnamed;

import java.util.Collections;

/**
 * Parses a LATM audio stream and extracts its frames.
 */
public final class AdtsReader2 implements SectionReader {
    /**
     * Filled from the section's formatId in createTracks and used as the id of the built Track,
     * not as its language.
     */
    public String trackLanguage;
    public CardResult trackOutput;
    /**
     * Wraps the same array as buffer; both are re-pointed together whenever a frame needs a larger
     * array.
     */
    public final BitArrayReader bitBuffer;
    public int bytesRead;
    public final ParsableByteArray buffer;
    public long frameDurationUs;
    /**
     * Second byte of the frame header; its low five bits are the top bits of the frame length.
     */
    public int frameHeader;
    public int frameLengthType;
    public int frameSize;
    public final String language;
    public int muxVersionA;
    public boolean otherDataPresent;
    public long otherDataLengthBits;
    public int numSubframes;
    /**
     * True once a frame carrying a mux configuration has been parsed; frames that reuse a
     * configuration are dropped until then.
     */
    public boolean seenHeader;
    public int state;
    public long timeUs;
    public Track format;
    public int sampleRate;
    public int channelCount;
    public String codecString;

    public AdtsReader2(String str) {
        this.language = str;
        this.buffer = new ParsableByteArray(1024);
        this.bitBuffer = new BitArrayReader(this.buffer.data);
        // The minimum long value plus one marks an unknown time; no sample metadata is written
        // while timeUs holds it.
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray data) throws MalformedContentException {
        // createTracks must have been called first, or this check fails before any byte is read.
        Checks.checkNotNull(this.trackOutput);
        while (data.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    // Any byte other than 86 is skipped, so the reader can resynchronise after
                    // garbage.
                    if (data.readUnsignedByte() == 86) {
                        this.state = 1;
                    }
                    break;
                case 1:
                    int secondByte = data.readUnsignedByte();
                    // The top three bits must all be set; a repeated 86 keeps state 1, because it
                    // may be the real start of a frame.
                    if ((secondByte & 224) == 224) {
                        this.frameHeader = secondByte;
                        this.state = 2;
                    } else if (secondByte != 86) {
                        this.state = 0;
                    }
                    break;
                case 2:
                    // Masking with -225 clears bits 5 to 7 and keeps the low five bits as the high
                    // part of a 13-bit length. Example: a header byte of 225 leaves 1, and a next
                    // byte of 16 gives a frame size of 256 + 16 = 272.
                    this.frameSize = ((this.frameHeader & -225) << 8) | data.readUnsignedByte();
                    // The array only grows. Both readers are reset on the new array so that they
                    // keep sharing it.
                    if (this.frameSize > this.buffer.data.length) {
                        this.buffer.reset(this.frameSize);
                        byte[] bytes = this.buffer.data;
                        this.bitBuffer.getClass();
                        this.bitBuffer.reset(bytes.length, bytes);
                    }
                    this.bytesRead = 0;
                    this.state = 3;
                    break;
                case 3:
                    int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                    // Frames can span several calls; bytesRead records how much has been copied so
                    // far, and parsing waits for the whole frame.
                    data.readBytes(this.bitBuffer.data, this.bytesRead, bytesToRead);
                    this.bytesRead += bytesToRead;
                    if (this.bytesRead == this.frameSize) {
                        this.bitBuffer.setPosition(0);
                        // Leaving this block skips everything up to the state reset, so a frame
                        // that reuses a configuration before any has been seen is dropped.
                        frame:
                        {
                            // The mux configuration is only present when the previous one is not reused.
                            if (!this.bitBuffer.readBit()) {
                                this.seenHeader = true;
                                int audioMuxVersion = this.bitBuffer.readBits(1);
                                // The second version bit is only present in version 1, and any
                                // nonzero value is rejected just below.
                                int muxVersionA = audioMuxVersion == 1 ? this.bitBuffer.readBits(1) : 0;
                                this.muxVersionA = muxVersionA;
                                if (muxVersionA != 0) {
                                    throw MalformedContentException.fromRuntime(null, null);
                                }
                                if (audioMuxVersion == 1) {
                                    // Version 1 skips a variable-length value: two bits give a
                                    // byte count from 1 to 4, and that many bytes follow. Example:
                                    // the two bits read 1, so 16 bits are skipped.
                                    this.bitBuffer.readBits((this.bitBuffer.readBits(2) + 1) * 8);
                                }
                                // This bit must be set, or the frame is rejected.
                                if (!this.bitBuffer.readBit()) {
                                    throw MalformedContentException.fromRuntime(null, null);
                                }
                                // Stored rather than checked here, because the checks below also
                                // run for frames that reuse this configuration.
                                this.numSubframes = this.bitBuffer.readBits(6);
                                int programCount = this.bitBuffer.readBits(4);
                                int layerCount = this.bitBuffer.readBits(3);
                                // Only a single program with a single layer is accepted.
                                if (programCount != 0 || layerCount != 0) {
                                    throw MalformedContentException.fromRuntime(null, null);
                                }
                                if (audioMuxVersion == 0) {
                                    // The config parser's bit count is measured, the reader is
                                    // rewound, and exactly those bits are copied out as
                                    // initialization data. Example: 13 config bits become a 2-byte
                                    // array padded at the end.
                                    int startPosition = this.bitBuffer.getPosition();
                                    int startBitsLeft = this.bitBuffer.bitsLeft();
                                    AacConfigParser.Config config = AacConfigParser.parse(this.bitBuffer, true);
                                    this.codecString = config.codecs;
                                    this.channelCount = config.channelCount;
                                    this.sampleRate = config.sampleRate;
                                    int configBits = startBitsLeft - this.bitBuffer.bitsLeft();
                                    this.bitBuffer.setPosition(startPosition);
                                    byte[] configBytes = new byte[(configBits + 7) / 8];
                                    this.bitBuffer.readBitsToArray(configBits, configBytes);
                                    Track.Builder builder = new Track.Builder();
                                    builder.id = this.trackLanguage;
                                    builder.sampleMimeType = "audio/mp4a-latm";
                                    builder.codecs = this.codecString;
                                    builder.sampleRate = this.sampleRate;
                                    builder.channelCount = this.channelCount;
                                    builder.initializationData = Collections.singletonList(configBytes);
                                    builder.language = this.language;
                                    Track track = builder.build();
                                    // A new format is emitted only when the built track differs
                                    // from the current one; the frame duration is recomputed at
                                    // that point. Example: 48000 Hz gives 1024000000 / 48000 =
                                    // 21333.
                                    if (!track.equals(this.format)) {
                                        this.format = track;
                                        this.frameDurationUs = 1024000000L / track.sampleRate;
                                        this.trackOutput.format(track);
                                    }
                                } else {
                                    // Version 1 gives the config length in bits as a
                                    // variable-length value. After parsing, the bits the parser
                                    // did not consume are skipped. This branch updates the codec
                                    // fields but emits no format.
                                    int configLength = (int) (long) this.bitBuffer.readBits((this.bitBuffer.readBits(2) + 1) * 8);
                                    int startBitsLeft = this.bitBuffer.bitsLeft();
                                    AacConfigParser.Config config = AacConfigParser.parse(this.bitBuffer, true);
                                    this.codecString = config.codecs;
                                    this.channelCount = config.channelCount;
                                    this.sampleRate = config.sampleRate;
                                    this.bitBuffer.skipBits(configLength - (startBitsLeft - this.bitBuffer.bitsLeft()));
                                }
                                // Each length type is followed by a fixed number of bits, which
                                // are skipped. Value 2 falls to the default branch, which calls
                                // ErrorHandler2.fail and returns from consume.
                                int frameLengthType = this.bitBuffer.readBits(3);
                                this.frameLengthType = frameLengthType;
                                switch (frameLengthType) {
                                    case 0:
                                        this.bitBuffer.skipBits(8);
                                        break;
                                    case 1:
                                        this.bitBuffer.skipBits(9);
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                        this.bitBuffer.skipBits(6);
                                        break;
                                    case 6:
                                    case 7:
                                        this.bitBuffer.skipBits(1);
                                        break;
                                    default:
                                        ErrorHandler2.fail();
                                        return;
                                }
                                this.otherDataPresent = this.bitBuffer.readBit();
                                this.otherDataLengthBits = 0L;
                                if (this.otherDataPresent) {
                                    if (audioMuxVersion == 1) {
                                        this.otherDataLengthBits = this.bitBuffer.readBits((this.bitBuffer.readBits(2) + 1) * 8);
                                    } else {
                                        // Version 0 builds the length from 8-bit groups, each
                                        // preceded by a continuation bit, most significant group
                                        // first. Example: bits 1 and 0x01, then 0 and 0x02, give
                                        // 258.
                                        boolean more;
                                        do {
                                            more = this.bitBuffer.readBit();
                                            this.otherDataLengthBits = (this.otherDataLengthBits << 8) + this.bitBuffer.readBits(8);
                                        } while (more);
                                    }
                                }
                                // When this flag is set, the next 8 bits are skipped.
                                if (this.bitBuffer.readBit()) {
                                    this.bitBuffer.skipBits(8);
                                }
                            } else if (!this.seenHeader) {
                                break frame;
                            }
                            // These checks also run for frames that reuse an earlier
                            // configuration. Only one subframe with length type 0 is supported.
                            if (this.muxVersionA != 0) {
                                throw MalformedContentException.fromRuntime(null, null);
                            }
                            if (this.numSubframes != 0) {
                                throw MalformedContentException.fromRuntime(null, null);
                            }
                            if (this.frameLengthType != 0) {
                                throw MalformedContentException.fromRuntime(null, null);
                            }
                            int payloadLength = 0;
                            int lengthByte;
                            // The payload length is the sum of bytes up to and including the first
                            // one below 255. Example: 255, 255, 10 gives 520.
                            do {
                                lengthByte = this.bitBuffer.readBits(8);
                                payloadLength += lengthByte;
                            } while (lengthByte == 255);
                            int position = this.bitBuffer.getPosition();
                            // When the payload starts on a byte boundary, buffer is simply
                            // positioned at it in the shared array. Otherwise its bits are copied
                            // to the start of the array, so buffer can read it from offset 0.
                            if ((position & 7) == 0) {
                                this.buffer.setPosition(position >> 3);
                            } else {
                                this.bitBuffer.readBitsToArray(payloadLength * 8, this.buffer.data);
                                this.buffer.setPosition(0);
                            }
                            this.trackOutput.sampleData(payloadLength, this.buffer);
                            long timeUs = this.timeUs;
                            // With a known time, each payload becomes one sample with flag value
                            // 1, and time then advances by one frame duration. Without one, only
                            // the data is written.
                            if (timeUs != -9223372036854775807L) {
                                this.trackOutput.sampleMetadata(timeUs, 1, payloadLength, 0, null);
                                this.timeUs += this.frameDurationUs;
                            }
                            if (this.otherDataPresent) {
                                // Skips the other-data bits that follow the payload; any bits
                                // still left in the frame are ignored.
                                this.bitBuffer.skipBits((int) this.otherDataLengthBits);
                            }
                        }
                        // Every completed frame, parsed or dropped, returns the reader to
                        // searching for sync.
                        this.state = 0;
                    }
                    break;
                default:
                    ErrorHandler2.fail();
                    return;
            }
        }
    }

    @Override
    public final void reset() {
        // Clearing seenHeader means the next frame must carry its own configuration before any
        // payload is emitted.
        this.state = 0;
        this.timeUs = -9223372036854775807L;
        this.seenHeader = false;
    }

    @Override
    public final void startSection(int i, long j) {
        // A section without a time keeps the running timestamp carried over from earlier frames.
        if (j != -9223372036854775807L) {
            this.timeUs = j;
        }
    }

    @Override
    public final void finishSection() {
    }

    @Override
    public final void createTracks(CardListener cardListener, SeekRange seekRange) {
        // generateNewId is called before the ids are read, and checkInitialized is called before
        // each read.
        seekRange.generateNewId();
        seekRange.checkInitialized();
        this.trackOutput = cardListener.track(seekRange.trackId, 1);
        seekRange.checkInitialized();
        this.trackLanguage = seekRange.formatId;
    }
}
