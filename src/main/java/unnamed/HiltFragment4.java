/*
 * Base fragment that lazily builds a w83 component and wraps its context in a HiltContextWrapper,
 * so lookups go through that component. ensureComponent creates the wrapper once and stores the
 * i93.a result in contextInjected. getContext, both onAttach overloads and the layout inflater all
 * go through this wrapper. On first attach, the injected flag guards a one-time field fill: the
 * component from i() is cast to an injector, and its first service is stored as the
 * alarmPermissions of this CountDownTimerSheet.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment4 extends LazyViewFragment implements tg3 {
    public volatile w83 generatedComponent;
    public HiltContextWrapper componentContext;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null before attachment, unless an earlier ensureComponent call has already set
        // contextInjected.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureComponent();
            return this.componentContext;
        }
    }

    public final void ensureComponent() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            this.contextInjected = i93.a(super.getContext());
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        a0 = true;
        HiltContextWrapper wrapper = this.componentContext;
        // Guards against reattachment to a different activity: an existing wrapper must be based
        // on this same activity.
        Checks4.checkState(wrapper == null || w83.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();
        if (!this.injected) {
            this.injected = true;
            CountDownTimerSheetInjector injector = (CountDownTimerSheetInjector)this.i();
            ((CountDownTimerSheet)this).alarmPermissions = ((ServiceProvider3)injector).getFirstService();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponent();
        if (!this.injected) {
            this.injected = true;
            CountDownTimerSheetInjector injector = (CountDownTimerSheetInjector)this.i();
            ((CountDownTimerSheet)this).alarmPermissions = ((ServiceProvider3)injector).getFirstService();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object i() {
        if (this.generatedComponent == null) {
            // Double-checked locking: the volatile field and componentLock together ensure only
            // one w83 is ever built.
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new w83(this);
                }
            }
        }

        return this.generatedComponent.i();
    }

    @Override
    public final o5a getDefaultViewModelProviderFactory() {
        return ViewModelStoreOwnerHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
