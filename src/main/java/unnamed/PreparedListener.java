/*
 * Starts playback as soon as a MediaPlayer finishes preparing.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;

    public PreparedListener(int type) {
        this.type = type;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {

        // Both branches call start. Type 0 only reads AzanRemindFragment.Companion first, so every
        // type plays.
        switch (type){
            case 0:{
                AzanRemindFragment.Companion companion = AzanRemindFragment.Companion;
                mp.start();
                break;
            }
            default: mp.start();


        }
    }
}
