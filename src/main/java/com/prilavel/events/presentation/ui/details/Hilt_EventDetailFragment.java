package com.prilavel.events.presentation.ui.details;

import androidx.viewbinding.ViewBinding;

import com.prilavel.base.ui.structure.mvvm.BaseFragment;

/**
 * Base of EventDetailFragment: the view-model fragment base with a typed binding, whose Hilt component (from Hilt_BaseFragment) injects the
 * screen's fields.
 */
public abstract class Hilt_EventDetailFragment<B extends ViewBinding> extends BaseFragment<B> {

    private boolean injected = false;

    /**
     * Injection runs at most once, however many times onAttach is called.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((EventDetailFragment_GeneratedInjector) generatedComponent()).injectEventDetailFragment((EventDetailFragment) this);
        }
    }
}
