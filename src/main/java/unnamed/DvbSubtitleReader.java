/*
 * Reads a subtitle stream section by section and copies each payload to one output track per
 * subtitle descriptor. createTracks must run first to fill outputs. After that, startSection opens
 * a section, consume checks two header bytes and appends the rest to every output, and
 * finishSection emits one sample per output covering all bytes written. The started flag gates
 * every step, and a wrong header byte drops the section until the next startSection.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements StreamPayloadReader {
    public final CardResult[] outputs;
    public boolean started;
    public long timeUs;
    public int bytesWritten;
    public int pendingHeaderBytes;
    public final List subtitleDescriptors;

    public DvbSubtitleReader(List<SubtitleDescriptor> list) {
        this.subtitleDescriptors = list;
        this.outputs = new CardResult[list.size()];
        // -9223372036854775807L serves as the no-timestamp marker throughout; finishSection emits
        // nothing while timeUs holds it.
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        boolean canContinueParsing;
        if (this.started) {
            // pendingHeaderBytes counts down from 2 to 1, so the header check survives a split
            // across consume calls: if a packet ends after the first byte, the next call resumes
            // at the second.
            if (this.pendingHeaderBytes == 2) {
                if (data.bytesLeft() == 0) {
                    canContinueParsing = false;
                } else {
                    // The first header byte must be 32; any other value stops the section, and the
                    // byte still counts as consumed.
                    if (data.readUnsignedByte() != 32) {
                        this.started = false;
                    }
                    this.pendingHeaderBytes--;
                    canContinueParsing = this.started;
                }
                if (!canContinueParsing) {
                    return;
                }
            }
            if (this.pendingHeaderBytes == 1) {
                if (data.bytesLeft() == 0) {
                    canContinueParsing = false;
                } else {
                    // The second header byte must be 0.
                    if (data.readUnsignedByte() != 0) {
                        this.started = false;
                    }
                    this.pendingHeaderBytes--;
                    canContinueParsing = this.started;
                }
                if (!canContinueParsing) {
                    return;
                }
            }
            // Every output reads the same bytes, so the position is rewound before each append.
            // For example, 40 bytes left with 2 outputs writes 40 bytes to each and adds 40, not
            // 80, to bytesWritten.
            int position = data.position;
            int length = data.bytesLeft();
            for (CardResult cardResult : this.outputs) {
                data.setPosition(position);
                cardResult.appendData(length, data);
            }
            this.bytesWritten += length;
        }
    }

    @Override
    public final void reset() {
        this.started = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void finishSection() {
        if (this.started) {
            // A section that never received a timestamp is dropped without a sample, but started
            // is still cleared.
            if (this.timeUs != -9223372036854775807L) {
                for (CardResult cardResult : this.outputs) {
                    cardResult.outputSample(this.timeUs, 1, this.bytesWritten, 0, null);
                }
            }
            this.started = false;
        }
    }

    @Override
    public final void startSection(int i, long j) {
        // Sections whose flags lack the bit with value 4 are ignored and leave any current state
        // untouched.
        if ((i & 4) == 0) {
            return;
        }
        this.started = true;
        // A missing timestamp keeps the previous timeUs, so a new section reuses the last known
        // time.
        if (j != -9223372036854775807L) {
            this.timeUs = j;
        }
        this.bytesWritten = 0;
        this.pendingHeaderBytes = 2;
    }

    @Override
    public final void createTracks(CardListener cardListener, SeekRange trackIdGenerator) {
        CardResult[] cardResultArr;
        int i = 0;
        while (true) {
            cardResultArr = this.outputs;
            if (i >= cardResultArr.length) {
                return;
            }
            SubtitleDescriptor subtitleDescriptor = (SubtitleDescriptor) this.subtitleDescriptors.get(i);
            trackIdGenerator.prepare();
            trackIdGenerator.select();
            CardResult track = cardListener.track(trackIdGenerator.trackIndex, 3);
            Track.Builder builder = new Track.Builder();
            trackIdGenerator.select();
            builder.id = trackIdGenerator.trackId;
            builder.sampleMimeType = "application/dvbsubs";
            builder.initializationData = Collections.singletonList(subtitleDescriptor.data);
            builder.language = subtitleDescriptor.language;
            track.setFormat(builder.build());
            cardResultArr[i] = track;
            i++;
        }
    }
}
