package unnamed;

import com.prilavel.lorsano.service.StepCounterService;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;

public class LorsaNoBackCallback extends BackPressedCallback {

    public final LorsaNoActivity activity;

    public LorsaNoBackCallback(LorsaNoActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        int DEFAULT_VALUE = LorsaNoActivity.DEFAULT_VALUE;
        LorsaNoActivity activity = this.activity;
        StepCounterService stepCounterService = activity.stepCounterService;
        if (stepCounterService != null) {
            stepCounterService.saveStepCount();
        }
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
