/*
 * Supplies activity-scoped objects for one Activity from a shared AppComponent. Four providers are
 * built in the constructor. Each is a SwitchProvider that holds its owner and a numeric id, and
 * its get() switches on that id to make the object. The create methods instead build a new object
 * on every call, either from the application Context in appComponent.contextModule or around the
 * stored activity.
 */
package unnamed;

import app.location3.AppSettings;

import android.app.Activity;
import android.content.Context;

public final class ActivityProviders extends BaseComponent {
    public final ActivityProviders self;
    public final AppComponent appComponent;
    public final ScopeHolder scopeHolder;
    /**
     * Handed unchanged to every SwitchProvider and to the ViewModelComponentBuilder made in
     * createRepository.
     */
    public final LazyHolder4 activityModule;
    /**
     * The Activity this component serves. SwitchProvider ids 0 and 1 read it, and every create
     * method that builds an ActivityWrapper wraps this same instance.
     */
    public final Activity activity;
    public final StorageContract uiHelperProvider;
    public final StorageContract fragmentActivityProvider;
    public final StorageContract sessionProvider;
    public final StorageContract viewModelProvider;

    public ActivityProviders(AppComponent appComponent, LazyHolder4 activityModule, ScopeHolder scopeHolder, Activity activity) {
        this.self = this;
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.activity = activity;
        this.scopeHolder = scopeHolder;
        // All four providers share this component and differ only by id, which must match a case
        // in SwitchProvider.get: 0 is ContextUiHelper, 1 the FragmentActivity, 2 SessionStore and
        // 3 ExplanationAdapter. Only id 1 is wrapped with SingleCheck; the rest use DoubleCheck.
        this.uiHelperProvider = DoubleCheck.provider(new SwitchProvider(appComponent, activityModule, this, 0));
        this.fragmentActivityProvider = SingleCheck.provider(new SwitchProvider(appComponent, activityModule, this, 1));
        this.sessionProvider = DoubleCheck.provider(new SwitchProvider(appComponent, activityModule, this, 2));
        this.viewModelProvider = DoubleCheck.provider(new SwitchProvider(appComponent, activityModule, this, 3));
    }

    // Creates the activity-scoped dependency selected by id.
    @SuppressWarnings("rawtypes")
    public static final class SwitchProvider implements StorageContract {

        /**
         * get reads the activity from this owner when it runs, not when the provider is
         * constructed.
         */
        public final ActivityProviders component;
        /**
         * Selects the switch branch; only 0 to 3 are handled.
         */
        public final int id;

        public SwitchProvider(AppComponent appComponent, LazyHolder4 activityModule, ActivityProviders component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Ids 0, 2 and 3 construct a new object each time get runs, while id 1 returns the
         * existing activity instead of making one.
         */
        @Override
        public final Object get() {
            ActivityProviders component = this.component;
            int id = this.id;
            Object result;
            switch (id) {
                case 0:
                    result = new ContextUiHelper(component.activity);
                    break;
                case 1: {
                    Activity activity = component.activity;
                    try {
                        // The cast only checks the runtime type; the reference is still held as
                        // Activity. A plain Activity fails here with ClassCastException, which is
                        // rethrown as IllegalStateException naming the activity.
                        activity = (FragmentActivity) activity;
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, e);
                    }
                    // Comes after the type check because a null activity passes the cast and is
                    // only caught here.
                    ProvidesChecks.checkNotNull(activity);
                    result = activity;
                    break;
                }
                case 2:
                    result = new SessionStore();
                    break;
                case 3:
                    result = new ExplanationAdapter();
                    break;
                default:
                    // Reached only if a SwitchProvider is built with an id outside 0 to 3, which
                    // the constructor above never does.
                    throw new AssertionError(id);
            }

            return result;
        }
    }

    /**
     * Builds a new FeatureFlags on each call. The application Context is null-checked before
     * construction. Defaults, source and overrides are then set to fresh objects, and preferences
     * to whatever appPreferencesProvider returns, cast to AppSettings.
     */
    public final FeatureFlags createFeatureFlags() {
        AppComponent appComponent = this.appComponent;
        Context context = appComponent.contextModule.context;
        ProvidesChecks.checkNotNull(context);
        FeatureFlags featureFlags = new FeatureFlags(context);
        featureFlags.defaults = new FlagDefaults();
        featureFlags.preferences = (AppSettings) appComponent.appPreferencesProvider.get();
        featureFlags.source = new FlagSource();
        featureFlags.overrides = new FlagOverrides();
        return featureFlags;
    }

    /**
     * Each call wraps the activity in a new ActivityWrapper and passes both the raw activity and
     * the wrapper; createBuilder, createContextStore and createDialogHelper follow the same
     * pattern.
     */
    public final ActivityNavigator createActivityNavigator() {
        Activity activity = this.activity;
        ContextWrappers.ActivityWrapper wrapper = new ContextWrappers.ActivityWrapper(activity);
        return new ActivityNavigator(activity, wrapper);
    }

    /**
     * Uses the application Context, not the activity, null-checked first, with a fresh
     * TrackerOptions per call.
     */
    public final ActivityTracker createActivityTracker() {
        Context context = this.appComponent.contextModule.context;
        ProvidesChecks.checkNotNull(context);
        TrackerOptions options = new TrackerOptions();
        return new ActivityTracker(context, options);
    }

