/*
 * A playback source that exposes its position and a replaceable callback.
 */
package unnamed;

public interface PlaybackSource {
    PlaybackCallback getCallback();

    long getPosition();

    void setCallback(PlaybackCallback callback);
}
