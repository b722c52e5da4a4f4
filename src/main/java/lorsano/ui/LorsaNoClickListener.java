/*
 * One click listener class serves two buttons of LorsaNoCounterFragment. The type given at
 * construction decides whether a click goes to onPlayClicked or to onPauseClicked.
 */
package lorsano.ui;

import android.view.View;

import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;

public final class LorsaNoClickListener implements View.OnClickListener {
    public final int type;
    public final LorsaNoCounterFragment fragment;

    public LorsaNoClickListener(LorsaNoCounterFragment lorsaNoCounterFragment, int type) {
        this.type = type;
        this.fragment = lorsaNoCounterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LorsaNoCounterFragment.onPlayClicked(this.fragment, view);
                return;
            // Any type other than 0, not only 1, is sent to the pause handler.
            default:
                LorsaNoCounterFragment.onPauseClicked(this.fragment, view);
                return;
        }
    }
}
