/*
 * Base fragment that attaches a Hilt component to its context and inflater and injects one
 * dependency on attach. Both onAttach overloads call initComponentContext before inject, so the
 * wrapper exists before generatedComponent() is used. getContext and onGetLayoutInflater then hand
 * out contexts wrapped for this fragment.
 */
package app.adhan.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.di4.FragmentComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.support.AppUtils;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.setting.ui.fragment.adhan.advanceSetting.AdvanceSettingPrayTimeFragment;

public abstract class InjectableBaseFragment extends BaseFragment {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;

    private boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While the fragment has no host context it reports null, unless the flag read through
        // AppUtils says to keep going and return the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // The flag limits injection to the first call, since both onAttach overloads can run
        // inject for the same attach.
        if (!injected) {
            injected = true;
            // These casts require this object to be an AdvanceSettingPrayTimeFragment and its
            // generated component to implement both AdvanceSettingPrayTimeInjector and
            // FragmentComponent; otherwise a ClassCastException is thrown.
            AdvanceSettingPrayTimeInjector injector = (AdvanceSettingPrayTimeInjector) generatedComponent();
            ((AdvanceSettingPrayTimeFragment) this)
                    .warningDialog =
                    ((FragmentComponent) injector)

                            .activityComponent.createFormHelper();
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(bundle);
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on the first attach, or when the existing wrapper resolves to this same activity;
        // reattaching to a different activity is refused, as the message states.
        AppUtils.checkArgument(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
