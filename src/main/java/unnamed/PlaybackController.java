/*
 * Declares a media component's pause and seek state, scale, range, name and track.
 */
package unnamed;

public interface PlaybackController extends MediaComponent {
    boolean isPaused();

    boolean isSeekable();

    void setScale(float f, float f2);

    String getName();

    void setRange(long j, long j2);

    PlaybackSource getTrack();
}
