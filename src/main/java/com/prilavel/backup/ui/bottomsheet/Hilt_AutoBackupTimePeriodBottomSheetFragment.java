package com.prilavel.backup.ui.bottomsheet;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's base of AutoBackupTimePeriodBottomSheetFragment (the @AndroidEntryPoint the plugin puts under it): on the
 * first attach, the fragment component of its activity injects the sheet's fields.
 */
public abstract class Hilt_AutoBackupTimePeriodBottomSheetFragment extends BaseBottomSheetFragment {

    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((AutoBackupTimePeriodBottomSheetFragment_GeneratedInjector) new FragmentComponentManager(this).generatedComponent())
                    .injectAutoBackupTimePeriodBottomSheetFragment((AutoBackupTimePeriodBottomSheetFragment) this);
        }
    }
}
