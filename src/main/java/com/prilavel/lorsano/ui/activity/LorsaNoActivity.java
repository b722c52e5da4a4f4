/*
 * Hosts the gift-step screens in one fragment container. setupView picks the first fragment from
 * the launching intent's "page" extra, then observes the view model's three service streams and
 * asks it to bind when a gift step is unfinished. Screens switch through onSwitch, which, like
 * onPause, saves the bound StepCounterService's step count first. The service fields are released
 * together in unbindStepService, which onDestroy calls last. (The older generation of this screen
 * is unnamed.LorsaNoStepActivity; the accessors below are the ones its decompiled connection and
 * observer classes call.)
 */
package com.prilavel.lorsano.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding;
import com.prilavel.base.ui.structure.FragmentSwitchListener;
import com.prilavel.lorsano.service.StepCounterService;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;

import app.brimenia.LorsaNoObserver;
import app.brimenia.LorsaNoServiceConnection;
import app.model.EditMode;
import app.progress.SyncStatus;

public class LorsaNoActivity extends Hilt_LorsaNoActivity implements FragmentSwitchListener {
    /**
     * Fallback for the "activeStepId" extra when the intent lacks it, so FinishStepCounterFragment
     * then receives 0.
     */
    public static final int DEFAULT_VALUE = 0;

    private LorsaNoActivityViewModel viewModel;
    private LorsaNoServiceConnection serviceConnection;
    private Intent serviceIntent;
    private StepCounterService stepCounterService;
    /**
     * Guards unbindStepService; while false, the service fields are left as they are and nothing
     * is unbound.
     */
    private boolean isBound = false;

    @Override
    public ViewBinding getBindView() {
        return BaseFragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public String getLayoutName() {
        return "view_lorsaNo";
    }

    @Override
    public void setupView() {
        viewModel = new ViewModelProvider(this).get(LorsaNoActivityViewModel.class);
        Intent intent = getIntent();
        // The main list is the default and stays when there is no "page" extra or an
        // unrecognised page value.
        Fragment fragment = LorsaNoMainFragment.newInstance();
        String page = intent.getStringExtra("page");
        int stepId = intent.getIntExtra("activeStepId", DEFAULT_VALUE);
        if (page != null) {
            switch (page) {
                case "lorsaNoCompletePage":
                    fragment = FinishStepCounterFragment.newInstance(stepId);
                    break;
                case "lorsaNoCounterPage":
                    fragment = LorsaNoCounterFragment.newInstance();
                    break;
                case "addEditCompletePage":
                    fragment = AddEditLorsaNoFragment.newInstance(EditMode.ADD);
                    break;
                default:
                    break;
            }
        }
        // The first fragment is added with no back stack entry and no animation.
        navigateByReplace(fragment, R.id.container, false, "", false);

        viewModel.getSaveStepCounts().observe(this, new LorsaNoObserver(this, 0));
        viewModel.getStartService().observe(this, new LorsaNoObserver(this, 1));
        viewModel.getBindServiceConnection().observe(this, new LorsaNoObserver(this, 2));
        viewModel.onlyBindServiceConnectionIfWeHaveActiveStepCounter();
    }

    @Override
    public void onSwitch(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        // Persists the current count before swapping screens; skipped when no service is attached.
        if (stepCounterService != null) {
            stepCounterService.updatePassedCount();
        }
        navigateByReplace(fragment, R.id.container, addToBackStack, tag, animate);
    }

    public static void setService(LorsaNoActivity activity, StepCounterService service) {
        activity.stepCounterService = service;
    }

    public static StepCounterService getService(LorsaNoActivity activity) {
        return activity.stepCounterService;
    }

    public static void setBound(LorsaNoActivity activity, boolean bound) {
        activity.isBound = bound;
    }

    public static LorsaNoActivityViewModel getViewModel(LorsaNoActivity activity) {
        return activity.viewModel;
    }

    /** A fragment asked to save the count: the bound service stores it. */
    public static void onSaveStepCountChanged(LorsaNoActivity activity, Boolean save) {
        if (activity.stepCounterService != null) {
            activity.stepCounterService.updatePassedCount();
        }
    }

    /**
     * IN_PROGRESS restarts the step service from scratch and binds to it; any other status stops
     * it.
     */
    public static void onStartServiceChanged(LorsaNoActivity activity, SyncStatus status) {
        activity.ensureServiceIntent();
        activity.unbindStepService();
        activity.stopService(activity.serviceIntent);
        activity.serviceIntent = null;
        if (status == SyncStatus.IN_PROGRESS) {
            activity.ensureServiceIntent();
            activity.bindStepService();
            activity.startService(activity.serviceIntent);
        }
    }

    /**
     * Binds to the step service when it is running; otherwise the stored state is set to STOPPED.
     */
    public static void onBindServiceChanged(LorsaNoActivity activity, Void ignored) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (StepCounterService.class.getName().equals(info.service.getClassName())) {
                activity.ensureServiceIntent();
                activity.bindStepService();
                return;
            }
        }
        activity.viewModel.setStepCounterEnable(SyncStatus.STOPPED);
    }

    /**
     * Creates the service intent lazily, once; later calls keep the same Intent object.
     */
    public final void ensureServiceIntent() {
        if (serviceIntent == null) {
            serviceIntent = new Intent(this, StepCounterService.class);
        }
    }

    /** Binds only if no connection exists yet. */
    private void bindStepService() {
        if (serviceConnection == null) {
            serviceConnection = new LorsaNoServiceConnection(this);
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Saves the count and detaches the service's navigator before unbinding, so the service keeps
     * the latest count and holds no reference back to this screen. Because isBound is checked
     * first, repeat calls do nothing, such as onDestroy after an earlier unbind.
     */
    public final void unbindStepService() {
        if (isBound) {
            stepCounterService.updatePassedCount();
            stepCounterService.setActivityNavigator(null);
            unbindService(serviceConnection);
            serviceConnection = null;
            stepCounterService = null;
            isBound = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindStepService();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (stepCounterService != null) {
            stepCounterService.updatePassedCount();
        }
    }
}
