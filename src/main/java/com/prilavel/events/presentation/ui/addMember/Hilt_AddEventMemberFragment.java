package com.prilavel.events.presentation.ui.addMember;

import androidx.viewbinding.ViewBinding;

import com.prilavel.base.ui.structure.mvvm.BaseFragment;

/**
 * Base of AddEventMemberFragment: the binding fragment base, whose Hilt component (from Hilt_BaseFragment) injects the
 * screen's fields.
 */
public abstract class Hilt_AddEventMemberFragment<B extends ViewBinding> extends BaseFragment<B> {

    private boolean injected = false;

    /**
     * Injection runs at most once, however many times onAttach is called.
     */
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((AddEventMemberFragment_GeneratedInjector) generatedComponent()).injectAddEventMemberFragment((AddEventMemberFragment) this);
        }
    }
}
