/*
 * Gives a navigation fragment a wrapped context and one-time field injection. When either onAttach
 * overload runs, ensureComponentManager lazily builds a ContextWrapper around the host
 * context, and inject then fills three fields of CharityDetailFragment from the app module reached
 * through generatedComponent. getContext hands out that wrapper rather than the raw context, and
 * onGetLayoutInflater clones the inflater onto a fresh wrapper so inflated views get it too.
 * inject casts this to CharityDetailFragment, so it works only when that is the concrete class.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragmentBase3 extends BaseNavigationFragment {
    public ContextWrapper componentManager;

    public boolean useFragmentContext = false;

    public boolean injected = false;


    @Override
    public final void inject() {
        // The flag makes injection happen once, even though both onAttach overloads call inject
        // and a fragment may be attached again.
        if (!injected) {
            injected = true;
            HiltEntryPointHolder holderEntryPoint = (HiltEntryPointHolder) generatedComponent();
            CharityDetailFragment charityDetailFragment = (CharityDetailFragment) this;
            charityDetailFragment.purposeField = ((ServiceProvider3) holderEntryPoint).appModule.createDialogHelper();
            charityDetailFragment.provinceField = ((ServiceProvider3) holderEntryPoint).appModule.createDialogHelper();
            charityDetailFragment.amountField = ((ServiceProvider3) holderEntryPoint).appModule.createActivityHelper();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context yet, returns null unless an earlier ensureComponentManager set
        // useFragmentContext.
        if (super.getContext() == null && !useFragmentContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useFragmentContext = GetContextFix.isDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Checks4.checkArgument(
                componentManager == null
                        || ComponentContexts.unwrapContext(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


}
