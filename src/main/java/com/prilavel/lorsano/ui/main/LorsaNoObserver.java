/*
 * Routes a LiveData value to one of the fragment's static bridges, chosen by the type number fixed
 * at construction. This one class serves all five observers the fragment registers.
 */
package com.prilavel.lorsano.ui.main;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.prilavel.lorsano.data.model.LorsaNoModel;

import java.util.List;

public final class LorsaNoObserver implements Observer {
    public final int observerType;
    public final LorsaNoMainFragment fragment;

    public LorsaNoObserver(LorsaNoMainFragment fragment, int observerType) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Any number outside 0 to 3, such as the 4 used for the active step, lands in default and
        // is cast to LorsaNoModel. Each cast must match the observed LiveData's value type or a
        // ClassCastException follows, while a null value passes any cast.
        switch (observerType) {
            case 0:
                LorsaNoMainFragment.handleStepCount(fragment, (Pair) object);
                return;
            case 1:
                LorsaNoMainFragment.handleNoSensorPage(fragment, (Void) object);
                return;
            case 2:
                LorsaNoMainFragment.handleEmptyPage(fragment, (Void) object);
                return;
            case 3:
                LorsaNoMainFragment.handleLastStepList(fragment, (List<LorsaNoModel>) object);
                return;
            default:
                LorsaNoMainFragment.handleHasActiveStep(fragment, (LorsaNoModel) object);
        }
    }
}
