/*
 * Produces one dependency on demand, chosen by id from the owner object it was built with. Each
 * case casts source to one specific owner type and builds or fetches something through it. Most
 * cases return a system service, a preference store, a DAO or a singleton for the owner's context.
 * Others build views and wire listeners, create an SQLite open helper, send a stream ping or
 * compute a sensor flag. The id must match the type of source or the cast throws
 * ClassCastException; any id outside 0 to 28 takes the default branch, which expects an
 * EventReminderRepository.
 */
package unnamed;

import app.location3.AppSettings;
import app.azan.AzanManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.LocationManager;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.base.ui.customwidget.webview.InPageWebView;
import com.prilavel.database.room.mth.MthDatabase;
import com.prilavel.qibla.ui.activity.QiblaFinderViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class ProviderFactory7 implements Producer {


    public final Object source;
    public final int id;


    /**
     * The id picks the branch in invoke, and source is the owner object that branch casts and
     * reads.
     */
    public ProviderFactory7(Object source, int i) {
        this.id = i;
        this.source = source;
    }


    @Override
    public final Object invoke() {

        int id = this.id;
        boolean isBoolean = true;
        Object source = this.source;


        SQLiteOpenHelper sQLiteOpenHelper;

        switch (id) {
            case 0:

                LazyOpenHelper autoCloser = (LazyOpenHelper) source;


                // A named database with the no-backup flag set is placed under
                // getNoBackupFilesDir; otherwise the name is passed as given.
                if (autoCloser.name != null && autoCloser.useNoBackupDirectory) {
                    int i = BuildInfo.LEVEL;
                    Context context = autoCloser.context;


                    context.getClass();


                    // requireNonNull throws if the no-backup directory is unavailable; the name
                    // "app.db" resolves to "app.db" inside that directory.
                    File createBackup = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), autoCloser.name);

                    sQLiteOpenHelper = new LazyOpenHelper.Helper(autoCloser.context, createBackup.getAbsolutePath(), new LazyOpenHelper.DatabaseHolder(null), autoCloser.callback, autoCloser.recoveryEnabled);
                } else {


                    sQLiteOpenHelper = new LazyOpenHelper.Helper(autoCloser.context, autoCloser.name, new LazyOpenHelper.DatabaseHolder(null), autoCloser.callback, autoCloser.recoveryEnabled);
                }


                // The write-ahead logging setting is taken from the owner and applied after
                // construction, before the helper is returned.
                sQLiteOpenHelper.setWriteAheadLoggingEnabled(autoCloser.writeAheadLoggingEnabled);
                return sQLiteOpenHelper;
            case 1:
                ReminderStatePreferences eventReminderUpdatedStatePreferenceRepository = (ReminderStatePreferences) source;
                // Cases 1, 14, 17 and the default all return AppSettings for the context of
                // their respective owner.
                return AppSettings.getInstance(eventReminderUpdatedStatePreferenceRepository.context);
            case 2:
                CalendarUseCase calendarUseCase = (CalendarUseCase) source;

                return CalendarEventHelper.getInstance(calendarUseCase.context);
            case 3:
                DriverInitializer fetchDriverInitializer = (DriverInitializer) source;
                // Delegates to BillCoroutines.provide with the initializer's context8.
                return BillCoroutines.provide(fetchDriverInitializer.context8);
            case 4:
                // Returns the source itself, cast to List.
                return (List) source;
            case 5:
                StreamConnection streamResetWriterTask = (StreamConnection) source;
                StreamConnection.Companion connectionCompanion = StreamConnection.Companion;
                try {
                    if (false) {
                        throw (IOException) null;
                    }

                    // An IOException from writing the ping shuts the connection down with
                    // PROTOCOL_ERROR as both error codes and passes the exception along.
                    streamResetWriterTask.writer.writePing(2, 0, false);

                } catch (IOException e) {
                    StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;

                    streamResetWriterTask.shutdown(errorCode, errorCode, e);
                }

                // Returns the unit value because this case exists only for its side effect.
                return VoidResult.INSTANCE;
            case 6:
                InPageWebView webView = (InPageWebView) source;
                int initialState = InPageWebView.InPageWebViewClient.INITIAL_STATE;
                Context webContext = webView.getContext();

                // requireNonNull throws if the web view has no context.
                return new UserConfigLoader(Objects.requireNonNull(webContext));
            case 7:

                AccountPresenter presenter = (AccountPresenter) source;


                // Builds the view for the presenter's context and host, then installs a
                // DispatchAdapter for that presenter, built with 9, as its listener.
                AccountActionView profileView = new AccountActionView(presenter.context, presenter.host);

                DispatchAdapter consumer = new DispatchAdapter(presenter, 9);

                profileView.listener = consumer;


                return profileView;
            case 8:

                AccountActionView profileView2 = (AccountActionView) source;

                Context context2 = profileView2.context.getApplicationContext();
                context2.getClass();


                // The entry point is looked up against the application context rather than the
                // view's own context.
                return (AccountActionView.SheetHost) EntryPointLookup.get(context2, AccountActionView.SheetHost.class);
            case 9:
                ClearCacheUseCase clearCacheUseCase = (ClearCacheUseCase) source;
                return CardStore.getInstance(clearCacheUseCase.context);
            case 10:

                Fragment pg = (SimpleAdhanFragment) source;
                SimpleAdhanFragment.Companion companion3 = SimpleAdhanFragment.Companion;
                // "audio" is the AudioManager service name; getClass throws NullPointerException
                // if no service is returned, before the cast.
                Object systemService = pg.t1().getSystemService("audio");
                systemService.getClass();
                return (AudioManager) systemService;
            case 11:


                CalendarManager eventHandlingPresenter = (CalendarManager) source;
                CalendarManager.Factory factory = CalendarManager.factory;
                // The lazily held repository is resolved here and wrapped in a DayFormatter.
                CalendarOccasionRepository calendarUseCase2 = (CalendarOccasionRepository) eventHandlingPresenter.lazyPrefs.getValue();

                DayFormatter dayFormatter = new DayFormatter(calendarUseCase2);

                return dayFormatter;
            case 12:
                CountDownNotificationBuilder builder2 = (CountDownNotificationBuilder) source;
                // "notification" is the NotificationManager service name; a null result throws at
                // getClass.
                Object systemService2 = builder2.context.getSystemService("notification");
                systemService2.getClass();
                return (NotificationManager) systemService2;
            case 13:
                Fragment fragment = (NotificationDateFragment) source;

                NotificationDateFragment.Companion unused = NotificationDateFragment.companion;

                FragmentActivity mActivity = fragment.r1();
                // The text factory is built from the fragment's host activity.
                return new TextPaintFactory(mActivity);
            case 14:
                AzanManager azanStateModel = (AzanManager) source;
                AppSettings prefHelper = AppSettings.getInstance(azanStateModel.getContext());
                return prefHelper;


            case 15:
                AudioPlayerFragment pg2 = (AudioPlayerFragment) source;

                AudioPlayerFragment.Companion companion4 = AudioPlayerFragment.Companion;

                Context context3 = pg2.t1();

                // Two PlayerCallback instances bound to the same fragment, built with 0 and 1,
                // become the volume and queue handlers.
                PlayerCallback onVolumeChanged = new PlayerCallback(pg2, 0);

                PlayerCallback onQueueClicked = new PlayerCallback(pg2, 1);


                return new PlayerControlPanel(context3, onVolumeChanged, onQueueClicked);
            case 16:

                MyTodayFragment profileView4 = (MyTodayFragment) source;
                MyTodayFragment.Companion companion5 = MyTodayFragment.Companion;


                Context context4 = profileView4.t1();
                FragmentActivity hotsActivity4 = profileView4.r1();

                // requireNonNull throws if the host activity has no host manager; the view then
                // gets a FragmentCallbacks listener for this fragment.
                AccountActionView profileView5 = new AccountActionView(context4, Objects.requireNonNull(hotsActivity4.getHostManager()));

                FragmentCallbacks consumer2 = new FragmentCallbacks(profileView4);

                profileView5.listener = consumer2;

                return profileView5;
            case 17:
                AlarmScheduler alarmSaveDataCommand = (AlarmScheduler) source;
                Context context = alarmSaveDataCommand.context;
                AppSettings prefHelper2 = AppSettings.getInstance(context);
                return prefHelper2;
            case 18:

                EvnotroOccasionProvider efHandler = (EvnotroOccasionProvider) source;

                int defaultValue = EvnotroOccasionProvider.DEFAULT_VALUE;

                // Returns the moazen DAO of the MthDatabase instance for the provider's context.
                return MthDatabase.Companion.getInstance(efHandler.context).moazenDao();
            case 19:


                BackupHelper dialog = (BackupHelper) source;

                View viewById = dialog.binding.bottomSheet;

                // Obtains the BottomSheetBehavior attached to the dialog's bottom sheet view.
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(viewById);


                return bottomSheetBehavior;
            case 20:
                DataStoreFlow dispatcherKt = (DataStoreFlow) source;
                // Returns the store entry under this flow's name.
                return dispatcherKt.store.get(dispatcherKt.name);
            case 21:
                StreamStateManager streamStateManager = (StreamStateManager) source;
                Object systemService3 = streamStateManager.context.getSystemService("audio");
                systemService3.getClass();
                return (AudioManager) systemService3;
            case 22:
                PopupNotificationRenderer baseNotificationProvider = (PopupNotificationRenderer) source;
                Object systemService4 = baseNotificationProvider.context.getSystemService("notification");
                systemService4.getClass();
                return (NotificationManager) systemService4;
            case 23:
                PrayTimeWidget2 dumpExceptionWidget = (PrayTimeWidget2) source;

                Context mContext2 = dumpExceptionWidget.updateWidget;

                // A new NotificationSettings is built for the widget's context on every call.
                NotificationSettings notificationSettingsProvider = new NotificationSettings(mContext2);

                return notificationSettingsProvider;
            case 24:

                NotificationSettings notificationSettingsProvider2 = (NotificationSettings) source;

                // Returns the default shared preferences for the settings context.
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(notificationSettingsProvider2.context);
                return defaultSharedPreferences;
            case 25:


                ProfileAzanSettings subjectListViewModel = (ProfileAzanSettings) source;

                AzanProfileRepository rep = subjectListViewModel.repository;


                // The current profile is loaded first, and its key selects which azan settings are
                // loaded.
                ProfileModel profile = rep.profileStore.getProfile();

                return rep.loadSettings(profile.getProfileKey());

            case 26:

                QiblaFinderViewModel viewModel = (QiblaFinderViewModel) source;


                QiblaCompassSensor compassSensor = viewModel.compassSensor;

                // If the sensor was never assigned, throwUninitialized reports "compassSensor" and
                // the branch ends in a throw.
                if (compassSensor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("compassSensor");
                    throw null;

                }

                QiblaCompassSensor.SensorStatus initStatus = compassSensor.initSensors();

                // Returns true only when initSensors reports SUCCESS; every other status gives
                // false.
                boolean sensorSupported = initStatus != QiblaCompassSensor.SensorStatus.SUCCESS ? false : isBoolean;
                return sensorSupported;

            case 27:


                QiblaMapFragment activityMain = (QiblaMapFragment) source;

                QiblaMapFragment.Companion companion6 = QiblaMapFragment.Companion;

                Context qiblaMapViewModel3 = activityMain.t1();

                QiblaLocationListener locationListener = new QiblaLocationListener(activityMain);


                // The location helper is bound to the fragment's context and to a listener that
                // wraps the fragment.
                return new LocationHelper2(qiblaMapViewModel3, locationListener);

            case 28:
                QiblaViewModel qiblaViewModel4 = (QiblaViewModel) source;
                // "location" is the LocationManager service name; a null result throws at
                // getClass.
                Object systemService5 = qiblaViewModel4.application7.getSystemService("location");
                systemService5.getClass();
                return (LocationManager) systemService5;
            default:
                EventReminderRepository alarmSaveDataCommand2 = (EventReminderRepository) source;
                Context context5 = alarmSaveDataCommand2.context;

                AppSettings prefHelper3 = AppSettings.getInstance(context5);

                return prefHelper3;
        }


    }
}
