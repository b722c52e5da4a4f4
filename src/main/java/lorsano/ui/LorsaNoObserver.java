/*
 * One LiveData observer class is reused for six kinds of payload sent to LorsaNoCounterFragment.
 * The type fixed at construction selects which static fragment handler gets the value and which
 * class the value is cast to. Types 1 and 3 both take a SyncStatus, so the same kind of value
 * reaches onPlayStateChanged or updatePlayStateButton depending only on that type.
 */
package lorsano.ui;

import android.util.Pair;

import androidx.lifecycle.Observer;

import app.progress.SyncStatus;

import com.prilavel.lorsano.data.model.LorsaNoModel;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;

public final class LorsaNoObserver implements Observer {
    public final int type;
    public final LorsaNoCounterFragment fragment;

    public LorsaNoObserver(LorsaNoCounterFragment lorsaNoCounterFragment, int type) {
        this.type = type;
        this.fragment = lorsaNoCounterFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A payload of the wrong class throws ClassCastException here. Any type outside 0 to 4 is
        // treated as a LorsaNoModel update.
        switch (this.type) {
            case 0:
                // A null payload passes every one of these casts and reaches the chosen handler as
                // null.
                LorsaNoCounterFragment.showStepDescription(this.fragment, (String) obj);
                return;
            case 1:
                LorsaNoCounterFragment.onPlayStateChanged(this.fragment, (SyncStatus) obj);
                return;
            case 2:
                // The payload is android.util.Pair, as the import shows.
                LorsaNoCounterFragment.onStepCountChanged(this.fragment, (Pair) obj);
                return;
            case 3:
                LorsaNoCounterFragment.updatePlayStateButton(this.fragment, (SyncStatus) obj);
                return;
            case 4:
                LorsaNoCounterFragment.onStopCounterChanged(this.fragment, (Integer) obj);
                return;
            default:
                LorsaNoCounterFragment.onActiveInfoChanged(this.fragment, (LorsaNoModel) obj);
                return;
        }
    }
}
