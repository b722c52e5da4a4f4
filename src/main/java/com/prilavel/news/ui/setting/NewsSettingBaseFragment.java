/*
 * Base for the news-settings fragment that wraps the fragment's context in a component context and
 * injects the adapter once. Both onAttach overloads create the wrapper and then call inject; the
 * Activity overload first checks that any earlier wrapper belongs to the same activity. getContext
 * hands out the wrapper, and onGetLayoutInflater clones the inflater into a wrapper so inflated
 * views see it.
 */
package com.prilavel.news.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.support.AppUtils;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.news.ui.setting.adapter.NewsSettingAdapter;

public abstract class NewsSettingBaseFragment extends BaseMVVMFragment {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Before attach the base context is null, so this returns null unless the fix flag, set
        // when the wrapper was made, disables that check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and is then kept for the
            // fragment's life.
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads can run on the same attach, so the flag keeps the adapter from
        // being replaced by a second call.
        if (!injected) {
            injected = true;
            NewsSettingComponent component = (NewsSettingComponent) generatedComponent();
            // The cast requires this instance to be a NewsSettingFragment; each fragment gets its
            // own new adapter.
            NewsSettingInjector.injectAdapter((NewsSettingFragment) (this), new NewsSettingAdapter());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check passes only when no wrapper exists yet or the existing wrapper resolves to
        // this same activity.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
