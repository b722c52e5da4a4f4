package com.prilavel.powersaving.ui.cyvaTorDetail;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Hilt's base of CyvaTorDetailFragment (the @AndroidEntryPoint the plugin puts under it): on the first attach (the
 * context wrapper and the onAttach calls are the base's), it has the fragment's generated component inject
 * CyvaTorDetailFragment's fields.
 */
public abstract class Hilt_CyvaTorDetailFragment extends BaseMVVMFragment {

    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((CyvaTorDetailFragment_GeneratedInjector) generatedComponent()).injectCyvaTorDetailFragment((CyvaTorDetailFragment) this);
        }
    }
}
