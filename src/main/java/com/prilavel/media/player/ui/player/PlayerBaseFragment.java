package com.prilavel.media.player.ui.player;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;

/**
 * Hilt's base of PlayerFragment: on the first attach (the context wrapper and the onAttach calls
 * are the base's), it has the fragment's generated component inject PlayerFragment's fields (its
 * AudioManager).
 */
public abstract class PlayerBaseFragment extends BaseMVVMFragment {

    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((PlayerFragment_GeneratedInjector) generatedComponent()).injectPlayerFragment((PlayerFragment) this);
        }
    }
}
