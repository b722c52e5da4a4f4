package app.powersaving;

import app.adhan.SelviMexCount;
import app.adhan.PowerSavingWarningLogListener;
import app.data.TaggedValue;

import callback.ActionRunnable;

import com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarningLogViewModel;

import java.util.ArrayList;

/**
 * Callback that forwards both observed values and loaded warning logs
 * to the {@link AdhanPowerSavingWarningLogViewModel}.
 */
public final class PowerSavingWarningLogCallback implements PowerSavingWarningLogListener, ActionRunnable {

    public final AdhanPowerSavingWarningLogViewModel viewModel;

    public PowerSavingWarningLogCallback(AdhanPowerSavingWarningLogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Forwards the received value to the view model. */
    @Override
    public void accept(Object activityBean) {
        // Throws ClassCastException if the observed value is not a TaggedValue.
        AdhanPowerSavingWarningLogViewModel.handleGeneralObserverEvent(viewModel, (TaggedValue) activityBean);
    }

    /** Forwards the loaded list and log count to the view model. */
    @Override
    public void onLogsLoaded(ArrayList warnings, SelviMexCount selviMexCount) {
        // The list and count pass through unchanged; nulls are not checked here.
        AdhanPowerSavingWarningLogViewModel.handleSelviMexCountUpdate(viewModel, warnings, selviMexCount);
    }
}
