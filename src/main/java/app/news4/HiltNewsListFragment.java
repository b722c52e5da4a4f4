/*
 * Hilt base for the news list fragment. It wraps the host context in a Hilt component context,
 * injects three dialogs into NewsListFragment, and hands out the wrapped context through
 * getContext and through inflated layouts. Both onAttach overloads run ensureComponentContext and
 * then inject. Both steps do their work only once, so whichever overload runs first does it.
 */
package app.news4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.support.AppUtils;
import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.news.ui.fragment.NewsListFragment;

public abstract class HiltNewsListFragment extends BaseFragment {

    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built; when it is true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, the fragment reports no context instead of
        // handing out a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject, and this flag stops the dialogs from being created
        // and set a second time.
        if (injected) return;
        injected = true;

        // The generated component must be both a NewsListInjector and a FragmentComponent, and
        // this must be a NewsListFragment; any mismatch throws ClassCastException.
        NewsListInjector injector = (NewsListInjector) generatedComponent();
        NewsListFragment fragment = (NewsListFragment) this;
        FragmentComponent component = (FragmentComponent) injector;
        ActivityComponent activityComponent = component.activityComponent;

        // Dialogs supplied by the activity component
        fragment.setDeleteSingleWarningDialog(activityComponent.createFormHelper());
        fragment.setDeleteSelectedWarningDialog(activityComponent.createFormHelper());
        fragment.setCheckNewsInfoDialog(activityComponent.createActivityHelper());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a Hilt wrapper gives views inflated by this fragment the
        // fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }




    @MainThread
    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper cached by an earlier attach must belong to this same activity; re-attaching a
        // kept fragment to a new activity fails the check.
        AppUtils.checkArgument(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        inject();
    }
}
