/*
 * Parses an ADTS AAC stream, fed in arbitrary chunks through consume, into AAC samples on one
 * output and ID3 tags on another. The state field drives the parse: 0 scans for a sync word or an
 * ID3 start, 1 checks the byte after the sync, 2 reads a 10-byte ID3 header, 3 reads the rest of
 * the ADTS header, and 4 copies sample bytes. Because of this, a partial read resumes on the next
 * call. createTracks must run before consume. startSection supplies timestamps and reset restarts
 * the scan. The first accepted header fixes the track format and the header fields that later
 * frames must match.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class AdtsReader3 implements SectionReader {
    /**
     * Fills the first three bytes of id3Header, so state 2 can resume a tag header at offset 3
     * after the scan has matched these same values.
     */
    public static final byte[] ID3_HEADER = {73, 68, 51};
    /**
     * Holds up to 7 header bytes: the 5 remaining header bytes plus 2 CRC bytes when present. The
     * scan also reuses it for single-byte peeks.
     */
    public final ParsableBitArray adtsScratch = new ParsableBitArray(new byte[7]);
    public final boolean hasMetadataTrack;
    public final String language;
    public long sampleDurationUs;
    public CardResult currentOutput;
    public final ParsableByteArray id3Header = new ParsableByteArray(Arrays.copyOf(ID3_HEADER, 10));
    public int state = 0;
    public int bytesRead = 0;
    /**
     * Progress of the byte scan in state 0. 256 means nothing is matched, 512 means the previous
     * byte was 0xFF, and 768 and 1024 mean one or two of the ID3_HEADER values have matched.
     */
    public int syncWord = 256;
    public boolean hasCrc;
    public boolean configParsed;
    public int frameSize;
    /**
     * firstFrameId and configuredId start at -1, meaning unset. The first matched frame fills
     * them, and later candidates carrying other values are rejected.
     */
    public int firstFrameId = -1;
    public int configuredId = -1;
    /**
     * -9223372036854775807 marks an unknown time; while timestampUs holds it, no sample metadata
     * is written.
     */
    public long frameDurationUs = -9223372036854775807L;
    public CardResult output;
    public CardResult id3Output;
    public long timestampUs = -9223372036854775807L;
    public boolean hasMatchedId;
    public int mpegVersionId;
    public String trackId;

    public AdtsReader3(boolean hasMetadataTrack, String language) {
        this.hasMetadataTrack = hasMetadataTrack;
        this.language = language;
    }

    public AdtsReader3(boolean z) {
        this(z, null);
    }

    @Override
    public final void consume(ParsableByteArray buffer) {
        // Dereferences output so that a call before createTracks fails at once with
        // NullPointerException.
        this.output.getClass();
        int flags = Flags2.FLAGS;
        readLoop:
        while (buffer.bytesLeft() > 0) {
            int currentState = this.state;
            ParsableByteArray id3Buffer = this.id3Header;
            ParsableBitArray scratch = this.adtsScratch;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        if (currentState != 3) {
                            if (currentState != 4) {
                                // A state outside 0 to 4 is reported and the rest of the chunk is
                                // dropped.
                                ErrorHandler2.reportError();
                                return;
                            }
                            // frameSize counts the whole sample. An ID3 tag enters this state with
                            // bytesRead at 10, so only its body is copied here.
                            int bytesToRead = Math.min(buffer.bytesLeft(), this.frameSize - this.bytesRead);
                            this.currentOutput.sampleData(bytesToRead, buffer);
                            int totalRead = this.bytesRead + bytesToRead;
                            this.bytesRead = totalRead;
                            // Only a complete sample gets metadata, stamped with the running
                            // timestamp, which then advances by one sample duration. ID3 tags use
                            // a duration of 0, so they leave the timestamp unchanged. After that
                            // the scan restarts.
                            if (totalRead == this.frameSize) {
                                long timeUs = this.timestampUs;
                                if (timeUs != -9223372036854775807L) {
                                    this.currentOutput.sampleMetadata(timeUs, 1, this.frameSize, 0, null);
                                    this.timestampUs += this.sampleDurationUs;
                                }
                                this.state = 0;
                                this.bytesRead = 0;
                                this.syncWord = 256;
                            }
                        } else {
                            // The scan has already consumed the two sync bytes, so 5 header bytes
                            // remain, plus 2 CRC bytes when hasCrc is set.
                            int headerSize = this.hasCrc ? 7 : 5;
                            byte[] data = scratch.data;
                            int bytesToRead = Math.min(buffer.bytesLeft(), headerSize - this.bytesRead);
                            buffer.readBytes(data, this.bytesRead, bytesToRead);
                            int totalRead = this.bytesRead + bytesToRead;
                            this.bytesRead = totalRead;
                            if (totalRead == headerSize) {
                                scratch.setPosition(0);
                                // Only the first complete header builds the format; later headers
                                // skip the same 10 bits instead.
                                if (!this.configParsed) {
                                    // A 2-bit field plus one gives the audio object type. The
                                    // audio specific config is built from that type, from
                                    // configuredId and from the 3 bits read after skipping 5.
                                    int audioObjectType = scratch.readBits(2) + 1;
                                    // Only object type 2 is supported; anything else falls back to it.
                                    if (audioObjectType != 2) {
                                        Logger5.warn();
                                        audioObjectType = 2;
                                    }
                                    scratch.skipBits(5);
                                    byte[] audioSpecificConfig = AacUtil.buildAudioSpecificConfig(audioObjectType, this.configuredId, scratch.readBits(3));
                                    AacUtil.Config config = AacUtil.parseAudioSpecificConfig(new ParsableBitArray(audioSpecificConfig), false);
                                    Track.Builder builder = new Track.Builder();
                                    builder.id = this.trackId;
                                    builder.sampleMimeType = "audio/mp4a-latm";
                                    builder.channelCount = config.channelCount;
                                    builder.sampleRate = config.sampleRate;
                                    builder.bitrate = config.bitrate;
                                    builder.initializationData = Collections.singletonList(audioSpecificConfig);
                                    builder.language = this.language;
                                    Track track = builder.build();
                                    // AAC frames hold 1024 samples, so this is the frame length in
                                    // microseconds, truncated. For example, at 44100 Hz it gives
                                    // 1024000000 / 44100 = 23219.
                                    this.frameDurationUs = 1024000000L / track.sampleRate;
                                    this.output.format(track);
                                    this.configParsed = true;
                                } else {
                                    scratch.skipBits(10);
                                }
                                scratch.skipBits(4);
                                // The 13-bit frame length includes the 7-byte header, and with CRC
                                // 2 more bytes; for example a length of 400 with CRC leaves 400 -
                                // 7 - 2 = 391 sample bytes.
                                int payloadSize = scratch.readBits(13) - 7;
                                int sampleSize;
                                if (this.hasCrc) {
                                    sampleSize = payloadSize - 2;
                                } else {
                                    sampleSize = payloadSize;
                                }
                                // Points back at the audio output and its duration, since a
                                // preceding ID3 tag redirected both to id3Output.
                                this.currentOutput = this.output;
                                this.sampleDurationUs = this.frameDurationUs;
                                this.state = 4;
                                this.bytesRead = 0;
                                this.frameSize = sampleSize;
                            }
                        }
                    } else {
                        byte[] headerData = id3Buffer.data;
                        // The first three bytes are already in place from ID3_HEADER, so reading
                        // starts at bytesRead 3 and stops at 10.
                        int bytesToRead = Math.min(buffer.bytesLeft(), 10 - this.bytesRead);
                        buffer.readBytes(headerData, this.bytesRead, bytesToRead);
                        int totalRead = this.bytesRead + bytesToRead;
                        this.bytesRead = totalRead;
                        if (totalRead == 10) {
                            // The 10 header bytes go to the ID3 output first. The synch-safe size
                            // read from offset 6, plus 10, gives frameSize, and state 4 then
                            // copies the rest of the tag.
                            this.id3Output.sampleData(10, id3Buffer);
                            id3Buffer.setPosition(6);
                            CardResult metadataOutput = this.id3Output;
                            int tagSize = id3Buffer.readSynchSafeInt() + 10;
                            this.state = 4;
                            this.bytesRead = 10;
                            this.currentOutput = metadataOutput;
                            this.sampleDurationUs = 0L;
                            this.frameSize = tagSize;
                        }
                    }
                } else if (buffer.bytesLeft() != 0) {
                    // Peeks at the byte after the sync bytes without advancing the buffer, so
                    // state 3 reads the header starting from this same byte.
                    scratch.data[0] = buffer.data[buffer.position];
                    scratch.setPosition(2);
                    // Once configuredId is set, bits 2 to 5 of this byte must equal it; a mismatch
                    // drops the lock and the scan starts again.
                    int frameId = scratch.readBits(4);
                    int expectedId = this.configuredId;
                    if (expectedId != -1 && frameId != expectedId) {
                        this.hasMatchedId = false;
                        this.state = 0;
                        this.bytesRead = 0;
                        this.syncWord = 256;
                    } else {
                        // The first accepted frame fixes both the version bit and these four bits
                        // for every later sync check.
                        if (!this.hasMatchedId) {
                            this.hasMatchedId = true;
                            this.firstFrameId = this.mpegVersionId;
                            this.configuredId = frameId;
                        }
                        this.state = 3;
                        this.bytesRead = 0;
                    }
                }
            } else {
                // Scan for an ADTS sync word or the start of an ID3 tag.
                byte[] data = buffer.data;
                int position = buffer.position;
                int limit = buffer.limit;
                while (position < limit) {
                    int nextPosition = position + 1;
                    byte currentByte = data[position];
                    int value = currentByte & 255;
                    notSync:
                    {
                        // After a 0xFF byte, a byte whose high four bits are set and whose bits 1
                        // and 2 are clear completes a sync. Bits 0 and 3 are free, so 0xF1 and
                        // 0xF9 both pass.
                        if (this.syncWord == 512 && ((value | 65280) & 65526) == 65520) {
                            syncChecked:
                            {
                                // Before any frame is locked, a candidate is checked by reading
                                // ahead. The version bit must equal firstFrameId, the next byte's
                                // four bits must equal configuredId, and the frame length must be
                                // at least 7. A check that runs out of data accepts the candidate.
                                if (!this.hasMatchedId) {
                                    int syncPosition = position - 1;
                                    buffer.setPosition(position);
                                    if (buffer.bytesLeft() < 1) {
                                        break notSync;
                                    }
                                    buffer.readBytes(scratch.data, 0, 1);
                                    scratch.setPosition(4);
                                    int versionBit = scratch.readBits(1);
                                    int expectedVersion = this.firstFrameId;
                                    if (expectedVersion != -1 && versionBit != expectedVersion) {
                                        break notSync;
                                    }
                                    if (this.configuredId != -1) {
                                        if (buffer.bytesLeft() < 1) {
                                            break syncChecked;
                                        }
                                        buffer.readBytes(scratch.data, 0, 1);
                                        scratch.setPosition(2);
                                        if (scratch.readBits(4) != this.configuredId) {
                                            break notSync;
                                        }
                                        buffer.setPosition(nextPosition);
                                    }
                                    if (buffer.bytesLeft() >= 4) {
                                        buffer.readBytes(scratch.data, 0, 4);
                                        scratch.setPosition(14);
                                        int frameLength = scratch.readBits(13);
                                        if (frameLength < 7) {
                                            break notSync;
                                        }
                                        byte[] bufferData = buffer.data;
                                        int bufferLimit = buffer.limit;
                                        // syncPosition is the 0xFF byte, so the next frame should
                                        // begin frameLength bytes later; for example a sync at 0
                                        // with length 400 is checked at 400.
                                        int nextSyncPosition = syncPosition + frameLength;
                                        // The byte after this frame must start another frame or an ID3 tag.
                                        if (nextSyncPosition < bufferLimit) {
                                            byte nextByte = bufferData[nextSyncPosition];
                                            // -1 is 0xFF as a signed byte. The byte after it must
                                            // pass the same sync mask and carry the same version
                                            // bit.
                                            if (nextByte == -1) {
                                                int followingPosition = nextSyncPosition + 1;
                                                if (followingPosition != bufferLimit) {
                                                    byte followingByte = bufferData[followingPosition];
                                                    if (((65280 | followingByte & 255) & 65526) != 65520 || (followingByte & 8) >> 3 != versionBit) {
                                                        break notSync;
                                                    }
                                                }
                                            } else {
                                                // Otherwise the following bytes must equal
                                                // ID3_HEADER's three values, and only those bytes
                                                // that lie inside the buffer are checked.
                                                if (nextByte != 73) {
                                                    break notSync;
                                                }
                                                int secondPosition = nextSyncPosition + 1;
                                                if (secondPosition != bufferLimit) {
                                                    if (bufferData[secondPosition] != 68) {
                                                        break notSync;
                                                    }
                                                    int thirdPosition = nextSyncPosition + 2;
                                                    if (thirdPosition != bufferLimit && bufferData[thirdPosition] != 51) {
                                                        break notSync;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Bit 3 of the second sync byte is kept as mpegVersionId, and a clear
                            // bit 0 means 2 CRC bytes follow the header.
                            this.mpegVersionId = (currentByte & 8) >> 3;
                            this.hasCrc = (currentByte & 1) == 0;
                            // An unlocked stream goes through state 1 to record or verify the
                            // header field; a locked one reads its header directly.
                            if (!this.hasMatchedId) {
                                this.state = 1;
                                this.bytesRead = 0;
                            } else {
                                this.state = 3;
                                this.bytesRead = 0;
                            }
                            buffer.setPosition(nextPosition);
                            continue readLoop;
                        }
                    }
                    int matchState = this.syncWord;
                    int combined = value | matchState;
                    // The match state is ORed with the byte. For example 256|255 = 511 moves to
                    // 512, 256|73 = 329 moves to 768, 768|68 = 836 moves to 1024, and 1024|51 =
                    // 1075 enters the ID3 header state.
                    if (combined != 329) {
                        if (combined != 511) {
                            if (combined != 836) {
                                if (combined == 1075) {
                                    this.state = 2;
                                    this.bytesRead = 3;
                                    this.frameSize = 0;
                                    id3Buffer.setPosition(0);
                                    buffer.setPosition(nextPosition);
                                    continue readLoop;
                                }
                                // A byte that matches nothing from the idle state 256 is simply
                                // skipped.
                                if (matchState != 256) {
                                    // Reset the match and look at the same byte again.
                                    this.syncWord = 256;
                                    continue;
                                }
                            } else {
                                this.syncWord = 1024;
                            }
                        } else {
                            this.syncWord = 512;
                        }
                    } else {
                        this.syncWord = 768;
                    }
                    position = nextPosition;
                }
                // Records where the scan stopped; when the chunk ends mid-pattern, syncWord keeps
                // the partial match for the next call.
                buffer.setPosition(position);
            }
        }
    }

    /**
     * Opens the audio track and keeps the generator's trackId for the format that consume builds
     * later. With hasMetadataTrack, a second track is opened and given an application/id3 format
     * at once. Otherwise id3Output is an EmptyResult, so ID3 tags still have somewhere to go.
     */
    @Override
    public final void createTracks(CardListener extractorOutput, SeekRange idGenerator) {
        idGenerator.generateNewId();
        idGenerator.resetIds();
        this.trackId = idGenerator.trackId;
        idGenerator.resetIds();
        CardResult audioOutput = extractorOutput.track(idGenerator.nextId, 1);
        this.output = audioOutput;
        this.currentOutput = audioOutput;
        if (this.hasMetadataTrack) {
            idGenerator.generateNewId();
            idGenerator.resetIds();
            CardResult metadataOutput = extractorOutput.track(idGenerator.nextId, 5);
            this.id3Output = metadataOutput;
            Track.Builder builder = new Track.Builder();
            idGenerator.resetIds();
            builder.id = idGenerator.trackId;
            builder.sampleMimeType = "application/id3";
            metadataOutput.format(builder.build());
            return;
        }
        this.id3Output = new EmptyResult();
    }

    @Override
    public final void finishSection() {
    }

    @Override
    public final void reset() {
        // Drops the timestamp and any partial parse but keeps configParsed, configuredId and
        // firstFrameId. As a result the format is not sent again, and new frames are checked
        // against the first frame's values.
        this.timestampUs = -9223372036854775807L;
        this.hasMatchedId = false;
        this.state = 0;
        this.bytesRead = 0;
        this.syncWord = 256;
    }

    @Override
    public final void startSection(int trackId, long timeUs) {
        // The unknown-time value is ignored, so a section without a time keeps the running
        // timestamp.
        if (timeUs != -9223372036854775807L) {
            this.timestampUs = timeUs;
        }
    }
}
