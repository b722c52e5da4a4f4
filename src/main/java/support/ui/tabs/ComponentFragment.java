package support.ui.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.support.ui.fragment.MainSupportFragment;

import app.ui.widget.ToolbarBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.support.AppUtils;

/**
 * Gives the fragment a FragmentContextWrapper around its host context and runs injection once,
 * from whichever onAttach overload fires first.
 */
public abstract class ComponentFragment extends BaseFragment {

    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    public final void initComponentContext() {
        // The wrapper is built only once, so later calls keep the first one even after a detach
        // and reattach.
        if (this.componentContext == null) {
            Context superParentContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(superParentContext, this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached, getContext returns null unless the fix is disabled. The flag is read only
        // in initComponentContext, so it stays false until the first init.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject, and this flag keeps the builder from being created
        // twice.
        if (!injected) {
            injected = true;

            // Requires this instance to be a MainSupportFragment; any other subclass throws
            // ClassCastException on the cast below.
            // The toolbar builder needs nothing from the component; it is built afresh, as the
            // other screens' Hilt bases build theirs.
            ((MainSupportFragment) this).builder = new ToolbarBuilder();
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a FragmentContextWrapper around the inflater's
        // context, not the bare host context.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // In case this Fragment has a decorated Host Activity Context, we would like to unwrap the
        // Fragment's base context to determine if it is/was called by the same Host Activity.
        ContextWrapper wrappedContext = componentContext;
        // Reattaching to a different activity fails this check; the first attach passes because no
        // wrapper exists yet.
        AppUtils.checkArgument(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentContext();
        inject();
    }


}
