/*
 * Supplies the counter screen, each through its own LiveData, with the unfinished step session
 * from the repository, an HTML description tinted with the current text color, and play state
 * changes. Toggling play derives the new state from the state stored in the repository. Stopping
 * writes the final counts straight to the database, sends logs when the configuration asks for
 * them, and then publishes the session id.
 */
package com.prilavel.lorsano.ui.counter;

import android.app.Application;
import android.content.ContentValues;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.di4.AppContextProvider;
import app.lorsano.LorsaNoRepository;
import app.progress.SyncStatus;
import steplog.StepCounterLogSender;
import app.theme.apply.ThemeResourceManager;

import unnamed.LorsaNoDao;
import unnamed.PriceFormatter;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.lorsano.data.model.LorsaNoModel;

public class LorsaNoCounterViewModel extends BaseViewModel {
    private final MutableLiveData<String> giftStepsDescription = new MutableLiveData<>();
    private final MutableLiveData<LorsaNoModel> lorsaNoCounterInfo = new MutableLiveData<>();
    private final MutableLiveData<SyncStatus> stepCounterplayState = new MutableLiveData<>();
    private final MutableLiveData<Integer> stopStepCounter = new MutableLiveData<>();
    public StepCounterLogSender stepCounterLogSender;
    
    private final LorsaNoRepository repository;
    /**
     * Set by setupActiveStepInfo and read by stopLorsaNoActive; it is null when no unfinished
     * session exists.
     */
    private LorsaNoModel lorsaNoActiveModel;

    public LorsaNoCounterViewModel(
            Application application,
            LorsaNoRepository repository,
            StepCounterLogSender stepCounterLogSender
    ) {
        super(application);

        this.stepCounterLogSender = stepCounterLogSender;

        this.repository = repository;
    }

    public MutableLiveData<LorsaNoModel> getLorsaNoCounterInfo() {
        return lorsaNoCounterInfo;
    }

    public MutableLiveData<String> getGiftStepsDescription() {
        return giftStepsDescription;
    }

    public MutableLiveData<SyncStatus> getStepCounterPlayState() {
        return stepCounterplayState;
    }

    public MutableLiveData<Integer> getStopStepCounter() {
        return stopStepCounter;
    }

    public void setupActiveStepInfo() {
        // lorsaNoCounterInfo is set even when no unfinished step exists; the null value tells the
        // screen to leave. The description is rebuilt only when a step exists.
        lorsaNoActiveModel = repository.getUnfinishedLorsaNo();

        if (lorsaNoActiveModel != null) {
            // The model's state is overwritten with the one the repository stores separately.
            lorsaNoActiveModel.progressState = repository.getStepCounterState();

            int giftStepsTextColor;

            // Without custom theme support the color comes from the resource; otherwise the theme
            // supplies its value for the same resource id.
            if (!ThemeResourceManager.getInstance().isCustomThemeSupported())
                giftStepsTextColor = ContextCompat.getColor(
                        AppContextProvider.getAppContext(),
                        R.color.ed_text_color
                );
            else
                giftStepsTextColor = ThemeResourceManager.getInstance()
                        .getThemeColor(R.color.ed_text_color);

            // The mask drops the alpha byte and %06X pads to six uppercase hex digits, so
            // 0xFF336699 becomes "#336699" and 0xFF0000FF becomes "#0000FF".
            String textColorHexCode = String.format(
                    "#%06X",
                    (0xFFFFFF & giftStepsTextColor)
            );

            // Arguments follow the template's order: the total count with separators, the receiver
            // name, then the color code.
            String giftStepsReceiverDescription = String.format(
                    getString(R.string.descriptionStepCounter),
                    PriceFormatter.formatPriceWithSeparator(lorsaNoActiveModel.getTotalCount()),
                    lorsaNoActiveModel.getReceiverName(),
                    textColorHexCode
            );

            giftStepsDescription.setValue(giftStepsReceiverDescription);
        }

        lorsaNoCounterInfo.setValue(lorsaNoActiveModel);
    }

    public void changePlayState() {
        // A stored IN_PROGRESS becomes STOPPED and any other stored state becomes IN_PROGRESS.
        // Nothing is written back here; the observing screen forwards the change to the shared
        // view model.
        stepCounterplayState.setValue(repository.getStepCounterState().equals(SyncStatus.IN_PROGRESS) ?
                SyncStatus.STOPPED :
                SyncStatus.IN_PROGRESS
        );
    }

    /**
     * setupActiveStepInfo must have found a step first, because lorsaNoActiveModel is read here.
     * TotalCount is set to the passed count, so the stored record ends with passed equal to total.
     */
    public void stopLorsaNoActive(int passedSteps) {
        int lorsaNoId = lorsaNoActiveModel.getId();
        ContentValues values = new ContentValues();
        values.put("PassedCount", passedSteps);
        values.put("TotalCount", passedSteps);
        // With 120 passed of 500, the row ends with PassedCount 120 and TotalCount 120. The row is
        // matched by its id.
        LorsaNoDao.getDatabase().update("lorsaNo", values, "id = " + lorsaNoId, null);

        // Logs are sent before the id is published, and sendStepCounterLogs catches any Exception,
        // so a logging failure still lets the stop complete and publish the id.
        sendStepCounterLogs();

        stopStepCounter.setValue(lorsaNoActiveModel.getId());
    }

    private void sendStepCounterLogs() {
        try {

            // Logs go out only when the finish-steps flag of the send config is true.
            if (repository.preferences.getStepCounterSendLogConfig().getSendConfig().getFinishSteps())
                stepCounterLogSender.sendLogs();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
