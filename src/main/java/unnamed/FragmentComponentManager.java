/*
 * Builds and caches a ServiceProvider3 for one fragment once the fragment has a host.
 * generatedComponent uses double-checked locking on lock with a volatile field, so concurrent
 * callers share one successfully built component. createComponent reads the host through
 * fragment.Q and requires it to be a GeneratedComponentManager. It then resolves the activity's
 * ActivityComponent through ComponentEntryPoint and copies that component's app component, lazy
 * module and activity providers, together with the fragment, into the new provider.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/** A base implementation of {@link ComponentManager} for {@link Fragment}. */
public class FragmentComponentManager implements ComponentManager {
    public volatile ServiceProvider3 component;
    public final Object lock = new Object();
    public final Fragment fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object generatedComponent() {
        // If createComponent returns null because there is no host yet, the field stays null and
        // the next call tries again.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final ServiceProvider3 createComponent() {
        Fragment fragment = this.fragment;
        HostCallback<?> host = fragment.Q;
        Object host1 = host == null ? null : host.getHost();
        if (host1 != null) {
            HostCallback<?> host2 = fragment.Q;
            // The host must be a GeneratedComponentManager. The error message argument calls
            // getClass on the host, which is evaluated before the check, so it depends on the
            // non-null host confirmed above.
            boolean attachedToEntryPoint = (host2 == null ? null : host2.getHost()) instanceof GeneratedComponentManager;
            Preconditions2.checkArgument(
                    attachedToEntryPoint, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", (host2 == null ? null : host2.getHost()).getClass());
            HostCallback<?> host3 = fragment.Q;
            // The host is cast to BaseActivity after the check above, so a
            // GeneratedComponentManager host that is not a BaseActivity throws ClassCastException
            // here.
            BaseActivity activity = host3 != null ? (BaseActivity) host3.getHost() : null;
            ActivityComponent activityComponent = (ActivityComponent) (ComponentEntryPoint) ComponentUtils.resolveComponent(
                    ComponentEntryPoint.class, activity);
            ProviderHolder providerHolder = new ProviderHolder(activityComponent.appComponent, activityComponent.lazyModule, activityComponent.activityProviders, 0);
            return new ServiceProvider3(providerHolder.appComponent, providerHolder.lazyModule, providerHolder.activityProviders, fragment);
        } else {
            Logger2.log("Hilt Fragments must be attached before creating the component.");
            return null;
        }
    }

    public static final Context unwrapContext(Context context) {
        // Unwraps nested ContextWrappers until it reaches an Activity or a context that is not a
        // wrapper. An Activity is itself a ContextWrapper, but it is returned as is.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Entry point used to look up the activity component of the host. */
    public interface ComponentEntryPoint {
    }
}
