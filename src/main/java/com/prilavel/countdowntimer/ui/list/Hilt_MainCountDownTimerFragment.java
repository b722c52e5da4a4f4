/*
 * Wraps the fragment's context in a Hilt component context and fills the concrete fragment's
 * dependencies once it is attached. Both onAttach overloads build the wrapper lazily and then call
 * inject. A flag lets inject run once, so whichever overload runs second changes nothing. inject
 * builds a CountDownTimerAdapter from the activity found through the generated component and
 * assigns it, with a form helper from the activity component, to fields of
 * MainCountDownTimerFragment. The layout inflater is cloned onto the same kind of wrapper, so
 * views the fragment inflates see the component context.
 */
package com.prilavel.countdowntimer.ui.list;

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

import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment;
import com.prilavel.countdowntimer.ui.list.adapter.CountDownTimerAdapter;
import com.prilavel.countdowntimer.ui.list.adapter.CountDownTimerAdapterInjector;

import app.support.AppUtils;

import injection.AdhanLogRepo;

import app.timing.TimeRangeMapper;

import app.di4.ActivityComponent;
import app.di4.FragmentComponent;

import timespan.TimeSpans;

public abstract class Hilt_MainCountDownTimerFragment extends BaseMVVMFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Before attach the base context is null, so null is returned unless the fix flag was set.
        // Otherwise the lazily built wrapper is handed out instead of the plain context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        // The wrapper is built only once and later attaches reuse it, which is why
        // onAttach(Activity) checks that it belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads reach this method, so the flag limits the field assignment to a
        // single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AdhanLogRepo selviMexRepo = (AdhanLogRepo) generatedComponent();
        MainCountDownTimerFragment mainCountDownTimerFragment = (MainCountDownTimerFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) selviMexRepo;
        ActivityComponent activityComponent = fragmentComponent.activityComponent;
        Activity activity = activityComponent.activity;
        TimeRangeMapper timeRangeMapper = new TimeRangeMapper(new TimeSpans());
        timeRangeMapper.timeProvider = new TimeSpans();
        CountDownTimerAdapter countDownTimerAdapter = new CountDownTimerAdapter(activity, timeRangeMapper, new TimeSpans());
        TimeRangeMapper injectedMapper = new TimeRangeMapper(new TimeSpans());
        injectedMapper.timeProvider = new TimeSpans();
        // These two calls replace the mapper and calculator the constructor received, so the
        // adapter ends up using injectedMapper and a fresh TimeSpans.
        CountDownTimerAdapterInjector.setMapper(countDownTimerAdapter, injectedMapper);
        CountDownTimerAdapterInjector.setCounterTimeToLeftCalculator(countDownTimerAdapter, new TimeSpans());
        mainCountDownTimerFragment.counterAdapter = countDownTimerAdapter;
        mainCountDownTimerFragment.warningDialog = activityComponent.createFormHelper();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes only when no wrapper exists yet or when the existing wrapper resolves
        // to this same activity.
        AppUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
