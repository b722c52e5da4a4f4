/*
 * Wraps the fragment's context in a ContextWrapper built once and injects dependencies on
 * first attach. Both onAttach overloads build the wrapper before calling inject. A flag keeps
 * inject to a single run; it fills the dialogBuilder of this fragment, cast to
 * PracticalToolsFragment2 (the one class that extends it), from the generated component. getContext hands out the wrapper instead
 * of the raw context, and inflaters are cloned around a wrapper so inflated views see it too.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment5 extends HiltBaseFragment
{
    public ContextWrapper componentContext;
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            PracticalToolsFragment2 practicalToolsFragment = (PracticalToolsFragment2) this;
            PracticalToolsFragment2_GeneratedInjector injector = (PracticalToolsFragment2_GeneratedInjector) generatedComponent();
            practicalToolsFragment.dialogBuilder = CommonUtils.createBuilder((InjectorComponent) injector);
        }
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady is worked out once, together with the wrapper, and decides whether
            // getContext may still build one.
            contextReady = FragmentContextFix.isEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false.
        if (super.getContext() == null && !contextReady)
            return null;

        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists around a different activity, so a fragment
        // reattached elsewhere cannot keep its old context.
        Checks4.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
