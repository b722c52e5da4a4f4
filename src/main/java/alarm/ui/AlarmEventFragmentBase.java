/*
 * Base for the alarm event fragment that wraps its context in a Hilt fragment context wrapper and
 * does one-time setup before the fragment is used. Both onAttach overloads build the wrapper
 * through initComponentContext and then call inject. The null check on componentContext and the
 * injected flag turn any later call into a no-op. getContext and onGetLayoutInflater hand out the
 * wrapped context, so inflated views see the same wrapper.
 */
package alarm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.setting.ui.fragment.manageAlarm.AlarmEventFragment;

import app.support.AppUtils;

import app.ui.widget.ToolbarBuilder;
import app.di4.FragmentComponent;

public abstract class AlarmEventFragmentBase extends BaseFragment {
    private ContextWrapper componentContext;
    private boolean injected = false;
    private boolean disableGetContextFix;

    /**
     * Builds the wrapper only once, so later calls keep the first wrapper even if the base context
     * has changed. The fix flag is read from that same base context at that moment.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach, the base context is null and null is returned unless the
        // fix flag was recorded as disabled. The flag stays false until initComponentContext first
        // runs.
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
            // The toolbar builder is a plain object, built here as the other fragments' Hilt bases build it.
            AlarmEventFragment alarmEventFragment = ((AlarmEventFragment) this);
            alarmEventFragment.builder = new ToolbarBuilder();
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment's wrapper as their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        AppUtils.checkArgument(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
