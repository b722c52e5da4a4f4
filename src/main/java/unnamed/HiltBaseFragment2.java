/*
 * Fragment base that gives the fragment a ContextWrapper instead of its plain context and
 * injects dependencies once, when the fragment is attached. The wrapper is built lazily by
 * initComponentContext from the parent context and is reused, while the component manager is
 * created once with double-checked locking. Attach calls the init step first and then inject(),
 * and the layout inflater is cloned onto a new wrapper so inflated views also see the component.
 * The instance must be a BaseFragment7, because inject() casts it to one.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class HiltBaseFragment2 extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContextWrapper;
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
            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = GetContextFix.isDisabled(super.getContext());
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
    public Context getContext() {
        // Returns null only when there is no parent context and the fix is not disabled; otherwise
        // the wrapper is created if needed and returned in place of the parent context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        this.a0 = true;
        ContextWrapper hiltContextWrapper = this.componentContextWrapper;
        // An existing wrapper must unwrap to this same activity; attaching to a different one
        // fails the state check with the message below.
        if (hiltContextWrapper != null && FragmentComponentManager.unwrapContext(hiltContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
