/*
 * Wraps a PlaybackItem as a PlayableItem that is never skippable and returns the wrapped item
 * unchanged.
 */
package unnamed;

public final class PlaybackItemWrapper implements PlayableItem {

    public final PlaybackItem delegate;

    public PlaybackItemWrapper(PlaybackItem delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isSkippable() {
        return false;
    }

    @Override
    public final PlaybackItem getPlaybackItem() {
        return delegate;
    }
}
