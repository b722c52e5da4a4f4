/*
 * Fragment base that gives its subclass a component-aware context and fills the subclass's fields
 * from a dependency component on first attach. onAttach first creates the wrapping context, then
 * injectIfNeeded copies providers from the fragment and activity components into the
 * InjectedContentFragment instance. getContext and onGetLayoutInflater both hand out the wrapper,
 * so code under the fragment sees the component context rather than the raw one.
 */
package unnamed;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Fragment base that wraps its context and injects the dependencies of {@link InjectedContentFragment} once attached.
 */
public abstract class InjectedFragment extends BaseNavigationFragment {

    public ContextWrapper injectedContext;
    public boolean contextInjected = false;
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {

            // Set before the work, so a later onAttach skips injection even if the first pass
            // failed partway.
            injected = true;

            Object o = getComponent();

            ComponentHolderA generatedInjector = (ComponentHolderA) o;

            // These casts throw ClassCastException unless this is an InjectedContentFragment and
            // the component is a FragmentComponentImpl.
            InjectedContentFragment fragment = (InjectedContentFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) generatedInjector;
            fragment.componentValue = InjectionHelpers.provide(fragmentComponent);
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            Activity activity = activityComponent.activity;
            ActivityHelper activityHelper = new ActivityHelper(activity);
            // Each provide call is made separately, so whether these fields share one instance
            // depends on the component's scoping.
            activityHelper.store = activityComponent.provideStore();
            activityHelper.cachedStore = activityComponent.provideStore();
            activityHelper.tracker = activityComponent.provideTracker();
            fragment.activityHelper = activityHelper;
            fragment.repository = activityComponent.provideRepository();
            fragment.secondRepository = activityComponent.provideRepository();
            fragment.store = activityComponent.provideStore();
            fragment.secondStore = activityComponent.provideStore();
            fragment.manager = activityComponent.provideManager();
            fragment.thirdRepository = activityComponent.provideRepository();
            fragment.navigator = activityComponent.provideNavigator();
            fragment.thirdStore = activityComponent.provideStore();

        }
    }

    public final void ensureComponent() {
        // The wrapper is built once and reused. contextInjected is computed from the same base
        // context at that moment.
        if (injectedContext == null) {
            Context base = super.getContext();
            ContextWrapper component = FragmentComponentManager.createContextWrapper(base, this);
            injectedContext = component;
            contextInjected = ContextFixUtil.isFixNeeded(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, unless the fix flag was set, this returns null like an unattached
        // fragment. Otherwise the wrapper is created on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        ensureComponent();
        return injectedContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper component = this.injectedContext;
        // A retained fragment reattached to a new activity fails this check, because its existing
        // wrapper still unwraps to the old activity.
        Preconditions2.checkArgument(component == null || ContextUnwrapper.unwrapContext(component) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call, so views inflated through the clone get the
        // component context.
        ContextWrapper component = FragmentComponentManager.createContextWrapper(base, this);
        return base.cloneInContext(component);
    }

}
