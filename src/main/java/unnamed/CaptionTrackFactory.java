/*
 * Builds one closed-caption track output for each input track, in list order, storing them at
 * matching indexes in outputs. Each input must carry a CEA-608 or CEA-708 MIME type, and its id,
 * language and related fields are copied into a fresh Track via the builder.
 */
package unnamed;

import java.util.List;

public final class CaptionTrackFactory {

    public final List inputs;

    public final CardResult[] outputs;

    public CaptionTrackFactory(List<Track> list) {
        this.inputs = list;
        // outputs has the input list's length, so an empty list yields no outputs.
        this.outputs = new CardResult[list.size()];
    }

    public final void createTracks(CardListener outputFactory, SeekRange idSource) {
        int i = 0;
        while (true) {
            CardResult[] outputArr = this.outputs;
            if (i >= outputArr.length) {
                return;
            }
            // idSource.a() and b() run before d_3 is read, once for every track.
            idSource.a();
            idSource.b();
            CardResult trackOutput = outputFactory.b(idSource.d_3, 3);
            Track track = (Track) this.inputs.get(i);
            String mimeType = track.G;
            boolean validType = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            StringBuilder sb = new StringBuilder("Invalid closed caption MIME type provided: ");
            sb.append(mimeType);
            // A false validType is handed to ht.checkMessage together with the offending MIME type
            // in the message.
            ht.checkMessage(sb.toString(), validType);
            String id = track.i;
            // Tracks without an id take idSource.e after another idSource.b().
            if (id == null) {
                idSource.b();
                id = idSource.e;
            }
            Track.a builder = new Track.a();
            builder.a = id;
            builder.k = mimeType;
            builder.d = track.y;
            builder.c = track.x;
            builder.C = track.Y;
            builder.m = track.I;
            trackOutput.e(builder.a());
            outputArr[i] = trackOutput;
            i++;
        }
    }
}
