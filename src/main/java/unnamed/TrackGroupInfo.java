/*
 * Holds a track group, the int array of tracks chosen from it and a track type. The varargs
 * constructor sets the type to 0, and an empty array is reported to o25.d.
 */
package unnamed;

public final class TrackGroupInfo {

    public final hl9 trackGroup;

    public final int[] tracks;

    public final int trackType;

    public TrackGroupInfo(hl9 trackGroup, int[] tracks, int trackType) {

        if (tracks.length == 0) {
            o25.d("Empty tracks are not allowed", new IllegalArgumentException());
        }
        this.trackGroup = trackGroup;
        this.tracks = tracks;
        this.trackType = trackType;
    }

    public TrackGroupInfo(hl9 trackGroup, int... tracks) {
        this(trackGroup, tracks, 0);
    }
}
