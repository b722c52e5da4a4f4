/*
 * Passes closed-caption data from SEI payloads to one output per declared caption track.
 * createTrackOutputs must run first, because the constructor sizes outputs to the track list but
 * leaves it null, and consumeSeiData hands that array to CaptionUtil.consume.
 */
package unnamed;

import java.util.List;

public final class ClosedCaptionReader {
    public final List<Track> tracks;
    public final CardResult[] outputs;

    public ClosedCaptionReader(List<Track> list) {
        this.tracks = list;
        this.outputs = new CardResult[list.size()];
    }

    public final void consumeSeiData(long j, ByteReader data) {
        // Needs 9 bytes for two ints and one byte, and shorter data is ignored; the rest is
        // forwarded only when all three read values match the fixed values.
        if (data.bytesLeft() >= 9) {
            int h = data.readInt();
            int h2 = data.readInt();
            int v = data.readUnsignedByte();
            if (h == 434) {
                // h is reused to hold the value the second int must equal.
                h = 1195456820;
                if (h2 == h && v == 3) {
                    CaptionUtil.consume(j, data, this.outputs);
                }
            }
        }
    }

    /**
     * For each track in list order: a new id, an output of track type 3, a format with idCounter's
     * formatId copying the track's selection flags, language, accessibility channel and
     * initialization data, stored at the same index. A MIME type other than CEA-608 or CEA-708
     * fails the argument check.
     */
    public final void createTrackOutputs(OutputSink output, TrackIdCounter idCounter) {
        int index2 = 0;
        while (true) {
            CardResult[] trackOutputArr = this.outputs;
            if (index2 < trackOutputArr.length) {
                idCounter.generateNewId();
                idCounter.ensureInitialized();
                CardResult track2 = output.createTrack(idCounter.trackId, 3);
                Track format = this.tracks.get(index2);
                String str = format.mimeType;
                boolean equals = "application/cea-608".equals(str) || "application/cea-708".equals(str);
                ArgumentChecks.checkArgument("Invalid closed caption MIME type provided: " + str, equals);
                Track.Builder builder = new Track.Builder();
                idCounter.ensureInitialized();
                builder.id = idCounter.formatId;
                builder.sampleMimeType = str;
                builder.selectionFlags = format.selectionFlags;
                builder.language = format.language;
                builder.accessibilityChannel = format.accessibilityChannel;
                builder.initializationData = format.initializationData;
                track2.setFormat(builder.build());
                trackOutputArr[index2] = track2;
                index2++;
            } else {
                return;
            }
        }
    }
}
