/*
 * Base activity that fills CalendarActivity's dependencies by hand from the Hilt-generated
 * component. The constructor registers a listener that calls inject() when a context becomes
 * available. inject() casts the component to ActivityComponent, takes its AppComponent, and builds
 * or fetches each collaborator before assigning it to a CalendarActivity field. The assigned
 * objects include a power-saving warning, a step-counter log sender, auto backup, a report sender
 * and update helpers.
 */
package com.prilavel.calendar.ui.activity;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;

import com.prilavel.backup.util.backup.autobackup.AutoBackup;
import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.lorsano.data.remote.StepCounterSendLogWebService;
import com.prilavel.lorsano.data.remote.StepCounterWebServiceBinder;

import calendar.context.CalendarContext;

import app.adhan3.AdhanAlarmManager;

import app.storage3.DaoHolder;

import app.di4.ActivityComponent;
import app.di4.AppComponent;

import app.update.ui.UpdatePromptManager;

import app.report2.ReportSender;
import app.location3.AppSettings;

import app.lorsano.LorsaNoRepository;

import steplog.StepCounterLogSender;

import app.lantania.AppDatabaseHelper;

import app.update.UpdateHost;

public abstract class Hilt_CalendarActivity extends BaseActivity {
    /**
     * Guards inject() so the fields are assigned only once per activity instance.
     */
    private boolean injected = false;

    public Hilt_CalendarActivity() {
        // Registering in the constructor makes injection run as soon as a context exists, before
        // code that reads the injected fields.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override // com.prilavel.base.ui.structure.BaseActivity
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast to CalendarActivity throws unless this is one.
        CalendarActivity_GeneratedInjector calendarActivity_GeneratedInjector = (CalendarActivity_GeneratedInjector) generatedComponent();
        CalendarActivity calendarActivity = (CalendarActivity) this;
        ActivityComponent activityComponent = (ActivityComponent) calendarActivity_GeneratedInjector;
        calendarActivity.powerSavingLogsSender = activityComponent.createSensorProvider();
        calendarActivity.permissionLogHelper = activityComponent.createLocationProvider();
        AppComponent appComponent = activityComponent.appComponent;
        // Each provideContext result is null-checked, and checkNotNullFromProvides throws on null.
        Context warningContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(warningContext);
        // The warning object gets settings, image config and an AdhanAlarmManager built on the
        // application context.
        CalendarContext adhanPowerSavingIssueWarning = new CalendarContext(warningContext);
        adhanPowerSavingIssueWarning.dataStore = (AppSettings) appComponent.getSettingsProvider().get();
        adhanPowerSavingIssueWarning.calendarData = activityComponent.createImageConfig();
        Object azanEventIds = AdhanAlarmManager.azanEventIds;
        Context alarmContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(alarmContext);
        adhanPowerSavingIssueWarning.reminders = new AdhanAlarmManager(alarmContext);
        calendarActivity.adhanPowerSavingIssueWarning = adhanPowerSavingIssueWarning;
        Context logSenderContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(logSenderContext);
        StepCounterLogSender stepCounterLogSender = new StepCounterLogSender(logSenderContext);
        // The sender and the web service each get their own LorsaNoRepository, with a separate
        // AppDatabaseHelper(2) and the settings fetched again.
        LorsaNoRepository lorsaNoRepository = new LorsaNoRepository();
        lorsaNoRepository.preferences = (AppSettings) appComponent.getSettingsProvider().get();
        lorsaNoRepository.database = new AppDatabaseHelper(2);
        stepCounterLogSender.lorsaNoRepository = lorsaNoRepository;
        Context webServiceContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        Preconditions.checkNotNullFromProvides(webServiceContext);
        StepCounterSendLogWebService stepCounterSendLogWebService = new StepCounterSendLogWebService(webServiceContext);
        LorsaNoRepository lorsaNoRepository2 = new LorsaNoRepository();
        lorsaNoRepository2.preferences = (AppSettings) appComponent.getSettingsProvider().get();
        lorsaNoRepository2.database = new AppDatabaseHelper(2);
        // The second repository is attached to the web service before the service is handed to the
        // sender.
        StepCounterWebServiceBinder.bindLorsaNoRepository(stepCounterSendLogWebService, lorsaNoRepository2);
        stepCounterLogSender.logWebService = stepCounterSendLogWebService;
        calendarActivity.stepCounterLogSender = stepCounterLogSender;
        AutoBackup autoBackup = new AutoBackup(activityComponent.activity);
        // Auto backup combines the activity, a dialog helper from the activity component and a
        // repository from the app component.
        autoBackup.autoBackupDialog = activityComponent.createFormHelper();
        autoBackup.repository = appComponent.createLocationRepository();
        calendarActivity.autoBackup = autoBackup;
        calendarActivity.infoDialog = activityComponent.createActivityHelper();
        // The report sender reuses the context fetched for the web service.
        ReportSender reportSender = new ReportSender(webServiceContext);
        reportSender.reportRepository = AppComponent.Companion.reportRepository();
        reportSender.getPreference = (AppSettings) appComponent.getSettingsProvider().get();
        calendarActivity.reportSender = reportSender;
        calendarActivity.initialAppConfigManager = activityComponent.createNetworkService();
        // The update host and updateMessageRepositoryHelper each get their own DaoHolder over the
        // provided settings repository.
        calendarActivity.updatePromptConditionChecker = new UpdateHost(activityComponent.activity, new DaoHolder(AppComponent.Companion.provideSettingsRepository(appComponent)), new UpdatePromptManager(activityComponent.activity, AppComponent.Companion.provideSettingsRepository(appComponent)));
        calendarActivity.updateMessageRepositoryHelper = new DaoHolder(AppComponent.Companion.provideSettingsRepository(appComponent));
    }
}
