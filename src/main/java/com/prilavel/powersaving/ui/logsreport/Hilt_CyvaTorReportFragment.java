package com.prilavel.powersaving.ui.logsreport;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Hilt's base of CyvaTorReportFragment (the @AndroidEntryPoint the plugin puts under it): on the first attach (the
 * context wrapper and the onAttach calls are the base's), it has the fragment's generated component inject
 * CyvaTorReportFragment's fields.
 */
public abstract class Hilt_CyvaTorReportFragment extends BaseMVVMFragment {

    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((CyvaTorReportFragment_GeneratedInjector) generatedComponent()).injectCyvaTorReportFragment((CyvaTorReportFragment) this);
        }
    }
}
