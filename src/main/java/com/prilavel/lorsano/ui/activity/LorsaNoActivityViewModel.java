/*
 * Holds step-counter state for LorsaNoActivity, reading and writing the counter's SyncStatus
 * through the repository and exposing each UI action as a LiveData that the activity observes. The
 * bind, start and stop methods cache the unfinished LorsaNoModel, and updateStepCounter depends on
 * that cache being set first. Construction also tries once to send step-counter logs.
 */
package com.prilavel.lorsano.ui.activity;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.lorsano.data.model.LorsaNoModel;

import app.data.TaggedValue;
import app.multi.EventChannel;
import app.lorsano.LorsaNoRepository;
import app.progress.SyncStatus;
import steplog.StepCounterLogSender;

/**
 * Viewmodel of {@link LorsaNoActivity}
 */
public class LorsaNoActivityViewModel extends BaseViewModel {

    private final LorsaNoRepository repository;
    private final StepCounterLogSender stepCounterLogSender;

    /**
     * Carries no value: setting null only signals the observer to bind the service connection.
     */
    private final MutableLiveData<Void> bindServiceConnection = new MutableLiveData<>();
    private final MutableLiveData<SyncStatus> startService = new MutableLiveData<>();
    private final MutableLiveData<Pair<Integer, Integer>> stepCount = new MutableLiveData<>();
    private final MutableLiveData<SyncStatus> changePlayState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveStepCounts = new MutableLiveData<>();


    /**
     * Stays null until a loading method runs, and also when the repository has no unfinished
     * model.
     */
    private LorsaNoModel lorsaNoActiveModel;

    public LorsaNoActivityViewModel(@NonNull Application application, LorsaNoRepository repository, StepCounterLogSender stepCounterLogSender) {
        super(application);
        this.stepCounterLogSender = stepCounterLogSender;
        this.repository = repository;
        sendStepCounterLogs();
    }

    private void sendStepCounterLogs() {
        // Any exception from the config chain or the sender is printed and swallowed, so a failure
        // here never breaks construction.
        try {
            boolean isAllowedSendLog = repository.preferences.getStepCounterSendLogConfig().getSendConfig().getOpenFeature();
            if (isAllowedSendLog) {
                stepCounterLogSender.sendLogs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStepCounterEnable(SyncStatus syncStatus) {
        repository.setStepCounterState(syncStatus);
    }

    public void onlyBindServiceConnectionIfWeHaveActiveStepCounter() {
        lorsaNoActiveModel = repository.getUnfinishedLorsaNo();
        // Binding is signalled only when an unfinished model exists, and nothing is emitted
        // otherwise.
        if (lorsaNoActiveModel != null) {
            bindServiceConnection.setValue(null);
        }
    }

    public void changePlayStateByUserAction() {
        // Enum names are compared, not identities. STOPPED starts the service fresh, and any other
        // state is posted on the default EventChannel with its tags.
        if (repository.getStepCounterState().name().equals(SyncStatus.STOPPED.name())) {
            startServiceFromScratch();
        } else {
            EventChannel.getDefault().post(new TaggedValue(repository.getStepCounterState(), "changePlayStateFromFragment", "LorsaNo"));
        }
    }

    public void startServiceFromScratch() {
        lorsaNoActiveModel = repository.getUnfinishedLorsaNo();
        // The state is saved before startService emits, so observers that read the repository
        // already see IN_PROGRESS.
        repository.setStepCounterState(SyncStatus.IN_PROGRESS);
        startService.setValue(SyncStatus.IN_PROGRESS);
    }

    public void stopService() {
        // Reloads the model only when none is cached. The STOPPED value on startService is what
        // tells the observer to stop.
        if (lorsaNoActiveModel == null) {
            lorsaNoActiveModel = repository.getUnfinishedLorsaNo();
        }
        startService.setValue(SyncStatus.STOPPED);
    }

    public void updatePlayState() {
        // Emits the saved state even if it has not changed.
        changePlayState.setValue(repository.getStepCounterState());
    }

    public void updateStepCounter(int countStep) {
        // Requires lorsaNoActiveModel to be loaded. Example: total 5000, counted 1200 gives
        // (1200, 3800). The result goes negative once counted exceeds total.
        int leftCount = lorsaNoActiveModel.getTotalCount() - countStep;
        stepCount.setValue(new Pair<>(countStep, leftCount));
    }

    public void saveStepCounts() {
        // Acts as a trigger that emits true on every call.
        saveStepCounts.setValue(true);
    }

    /**
     * Each getter returns the mutable instance, so callers can also set values on it.
     */
    public MutableLiveData<Void> getBindServiceConnection() {
        return bindServiceConnection;
    }

    public MutableLiveData<SyncStatus> getStartService() {
        return startService;
    }

    public MutableLiveData<Pair<Integer, Integer>> getStepCount() {
        return stepCount;
    }

    public MutableLiveData<SyncStatus> getChangePlayState() {
        return changePlayState;
    }

    public MutableLiveData<Boolean> getSaveStepCounts() {
        return saveStepCounts;
    }

}
