/*
 * Adds dependency injection to a fragment. Either attach callback lazily builds a wrapping context
 * and then runs injection exactly once. ensureComponentContext creates the wrapper on first use
 * and records the fix-disabled flag from the host context. K0 returns that shared wrapper, while
 * h1 hands out an inflater cloned into a fresh wrapper. inject casts the component from i() and
 * fills the PowerSavingInfoFragment fields, so it assumes this instance is that subclass.
 */
package unnamed;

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
    public r4a componentContext;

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
    public final void a1(Activity activity) {
        super.a1(activity);
        // Passes on the first attach, or when the stored wrapper resolves through w83.b to this
        // same activity; a retained fragment reattached to another activity fails with the given
        // message.
        ComponentCallbackExtractorCheck:
        z07.a(componentContext == null || w83.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.a1, so the superclass context that ensureComponentContext reads
        // reflects this attach.
        ensureComponentContext();
        inject();
    }

    @Override
    public final void b1(Context context) {
        super.b1(context);
        ensureComponentContext();
        inject();
    }

    // Returns null while there is no host context, unless the context fix is disabled.
    @Override
    public final Context K0() {
        // Example: before attach super.K0 is null, so with the flag false this returns null; with
        // it true the wrapper is built around the null context and returned.
        if (super.K0() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater h1(Bundle savedInstanceState) {
        // Clone the inflater from the superclass so inflated views get the wrapped context.
        LayoutInflater baseInflater = super.h1(savedInstanceState);
        // Each call wraps a new r4a around the inflater itself rather than reusing
        // componentContext.
        LayoutInflater hiltInflater = baseInflater
                .cloneInContext(new r4a(baseInflater, this));
        return hiltInflater;
    }

    public final void ensureComponentContext() {
        // Only the first call builds; later calls keep the first wrapper and flag even if the
        // superclass context has changed since.
        if (componentContext == null) {
            componentContext = new r4a(super.K0(), this);
            fragmentGetContextFixDisabled = i93.a(super.K0());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before any assignment, so a second attach callback skips the whole block.
            injected = true;
            // The object from i() must be the fragment component and this must be a
            // PowerSavingInfoFragment, or these casts throw ClassCastException.
            PowerSavingInfoFragmentInjector fragmentInjector = (PowerSavingInfoFragmentInjector) i();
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