    /**
     * Returns a ViewModelFactories.FactoryProvider, whatever the name says. It pairs a ClassKeyMap
     * of the keys below with a new ViewModelComponentBuilder built over the same appComponent and
     * activityModule.
     */
    public final ViewModelFactories.FactoryProvider createRepository() {
        // The expected size 91 equals the number of put calls below, so keep the two in step when
        // entries are added or removed.
        SizeChecks.checkNonnegative(91, "expectedSize");
        KeyedMap.Builder builder = new KeyedMap.Builder(91);
        // Every key maps to the same TRUE value, so only the set of keys carries information.
        Boolean value = Boolean.TRUE;
        // Class names of the view models this activity can create.
        builder.put("r3", value);
        builder.put("i5", value);
        builder.put("g8", value);
        builder.put("w8", value);
        builder.put("fa", value);
        builder.put("rb", value);
        builder.put("kc", value);
        builder.put("kd", value);
        builder.put("yd", value);
        builder.put("ie", value);
        builder.put("xe", value);
        builder.put("rf", value);
        builder.put("ig", value);
        builder.put("pq", value);
        builder.put("f10", value);
        builder.put("v40", value);
        builder.put("jt0", value);
        builder.put("oe1", value);
        builder.put("xp1", value);
        builder.put("o02", value);
        builder.put("d52", value);
        builder.put("gg2", value);
        builder.put("pg2", value);
        builder.put("tj2", value);
        builder.put("rk2", value);
        builder.put("ct2", value);
        builder.put("ox2", value);
        builder.put("rl3", value);
        builder.put("cm3", value);
        builder.put("mm3", value);
        builder.put("a25", value);
        builder.put("f35", value);
        builder.put("z75", value);
        builder.put("x85", value);
        builder.put("h95", value);
        builder.put("dc5", value);
        builder.put("ou5", value);
        builder.put("wu5", value);
        builder.put("oy5", value);
        builder.put("uy5", value);
        builder.put("e06", value);
        builder.put("com.prilavel.ticket.ui.add_new_ticket_activity.a", value);
        builder.put("j56", value);
        builder.put("com.prilavel.notificationconfiguraton.ui.a", value);
        builder.put("jc6", value);
        builder.put("tn6", value);
        builder.put("ep6", value);
        builder.put("ys6", value);
        builder.put("rv6", value);
        builder.put("nx6", value);
        builder.put("sy6", value);
        builder.put("fz6", value);
        builder.put("vz6", value);
        builder.put("f57", value);
        builder.put("b67", value);
        builder.put("m67", value);
        builder.put("o97", value);
        builder.put("com.prilavel.qibla.ui.activity.a", value);
        builder.put("ib7", value);
        builder.put("sb7", value);
        builder.put("zd7", value);
        builder.put("fg7", value);
        builder.put("gj7", value);
        builder.put("el7", value);
        builder.put("wl7", value);
        builder.put("pm7", value);
        builder.put("kz7", value);
        builder.put("pz7", value);
        builder.put("e08", value);
        builder.put("k48", value);
        builder.put("v78", value);
        builder.put("h98", value);
        builder.put("gc8", value);
        builder.put("ej8", value);
        builder.put("lj8", value);
        builder.put("eq8", value);
        builder.put("mt8", value);
        builder.put("mf9", value);
        builder.put("ig9", value);
        builder.put("jj9", value);
        builder.put("com.prilavel.account.ui.unauthorizedprofile.a", value);
        builder.put("i2a", value);
        builder.put("i9a", value);
        builder.put("p9a", value);
        builder.put("rda", value);
        builder.put("zda", value);
        builder.put("cea", value);
        builder.put("lea", value);
        builder.put("vea", value);
        builder.put("bfa", value);
        builder.put("ifa", value);
        ClassKeyMap keys = ClassKeyMap.of(builder.build(true));
        LazyHolder4 activityModule = this.activityModule;
        AppComponent appComponent = this.appComponent;
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(appComponent, activityModule, 0);
        return new ViewModelFactories.FactoryProvider(keys, viewModelComponentBuilder);
    }

    public final ContentBuilder createBuilder() {
        Activity activity = this.activity;
        ContextWrappers.ActivityWrapper wrapper = new ContextWrappers.ActivityWrapper(activity);
        return new ContentBuilder(activity, wrapper);
    }

    /**
     * Like createActivityHelper and createContextHelper, this null-checks the application Context
     * through ProvidesChecks before constructing anything.
     */
    public final LocalStore createLocalStore() {
        Context context = this.appComponent.contextModule.context;
        ProvidesChecks.checkNotNull(context);
        return new LocalStore(context);
    }

    public final ActivityHelper createActivityHelper() {
        AppComponent appComponent = this.appComponent;
        Context context = appComponent.contextModule.context;
        ProvidesChecks.checkNotNull(context);
        // The cast fails with ClassCastException if the app-level provider returns something other
        // than AppSettings.
        AppSettings preferences = (AppSettings) appComponent.appPreferencesProvider.get();
        return new ActivityHelper(context, preferences);
    }

    public final ContextHelper createContextHelper() {
        Context context = this.appComponent.contextModule.context;
        ProvidesChecks.checkNotNull(context);
        return new ContextHelper(context);
    }

    public final ContextStore createContextStore() {
        Activity activity = this.activity;
        ContextWrappers.ActivityWrapper wrapper = new ContextWrappers.ActivityWrapper(activity);
        return new ContextStore(activity, wrapper);
    }

    public final DialogHelper createDialogHelper() {
        Activity activity = this.activity;
        ContextWrappers.ActivityWrapper wrapper = new ContextWrappers.ActivityWrapper(activity);
        return new DialogHelper(activity, wrapper);
    }
}
