/*
 * What an AzanPlayer tells the prayer-time screen's view model (its only listener): whether the
 * sound is on, and that the azan has ended.
 */
package unnamed;

public interface AzanPlaybackListener {
    void setSoundState(boolean isPlaying);

    void stopAzan();
}
