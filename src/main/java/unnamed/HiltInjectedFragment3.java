/*
 * Adds dependency injection to a fragment. Either attach callback lazily builds a wrapping context
 * and then runs injection exactly once. ensureComponentContext creates the wrapper on first use
 * and records the fix-disabled flag from the host context. K0 returns that shared wrapper, while
 * h1 hands out an inflater cloned into a fresh wrapper. inject casts the component from generatedComponent() and
 * fills the PowerSavingInfoFragment fields, so it assumes this instance is that subclass.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base fragment that wraps its context for injection and injects its dependencies once.
 */
public abstract class HiltInjectedFragment3 extends BaseNavigationFragment {
    /**
     * Created once by ensureComponentContext from the superclass context and kept afterwards; a1
     * compares it against a new activity to detect a second attach.
     */
    public ContextWrapper componentContext;

    /**
     * Set from the host context when componentContext is first built; when true, K0 returns the
     * wrapper even while the superclass reports no context.
     */
    public boolean fragmentGetContextFixDisabled = false;

    /**
     * Guards inject so fields are assigned on the first attach only, although both a1 and b1 call
     * it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or when the stored wrapper resolves through FragmentComponentManager.b to this
        // same activity; a retained fragment reattached to another activity fails with the given
        // message.
        ComponentCallbackExtractorCheck:
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.a1, so the superclass context that ensureComponentContext reads
        // reflects this attach.
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    // Returns null while there is no host context, unless the context fix is disabled.
    @Override
    public final Context getContext() {
        // Example: before attach super.K0 is null, so with the flag false this returns null; with
        // it true the wrapper is built around the null context and returned.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater from the superclass so inflated views get the wrapped context.
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a new ContextWrapper around the inflater itself rather than reusing
        // componentContext.
        LayoutInflater hiltInflater = baseInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
        return hiltInflater;
    }

    public final void ensureComponentContext() {
        // Only the first call builds; later calls keep the first wrapper and flag even if the
        // superclass context has changed since.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before any assignment, so a second attach callback skips the whole block.
            injected = true;
            // The object from generatedComponent() must be the fragment component and this must be a
            // PowerSavingInfoFragment, or these casts throw ClassCastException.
            PowerSavingInfoFragmentInjector fragmentInjector = (PowerSavingInfoFragmentInjector) generatedComponent();
            PowerSavingInfoFragment fragment = (PowerSavingInfoFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) fragmentInjector;
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            // The database and alarm helpers take the context from the fragment component's
            // singleton, while the two log helpers take it through the activity component's
            // singleton.
            Context databaseContext = singletonComponent.contextModule.context;
            a17.a(databaseContext);
            DatabaseConfig databaseConfig = fragmentComponent.databaseConfig();
            fragment.database = new DatabaseHelper(databaseContext, databaseConfig);
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            SingletonComponentImpl activitySingletonComponent = activityComponent.singletonComponent;
            Object settingLogHelperCompanion = SettingLogHelper.Companion;
            Context settingLogContext = activitySingletonComponent.contextModule.context;
            a17.a(settingLogContext);
            fragment.settingLogHelper = new SettingLogHelper(settingLogContext);
            Context permissionLogContext = activitySingletonComponent.contextModule.context;
            a17.a(permissionLogContext);
            fragment.permissionLogHelper = new PermissionLogHelper(permissionLogContext);
            Context alarmLogContext = singletonComponent.contextModule.context;
            a17.a(alarmLogContext);
            fragment.alarmLogHelper = new AlarmLogHelper(alarmLogContext);
            // logCleaner is supplied by the activity component instead of being constructed here.
            fragment.logCleaner = activityComponent.logCleaner();
        }
    }
}
