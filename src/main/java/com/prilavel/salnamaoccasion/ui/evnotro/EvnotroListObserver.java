/*
 * Turns each LiveData emission into a call on EvnotroListFragment. onChanged casts the value to
 * the type tied to caseId and passes it to one of the fragment's static forward methods, which
 * reach its private view handlers. The fragment creates one instance per LiveData in
 * setUpObservers, fixing caseId for the observer's lifetime.
 */
package com.prilavel.salnamaoccasion.ui.evnotro;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.prilavel.salnamaoccasion.data.model.EvnotroModel;

import java.util.List;

/**
 * A single observer type serves every LiveData of EvnotroListFragment; caseId picks the handler. A
 * value of the wrong type throws ClassCastException at the cast.
 */
public final class EvnotroListObserver implements Observer {

    /**
     * Fixed at construction; any value outside 0 to 8 selects the snack-warning handler.
     */
    public final int caseId; public final EvnotroListFragment fragment;

    public EvnotroListObserver(EvnotroListFragment fragment, int caseId) {
        this.caseId = caseId; this.fragment = fragment;
    }

    public final void onChanged(Object value) {
        switch (caseId){
            case 0:
                EvnotroListFragment.forwardCalendarOpen(fragment, (Boolean) value);
                return;
            case 1:
                EvnotroListFragment.forwardSearchList(fragment, (List) value);
                return;
            case 2:
                EvnotroListFragment.forwardEmptyLayout(fragment, (Boolean) value);
                return;
            case 3:
                EvnotroListFragment.forwardProgress(fragment, (Boolean) value);
                return;
            case 4:
                EvnotroListFragment.forwardSwipeRefresh(fragment, (Boolean) value);
                return;
            case 5:
                EvnotroListFragment.forwardNoInternetDialog(fragment, (Boolean) value);
                return;
            case 6:
                // The raw List cast accepts any list; its items must be EvnotroModel for the
                // fragment's handler.
                EvnotroListFragment.forwardEvnotroList(fragment, (List) value);
                return;
            case 7:
                EvnotroListFragment.forwardDownloadEvnotro(fragment, (EvnotroModel) value);
                return;
            case 8:
                EvnotroListFragment.forwardMessage(fragment, (String) value);
                return;
            // Reached by id 9 and by any id not listed above; the value must be a Pair of Boolean
            // and String.
            default:
                EvnotroListFragment.forwardSnackWarning(fragment, (Pair) value);
        }
    }
}
