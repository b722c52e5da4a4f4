/*
 * Hosts the gift-step screens in one fragment container. initViews picks the first fragment from
 * the launching intent's "page" extra, loads the active gift step into the shared
 * StepCounterViewModel, then observes three of its LiveData streams. Navigation goes through
 * navigateToFragment, which, like onPause, saves the bound StepCounterService's step count before
 * the screen changes. The service fields are released together in unbindStepService, which
 * onDestroy calls last.
 */
package unnamed;

import analytics.ScreenTracker;
import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.lorsano.service.StepCounterService;

import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

public class LorsaNoStepActivity extends LorsaNoBaseActivity implements FragmentNavigator {
    /**
     * Fallback for the "activeStepId" extra when the intent lacks it, so
     * FinishedStepCounterFragment then receives 0.
     */
    public static final int DEFAULT_VALUE;
    public LorsaNoBackCallback backPressedCallback;
    public StepCounterViewModel viewModel;
    public StepCounterServiceConnection serviceConnection;
    public Intent serviceIntent;
    public StepCounterService stepCounterService;
    /**
     * Guards unbindStepService; while false, the service fields are left as they are and nothing
     * is unbound.
     */
    public boolean isBound = false;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final ViewBinding inflateBinding() {
        return BaseFragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public final String getScreenName() {
        return "view_lorsaNo";
    }

    @Override
    public final void initViews() {
        this.viewModel = (StepCounterViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(StepCounterViewModel.class));
        ScreenTracker.trackScreen(31);
        backPressedCallback = new LorsaNoBackCallback(this, true);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        Intent intent = getIntent();
        // LorsaNoFragment is the default and stays when there is no intent, no "page" extra, or
        // an unrecognised page value.
        Fragment fragment = new LorsaNoFragment();
        if (intent != null) {
            String page = intent.getStringExtra("page");
            int stepId = intent.getIntExtra("activeStepId", DEFAULT_VALUE);
            if (page != null) {
                switch (page) {
                    case "lorsaNoCompletePage":
                        fragment = FinishedStepCounterFragment.newInstance(stepId);
                        break;
                    case "lorsaNoCounterPage": {
                        Bundle bundle = new Bundle();
                        // The counter fragment receives an empty arguments bundle rather than
                        // none.
                        fragment = new LorsaNoCounterFragment();
                        fragment.setArguments(bundle);
                        break;
                    }
                    case "addEditCompletePage":
                        fragment = AddEditLorsaNoFragment.newInstance(EditMode.ADD);
                        break;
                    default:
                        break;
                }
            }
        }
        // Load the active gift step and reset the process state when one exists
        StepCounterViewModel model = this.viewModel;
        if ((model.activeLorsaNo = model.lorsaNoRepository.getActiveLorsaNo()) != null) {
            model.processState.i(null);
        }
        // The first fragment is added with no back stack entry and no animation, after the view
        // model has been loaded.
        addFragment(fragment, false, "", false);

        // Observers are registered only after the initial fragment is added; the three observers
        // differ only in the integer they are built with (2, 1, 0).
        viewModel.processState.observe(this, new LorsaNoStateObserver(this, 2));
        viewModel.navigateActivity.observe(this, new LorsaNoStateObserver(this, 1));
        viewModel.navigateToLorsaNoCounter.observe(this, new LorsaNoStateObserver(this, 0));

    }

    /**
     * Creates the service intent lazily, once; later calls keep the same Intent object.
     */
    public final void ensureServiceIntent() {
        if (serviceIntent == null) {
            serviceIntent = new Intent(this, StepCounterService.class);
        }
    }

    /**
     * Saves the count and detaches stepCallback before unbinding, so the service keeps the latest
     * count and holds no reference back to this screen. Because isBound is checked first, repeat
     * calls do nothing, such as onDestroy after an earlier unbind.
     */
    public final void unbindStepService() {
        if (isBound) {
            stepCounterService.saveStepCount();
            stepCounterService.stepCallback = null;
            unbindService(serviceConnection);
            serviceConnection = null;
            stepCounterService = null;
            isBound = false;
        }
    }

    @Override
    public final void navigateToFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        // Persists the current count before swapping screens; this is skipped when no service is
        // attached.
        if (stepCounterService != null) {
            stepCounterService.saveStepCount();
        }
        addFragment(fragment, addToBackStack, tag, animate);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unbindStepService();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (stepCounterService != null) {
            stepCounterService.saveStepCount();
        }
    }
}
