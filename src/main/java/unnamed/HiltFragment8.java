/*
 * Fragment base that lazily wraps its context in a Hilt context wrapper and performs one-time
 * injection on attach. Both onAttach overloads build the wrapper first and then inject. getContext
 * returns the wrapper, and layout inflaters are cloned onto a wrapper so inflated views see it.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment8 extends BaseFragment7 {
    public ContextWrapper componentManager;
    public boolean checkContext = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag is set before the component lookup, so the body runs at most once even if a
        // later step throws.
        if (!injected) {

            injected = true;

            // The generated component is cast to the fragment component implementation, whose
            // activity component supplies the dialog host set on the subclass.
            PrayerFragment prayer_fragment = (PrayerFragment) generatedComponent();
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) prayer_fragment;

            ((InjectedFragment8) this).dialogHost = fragmentComponentImpl.activityComponent.provideDialogHost();
        }
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            Context originalContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(originalContext, this);
            // checkContext is computed from the unwrapped context once, at the same time the
            // wrapper is made.
            checkContext = ContextCompat.isFixRequired(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, when there is no base context and checkContext is
        // false.
        if (super.getContext() == null && !checkContext) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing wrapper must belong to this same activity; attaching to a different one
        // fails the check.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();

        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lf = super.onGetLayoutInflater(savedInstanceState);
        // Unlike getContext, a new wrapper is made around each inflater rather than reusing
        // componentManager.
        Context hiltContextWrapper = FragmentComponentManager.createContextWrapper(lf, this);

        return lf.cloneInContext(hiltContextWrapper);

    }
}
