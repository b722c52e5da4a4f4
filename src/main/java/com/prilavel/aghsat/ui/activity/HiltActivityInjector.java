/*
 * A listener that runs the Hilt-generated inject() of the activity it was built for once that
 * activity's context becomes available.
 */
package com.prilavel.aghsat.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.prilavel.base.ui.structure.BaseActivity;

/**
 * The index picks which Hilt base class runs inject(): 0 Add, 1 Edit, 2 Main, 3 Pay, and any other
 * value SubObledex.
 */
public final class HiltActivityInjector implements OnContextAvailableListener {

    /**
     * This must match the activity's actual Hilt base class, or the cast throws ClassCastException
     * when the context arrives.
     */
    public final int index;
    public final BaseActivity activity;

    public HiltActivityInjector(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * This fires during the activity's onCreate, before super.onCreate returns, so the injected
     * fields are ready for the subclass code that follows that call.
     */
    @Override
    public final void onContextAvailable(Context context) {
        switch (index) {
            case 0:
                ((Hilt_AddObledexActivity) activity).inject();
                break;
            case 1:
                ((Hilt_EditObledexActivity) activity).inject();
                break;
            case 2:
                ((Hilt_MainAghsatActivity) activity).inject();
                break;
            case 3:
                ((Hilt_PayObledexActivity) activity).inject();
                break;
            default:
                ((Hilt_SubObledexActivity) activity).inject();
                break;
        }
    }
}
