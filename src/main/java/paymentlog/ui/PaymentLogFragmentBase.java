/*
 * Base for the payment log fragment that wraps its context in a Hilt fragment context wrapper and
 * fills the fragment's dependencies once, from the activity component. Either onAttach overload
 * creates the wrapper and then calls inject. A set componentContext and the injected flag keep
 * repeated calls from rebuilding or refilling anything. getContext and the layout inflater return
 * the wrapped context.
 */
package paymentlog.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;

import app.support.AppUtils;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

public abstract class PaymentLogFragmentBase extends BaseFragment {
    private ContextWrapper componentContext;
    private boolean injected = false;
    private boolean disableGetContextFix;

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the base context is null unless the fix flag is set. That flag stays
        // false until initComponentContext has run with a context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // The flag is set before the lookups, so a second call skips them even if this one throws
        // partway through.
        if (!injected) {
            injected = true;
            ActionListener fragmentComponent = ((ActionListener) generatedComponent());
            PaymentLogFragment paymentLogFragment = ((PaymentLogFragment) this);
            // Both fields come from the activity component reached through the fragment component:
            // errorDialog from createDialogHelper and openPaymentServiceHandler from
            // createSettingsStore. The cast above only succeeds when the instance is a
            // PaymentLogFragment.
            ActivityComponent activityComponent = ((FragmentComponent) fragmentComponent).activityComponent;
            paymentLogFragment.errorDialog = activityComponent.createDialogHelper();
            paymentLogFragment.openPaymentServiceHandler = activityComponent.createSettingsStore();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @androidx.annotation.NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@androidx.annotation.NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Requires that any wrapper made during an earlier attach belongs to this same activity,
        // so a retained instance reattached to a new activity fails the check instead of reusing
        // the old wrapper.
        AppUtils.checkArgument(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
