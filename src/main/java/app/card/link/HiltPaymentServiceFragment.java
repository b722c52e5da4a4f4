/*
 * Gives a fragment a Hilt component context and fills two fields of its PaymentServiceFragment
 * subclass from the activity component. On attach, initComponentContext wraps the host context
 * once, and inject runs once under the injected guard. After that, getContext and
 * onGetLayoutInflater hand out wrapped contexts, so callers and inflated views see the component
 * context. Both onAttach overloads do the same init and inject, so whichever runs first does the
 * work and later calls do nothing.
 */
package app.card.link;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.payment.paymentservice.view.PaymentServiceFragment;

import app.support.AppUtils;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

public abstract class HiltPaymentServiceFragment extends BaseFragment {

    /**
     * Created once by initComponentContext and reused for the fragment's lifetime;
     * onAttach(Activity) checks that its activity matches the new one.
     */
    private ContextWrapper componentContext;
    private boolean injected = false;
    /**
     * Read from AppUtils only inside initComponentContext, so it stays false until that method
     * first runs.
     */
    private boolean disableGetContextFix;

    // Lazily initializes the component context.
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no context, unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The cast to PaymentServiceFragment throws ClassCastException for any other subclass;
            // injected is already true by then, so a failed attempt is not retried.
            GeneratedComponent component = (GeneratedComponent) this.generatedComponent();
            PaymentServiceFragment fragment = (PaymentServiceFragment) this;
            ActivityComponent hiltObj = ((FragmentComponent) component).activityComponent;
            fragment.WarningDialog = hiltObj.createFormHelper();
            fragment.openPaymentServiceHandler = hiltObj.createSettingsStore();
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    // Ensures LayoutInflater will inflate with a custom context
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new context wrapper rather than reusing
        // componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        AppUtils.checkArgument(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
