/*
 * Screen for quick adhan settings: it inflates its binding, wires listeners to five adhan choices,
 * vibration, volume, apply-to-all and preview controls, and collects the view model's UI state.
 * The view model comes lazily through a chain of suppliers (fragment as store owner, then its
 * store, default extras and factory). The player and alarm manager are lazy values built by
 * ProviderFactory. createBinding must run before setupListeners and updatePlayButton, since they
 * read binding without a null check. alarmPermissionChecker and prayerUtil throw when they are
 * read unset.
 */
package unnamed;

import app.location3.AppSettings;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelLazy;
import android.content.Context;
import android.net.Uri;
import android.widget.CheckBox;

import com.prilavel.badesaba.R;

import java.io.File;

public final class AzanSettingsFragment extends BaseFragment7 {

    public PrayTimeQuickSettingsBinding binding;
    public AlarmSetting alarmSetting;
    public ViewHelper viewHelper;
    public ViewHelper secondViewHelper;
    public AlarmPermissionHelper alarmPermissionChecker;

    public LogStateHolder prayerUtil;

    public final ViewModelLazy viewModel;
    public final SynchronizedLazy azanPlayer;
    public final SynchronizedLazy notificationHelper;
    public final int layoutId;

    public AzanSettingsFragment() {
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        // The owner lazy uses mode NONE, so it has no locking and is meant to be resolved from one
        // thread; the store, extras and factory suppliers all share this one instance.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerSupplier(ownerSupplier));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ThemeViewModel2.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(owner);
        // A null first supplier makes DefaultExtrasSupplier fall back to the owner's default
        // extras, or to empty extras.
        DefaultExtrasSupplier extrasSupplier = new DefaultExtrasSupplier(null, owner);
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this, owner);
        viewModel = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasSupplier);

        // The integer selects what ProviderFactory builds: 0 gives the AzanPlayerController read
        // by getAzanPlayer, and 1 gives the AdhanAlarmManager read in stopAzanPreview.
        this.azanPlayer = LazyKt.lazy(new ProviderFactory(this, 0));
        this.notificationHelper = LazyKt.lazy(new ProviderFactory(this, 1));
        this.layoutId = R.layout.fragment_pray_time_quick_settings;
    }

    @Override
    public final ViewBinding createBinding() {
        PrayTimeQuickSettingsBinding inflate = PrayTimeQuickSettingsBinding.inflate(L0());
        this.binding = inflate;
        return inflate;
    }


    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    public final AzanPlayerController getAzanPlayer() {
        return (AzanPlayerController) this.azanPlayer.getValue();
    }


    @Override
    public final void setupListeners() {
        // The player callbacks are assigned, not added, so a second setupListeners call replaces
        // the handlers instead of stacking them.
        getAzanPlayer().onPlaybackStateChanged = new CallbackHandler2(this, 22);
        getAzanPlayer().onPlaybackCompleted = new ProviderFactory(this, 2);

        PrayTimeQuickSettingsBinding currentBinding = this.binding;
        AzansLayoutBinding azans = currentBinding.azansLayout;
        // Each AzanClickListener carries a selector: 6, 7, 8, 9 and 0 for the five adhan buttons,
        // then 1 to 5 for the controls below; reusing a number routes a click to another action.
        azans.azanButton5.setOnClickListener(new AzanClickListener(this, 6));
        azans.azanButton4.setOnClickListener(new AzanClickListener(this, 7));
        azans.azanButton2.setOnClickListener(new AzanClickListener(this, 8));
        azans.azanButton3.setOnClickListener(new AzanClickListener(this, 9));
        azans.azanButton1.setOnClickListener(new AzanClickListener(this, 0));

        currentBinding.vibrateView.setOnClickListener(new AzanClickListener(this, 1));

        currentBinding.volumeSeekBar.setOnSeekBarChangeListener(new VolumeChangeListener(this));

        currentBinding.applyForAllView.setOnClickListener(new AzanClickListener(this, 2));

        currentBinding.selectedAzanLayout.rootView.setOnClickListener(new AzanClickListener(this, 3));

        currentBinding.playSelectedAzanIcon.setOnClickListener(new AzanClickListener(this, 4));

        currentBinding.azanHintLayout.rootView.setOnClickListener(new AzanClickListener(this, 5));

        // Starts collecting uiState with this fragment as the launch owner; each emitted value
        // goes to PlayerStateHandler.
        CoroutineLauncher.launchCollect(
                this,
                getViewModel().uiState,
                new PlayerStateHandler(this, null)
        );
    }


    /**
     * Stops current playback first so two sounds never overlap, then picks the source by id. The
     * first of AppSettings.defaultUnitValues plays the bundled raw sound. Id 0 treats fileName
     * as a Uri string resolved to a file path. Any other id treats fileName as a name in the adhan
     * folder. The default test runs first, so if that value were 0 the raw sound would win.
     */
    public final void playSelectedAzan(MoazenInfo moazenInfo) {
        getAzanPlayer().stopPlayback();
        int defaultId = AppSettings.defaultUnitValues[0];
        int id = moazenInfo.id;
        String path = moazenInfo.fileName;

        if (id == defaultId) {
            getAzanPlayer().playRaw(R.raw.moazenzade);
        } else if (id == 0) {
            AzanPlayerController player = getAzanPlayer();
            Context context = t1();
            Uri parse = Uri.parse(path);
            new FileHelper();
            String filePath = FileHelper.getPathFromUri(context, parse);
            player.playFile(filePath);
        } else {
            AzanPlayerController player2 = getAzanPlayer();
            Context context2 = t1();
            File dirFile = FileHelper.getDirectory(context2, 1);
            String string = context2.getString(R.string.azan_path_str);
            // For example, fileName x.mp3 gives the directory path, then "/", the azan_path_str
            // text, "/" and x.mp3.
            player2.playFile(StringHelper.concat(dirFile.getAbsolutePath(), "/", string) + "/" + path);
        }
    }


    public final ThemeViewModel2 getViewModel() {
        return (ThemeViewModel2) this.viewModel.getValue();
    }

    /**
     * Does nothing while alarmSetting is null; otherwise asks the view model, on the IO
     * dispatcher, to store the negated adhanEnabled through AzanSoundSync. alarmSetting itself is
     * not modified here.
     */
    public final void toggleAzanEnabled() {
        AlarmSetting alarmSetting = this.alarmSetting;
        if (alarmSetting != null) {
            ThemeViewModel2 viewModel = getViewModel();
            boolean z = !alarmSetting.adhanEnabled;
            CoroutineLauncher.launch(
                    ViewModelKt.getViewModelScope(
                            viewModel),
                    Dispatchers.getIO(),
                    null,
                    new AzanSoundSync(
                            viewModel,
                            z,
                            null),
                    2);
        }
    }

    /**
     * Shows the pause icon when z is true and the play icon otherwise; i1 passes false after
     * stopping playback.
     */
    public final void updatePlayButton(boolean z) {
        PrayTimeQuickSettingsBinding currentBinding = this.binding;
        currentBinding.playSelectedAzanIcon.setImageResource(
                z
                        ? R.drawable.ic_pause_circle
                        : R.drawable.ic_play_circle
        );
    }

    /**
     * Delegates to alarmPermissionChecker with z as the requested state, handing the checkbox and
     * callback to PermissionResultHandler. If the checker is unset, it throws before any request
     * is made.
     */
    public final void checkAlarmPermission(CheckBox checkBox, boolean z, PermissionCallback permissionCallback) {
        AlarmPermissionHelper alarmPermissionHelper = this.alarmPermissionChecker;
        if (alarmPermissionHelper != null) {
            alarmPermissionHelper.requestAlarmPermission(
                    r1(), z,
                    new PermissionResultHandler(
                            this,
                            permissionCallback,
                            checkBox,
                            2
                    )
            );
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("alarmPermissionChecker");
            throw null;
        }
    }


    /**
     * Stops any preview, logs an ACTIVE_DEACTIVE_AZAN event through prayerUtil, then stops
     * playback and resets the icon. An unset prayerUtil throws after stopAzanPreview has already
     * run.
     */
    @Override
    public final void i1() {
        a0 = true;
        stopAzanPreview();
        LogStateHolder m = this.prayerUtil;
        if (m != null) {
            m.logEvent(E1(), EventType.ACTIVE_DEACTIVE_AZAN);
            getAzanPlayer().stopPlayback();
            updatePlayButton(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prayerUtil");
            throw null;
        }
    }

    /**
     * Refreshes themes, launches SuspendingPublisher on IO, then fetches settings. The launch does
     * not wait, so fetchSettings may start before the publisher finishes.
     */
    @Override
    public final void j1() {
        a0 = true;
        getViewModel().fetchThemes();
        ThemeViewModel2 viewModel = getViewModel();
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(
                        viewModel),
                Dispatchers.getIO(),
                null,
                new SuspendingPublisher(viewModel, null),
                2);
        getViewModel().fetchSettings();
    }

    /**
     * Acts only when alarmSetting is set and its alarm is off. It asks the alarm manager to reload
     * settings, then launches AzanPreviewSync with true on IO; a null alarmSetting skips both.
     */
    public final void stopAzanPreview() {
        AlarmSetting alarmSetting = this.alarmSetting;
        if (alarmSetting != null && !alarmSetting.isAlarmOn) {
            ((AdhanAlarmManager) this.notificationHelper.getValue()).reloadSettingsAsync();
            ThemeViewModel2 viewModel = getViewModel();
            CoroutineLauncher.launch(
                    ViewModelKt.getViewModelScope(
                            viewModel),
                    Dispatchers.getIO(),
                    null,
                    new AzanPreviewSync(viewModel, true, null),
                    2);
        }
    }

}
