/*
 * Sorts each audio focus change into lost, gained or neither and passes both flags to an
 * AudioFocusManager coroutine run on the main dispatcher.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final AudioFocusManager owner;

    public AudioFocusListener(final AudioFocusManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Focus change codes outside these five, such as AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE,
        // leave both flags false.
        final boolean focusLost = (AudioManager.AUDIOFOCUS_LOSS == focusChange
                || AudioManager.AUDIOFOCUS_LOSS_TRANSIENT == focusChange
                || AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK == focusChange);

        final boolean focusGained = (AudioManager.AUDIOFOCUS_GAIN == focusChange
                || AudioManager.AUDIOFOCUS_GAIN_TRANSIENT == focusChange);

        // A new scope is created for each callback, so every change starts its own coroutine.
        BillCoroutines.launch(
                CoroutineLauncher.createScope(MainDispatchers.main),
                null,
                null,
                new AudioFocusManager.DelayedFocusCoroutine(focusLost, this.owner, focusGained, null),
                3
        );
    }
}
