/*
 * Base bottom sheet fragment that wraps its context in r4a, lazily builds one w83 component holder
 * and fills the service field of PermissionSheetFragment once when attached. Both attach
 * callbacks, a1 and b1, share the injected flag, so whichever runs first performs the injection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment2 extends BaseBottomSheetDialogFragment implements tg3 {
    public r4a componentContext;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public volatile w83 componentManager;
    public boolean injected = false;

    @Override
    public final Context K0() {
        // Returns null while the fragment has no host context, unless disableGetContext is set;
        // otherwise the wrapped context is created on demand.
        if (super.K0() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once, so later calls keep the first context it wrapped.
        if (componentContext == null) {
            Context originContext = super.K0();
            componentContext = new r4a(originContext, this);
            disableGetContext = i93.a(super.K0());
        }
    }

    @Override
    public final void a1(Activity activity) {
        a0 = true;
        r4a contextWrapper = componentContext;
        // A second attach must come from the same activity that the existing wrapper was built
        // from.
        z07.a(contextWrapper == null || w83.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PermissionSheetFragmentInjector injector = (PermissionSheetFragmentInjector) i();
            ((PermissionSheetFragment) this).injectedService = ((ServiceProvider3) injector).getThirdService();
        }
    }

    @Override
    public final void b1(Context context) {
        super.b1(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PermissionSheetFragmentInjector injector = (PermissionSheetFragmentInjector) i();
            ((PermissionSheetFragment) this).injectedService = ((ServiceProvider3) injector).getThirdService();
        }
    }

    @Override
    public final LayoutInflater h1(Bundle bundle) {
        LayoutInflater defaultLayoutInflater = super.h1(bundle);
        // The inflater is cloned over an r4a built from the default inflater.
        return defaultLayoutInflater.cloneInContext(new r4a(defaultLayoutInflater, this));
    }

    @Override
    public final Object i() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built w83,
        // and the lock stops two threads from creating separate ones.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new w83(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public final o5a u() {
        return qv1.a(this, super.u());
    }
}
