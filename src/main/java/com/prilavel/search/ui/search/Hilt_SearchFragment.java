package com.prilavel.search.ui.search;

import androidx.viewbinding.ViewBinding;

import app.di4.FragmentComponent;

import com.prilavel.base.ui.structure.mvvm.BaseFragment;

/**
 * Base of SearchFragment. inject() casts the generated component to the search screen's injector
 * (SearchMarker, which the fragment component implements) and fills its one injected field, the
 * delete-recent-searches warning dialog, built on the host activity. It replaces the base's injection
 * and runs at most once, however many times onAttach is called.
 */
public abstract class Hilt_SearchFragment<B extends ViewBinding> extends BaseFragment<B> {
    private boolean injected = false;

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            SearchMarker component = (SearchMarker) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            fragment.deleteRecentDialog = ((FragmentComponent) component).activityComponent.createFormHelper();
        }
    }
}
