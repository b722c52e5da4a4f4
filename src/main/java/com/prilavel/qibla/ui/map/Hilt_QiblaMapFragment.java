package com.prilavel.qibla.ui.map;

import com.prilavel.badesaba.databinding.FragmentQiblaMapBinding;
import com.prilavel.base.ui.structure.mvvm.BaseFragment;

/**
 * Hilt's base of QiblaMapFragment (the @AndroidEntryPoint the plugin puts under it): on the first attach (the
 * context wrapper and the onAttach calls are the base's), it has the fragment's generated component inject
 * QiblaMapFragment's fields.
 */
public abstract class Hilt_QiblaMapFragment extends BaseFragment<FragmentQiblaMapBinding> {

    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((QiblaMapFragment_GeneratedInjector) generatedComponent()).injectQiblaMapFragment((QiblaMapFragment) this);
        }
    }
}
