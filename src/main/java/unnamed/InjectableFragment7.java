/*
 * Dialog fragment base that gives itself and its layout inflater a ComponentContextWrapper around
 * the host context, builds its FragmentComponentHolder lazily and injects fields once on attach.
 * Both onAttach overloads create the wrapper before injecting. Injection treats the instance as an
 * AutoBackupTimeDialogFragment and fills its dateTimeUtil and firebaseLogger.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment7 extends BaseDialogFragment implements GeneratedComponentManager {
    public boolean hasComponentContext;
    public volatile FragmentComponentHolder componentHolder;
    public ComponentContextWrapper componentManager;
    public boolean injectionDone;
    public final Object componentLock;

    public InjectableFragment7() {
        hasComponentContext = false;
        componentLock = new Object();
        injectionDone = false;
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless hasComponentContext was already set. Otherwise it
        // returns the wrapper, creating it on first use.
        if (super.getContext() == null && (!hasComponentContext)) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // The wrapper is created once and reused. hasComponentContext records
        // ContextFixUtil.isHiltContext for the base context at that moment.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.hasComponentContext = ContextFixUtil.isHiltContext(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injectionDone) {
            // The flag is set before injecting, so a second attach does not inject again.
            this.injectionDone = true;

            GeneratedComponent generated = (GeneratedComponent) generatedComponent();
            // Any other subclass fails here with ClassCastException.
            AutoBackupTimeDialogFragment fragment = (AutoBackupTimeDialogFragment) this;
            ((EntryPointComponent) generated).getClass();

            fragment.dateTimeUtil = new PersianCalendar();
            fragment.firebaseLogger = new BackupLogger();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // Rejects a second attach whose activity differs from the one the existing wrapper unwraps
        // to. The first attach passes because the wrapper is still null.
        Preconditions2.checkArgument(componentContextWrapper == null || FragmentComponentHolder.unwrapContext(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see the wrapper as their context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock. The volatile field lets the unsynchronized
        // first read see a fully built holder.
        if (this.componentHolder == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelStoreHandle getViewModelStore() {
        return ViewModelStoreOwnerHelper.ensureStore(this, super.getViewModelStore());
    }
}
