/*
 * Fragment base that gives the fragment a HiltContextWrapper instead of its plain context and
 * injects dependencies once, when the fragment is attached. The wrapper is built lazily by
 * initComponentContext from the parent context and is reused, while the component manager is
 * created once with double-checked locking. Attach calls the init step first and then inject(),
 * and the layout inflater is cloned onto a new wrapper so inflated views also see the component.
 * The instance must be a BaseFragment7, because inject() casts it to one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class HiltBaseFragment2 extends Fragment implements GeneratedComponentManager {
    public HiltContextWrapper componentContextWrapper;
    /**
     * volatile is what makes the double-checked creation in generatedComponent() publish the
     * manager to other threads fully built.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment2(int i) {
        super(i);
    }

    public HiltBaseFragment2() {}

    public final void initComponentContext() {
        // Builds the wrapper only once, so later calls keep the first context and the
        // disableGetContext value read at that time.
        if (this.componentContextWrapper == null) {
            Context context = super.K0();
            this.componentContextWrapper = new HiltContextWrapper(context, this);
            this.disableGetContext = GetContextFix.isDisabled(super.K0());
        }
    }

    public void inject() {
        // The injected flag makes a second attach, through either a1 or b1, skip injection.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            BaseFragment7 baseFragment7 = (BaseFragment7) this;
            injector.getClass();
        }
    }

    @Override
    public final ViewModelFactory u() {
        return ViewModelStoreOwnerHelper.wrap(this, super.u());
    }

    @Override
    public Context K0() {
        // Returns null only when there is no parent context and the fix is not disabled; otherwise
        // the wrapper is created if needed and returned in place of the parent context.
        if (super.K0() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public void a1(Activity activity) {
        boolean sameContext = true;
        this.a0 = true;
        HiltContextWrapper hiltContextWrapper = this.componentContextWrapper;
        // An existing wrapper must unwrap to this same activity; attaching to a different one
        // fails the state check with the message below.
        if (hiltContextWrapper != null && FragmentComponentManager.unwrapContext(hiltContextWrapper) != activity) {
            sameContext = false;
        }
        Checks4.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void b1(Context context) {
        super.b1(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater h1(Bundle bundle) {
        LayoutInflater inflater = super.h1(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock skips synchronizing once the manager exists; the second
        // check inside the lock stops two threads from both creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }
}
