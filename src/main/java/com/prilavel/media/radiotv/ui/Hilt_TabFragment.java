package com.prilavel.media.radiotv.ui;

import com.prilavel.base.ui.structure.BaseFragment;

/**
 * Hilt's base of TabFragment: on the first attach (the context wrapper and the onAttach calls are
 * the base's), it has the fragment's generated component inject TabFragment's fields.
 */
public abstract class Hilt_TabFragment extends BaseFragment {

    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TabFragment_GeneratedInjector) generatedComponent()).injectTabFragment((TabFragment) this);
        }
    }
}
