/*
 * One LiveData observer class that forwards each new value to one of three static callbacks on
 * FinishStepCounterFragment, chosen by kind.
 */
package brimenia;

import androidx.lifecycle.Observer;

import com.prilavel.lorsano.data.model.LorsaNoModel;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;

public final class StepCounterObserver implements Observer {
    // selects which fragment callback receives the observed value
    public final int kind;
    public final FinishStepCounterFragment fragment;

    public StepCounterObserver(FinishStepCounterFragment finishStepCounterFragment, int i) {
        this.kind = i;
        this.fragment = finishStepCounterFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kinds 0 and 1 expect a LorsaNoModel and any other kind expects an Integer; a value of
        // the wrong type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                FinishStepCounterFragment.onLorsaNoChanged(this.fragment, (LorsaNoModel) obj);
                return;
            case 1:
                FinishStepCounterFragment.onLorsaNoUpdated(this.fragment, (LorsaNoModel) obj);
                return;
            default:
                FinishStepCounterFragment.onStepCountChanged(this.fragment, (Integer) obj);
                return;
        }
    }
}
