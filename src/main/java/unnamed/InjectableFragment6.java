/*
 * Fragment base that attaches a dependency component and wraps its context. Either onAttach lazily
 * creates a Hilt context wrapper around the host context, then injects once by building the fragment
 * component from the host. After that, getContext and the layout inflater hand out wrapped
 * contexts, so views see the component.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment6 extends ChatController
{
    public ContextWrapper componentManager;
    public boolean fixContext;
    public boolean injectionDone;
    
    public InjectableFragment6() {
        fixContext = false;
        injectionDone = false;
    }
    
    @Override
    public final void inject() {
        // Guard so the component is built only on the first attach.
        if (injectionDone) {
            return;
        }
        injectionDone = true;
        ((LiveFragment)this).fragmentComponent = CommonUtils.createBuilder((ServiceProvider3)((ComponentHost)this.getHost()));
    }
    
    @Override
    public final Context getContext() {
        // Returns null before attachment unless the fix flag was already set, in which case the
        // existing wrapper is returned.
        if (super.getContext() == null && !fixContext) {
            return null;
        }
        initComponentManager();
        return (Context)componentManager;
    }
    
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fixContext = ContextFixCheck.needsFix(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        boolean b = true;
        // The check fails when an existing wrapper unwraps to a different activity, meaning the
        // fragment was kept and then attached to a new activity.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext((Context)FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
