/*
 * Base fragment that lazily builds a FragmentComponentManager component and wraps its context in a ContextWrapper,
 * so lookups go through that component. ensureComponent creates the wrapper once and stores the
 * i93.a result in contextInjected. getContext, both onAttach overloads and the layout inflater all
 * go through this wrapper. On first attach, the injected flag guards a one-time field fill: the
 * component from generatedComponent() is the di4 FragmentComponent, and its alarm permission helper is stored as the
 * alarmPermissions of this CountDownTimerSheet.
 */
package unnamed;

import android.content.ContextWrapper;
import app.di4.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment4 extends LazyViewFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager generatedComponent;
    public ContextWrapper componentContext;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null before attachment, unless an earlier ensureComponent call has already set
        // contextInjected.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureComponent();
            return this.componentContext;
        }
    }

    public final void ensureComponent() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Guards against reattachment to a different activity: an existing wrapper must be based
        // on this same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) this.generatedComponent();
            ((CountDownTimerSheet)this).alarmPermissions = fragmentComponent.createStorageHelper();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponent();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = (FragmentComponent) this.generatedComponent();
            ((CountDownTimerSheet)this).alarmPermissions = fragmentComponent.createStorageHelper();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            // Double-checked locking: the volatile field and componentLock together ensure only
            // one FragmentComponentManager is ever built.
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
