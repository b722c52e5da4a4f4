/*
 * Quick-settings screen for prayer alarms: it wires check boxes, seek bars and buttons to a
 * ConfigViewModel and plays a preview of the chosen azan sound through an AzanPlayer. View
 * listeners set up in setupViews drive the view model. Changes to uiState come back through
 * AlarmSettingsCoroutine. The view model is resolved through a chain of small producer classes
 * that share one lazily found store owner and fall back step by step for the values they return.
 * i1 stops playback and resets alarms, while j1 reloads settings and state.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;

import java.io.File;
import java.util.Map;

public final class PrayerAlarmQuickSettingsFragment extends InjectableFragmentBase {

    /**
     * getViewModel reads its value from here; the producers passed in the constructor supply the
     * class, store and the two fallback chains it uses.
     */
    public final l5a viewModelLazy;
    public PrayAlarmQuickSettingsBinding binding;
    public final Lazy playerLazy;

    public PrayerAlarmQuickSettingsFragment() {
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // One lazyValue is shared by the store, extras and factory producers, so all three resolve
        // against the same owner, which is the fragment handed on by FragmentProducer.
        Lazy lazyValue = LazyFactory.withMode(LazyMode.NONE, new StoreOwnerProducer(fragmentProducer));
        viewModelLazy = new l5a(ai7.a(ConfigViewModel.class),
                new ViewModelStoreProducer(lazyValue),
                new ExtrasProducer(this, lazyValue),
                new DefaultFactoryProducer(null, lazyValue));
        // PlayerCallback with code 1 yields the object getPlayer casts to AzanPlayer; code 0 of
        // the same class is used in setupViews as the error handler.
        playerLazy = LazyFactory.of(new PlayerCallback(this, 1));
    }

    @Override
    public final ViewBinding createViewBinding() {
        binding = PrayAlarmQuickSettingsBinding.inflate(L0());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_pray_alarm_quick_settings;
    }

    public PrayAlarmPermissionUtil alarmPermissionHelper;
    public ReminderTime reminderTime;

    public PlayerState playerState;

    @Override
    public final void setupViews() {
        // Completion and error handlers are installed before any play button is wired, so a
        // preview started from the UI reports back to this fragment.
        getPlayer().onComplete = new CallbackHandler2(this, 21);
        getPlayer().onError = new PlayerCallback(this, 0);

        binding.alarmTimeSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));

        AzanAlarmsCheckBoxBinding azanAlarmsCheckBox = binding.azanAlarmsCheckBoxLayout;

        // Each prayer check box is paired with the action its click applies
        Map<CheckBoxCustom, CheckBoxAction> checkBoxHandlerMap = MapFactory.of(
                new ReminderTextArgs(azanAlarmsCheckBox.afternoonAlarmCheck, AfternoonAlarmToggle.INSTANCE),
                new ReminderTextArgs(azanAlarmsCheckBox.sunriseAlarmCheck, SunriseAlarmToggle.INSTANCE),
                new ReminderTextArgs(azanAlarmsCheckBox.noonAlarmCheck, NoonAlarmToggle.INSTANCE),
                new ReminderTextArgs(azanAlarmsCheckBox.eshaAlarmCheck, EshaAlarmToggle.INSTANCE),
                new ReminderTextArgs(azanAlarmsCheckBox.sunsetAlarmCheck, SunsetAlarmToggle.INSTANCE),
                new ReminderTextArgs(azanAlarmsCheckBox.maghrebAlarmCheck, MaghrebAlarmToggle.INSTANCE),
                new ReminderTextArgs(azanAlarmsCheckBox.morningAlarmCheck, MorningAlarmToggle.INSTANCE),
                new ReminderTextArgs(azanAlarmsCheckBox.midnightAlarmCheck, MidnightAlarmToggle.INSTANCE)
        );

        for (Map.Entry<CheckBoxCustom, CheckBoxAction> entry :
                checkBoxHandlerMap.entrySet()) {

            CheckBoxCustom key = entry.getKey();
            CheckBoxAction value = entry.getValue();

            // Code 19 selects the check-box behaviour of AddEventClickListener, and each box
            // carries its own toggle action, so one listener class serves all eight prayers.
            key.setOnClickListener(new AddEventClickListener(this, 19, value));
        }

        // The integer in each ClickHandler picks the action: 0 vibrate, 1 apply for all, 2
        // selected azan layout, 3 play, 4 increase time, 5 decrease time.
        binding.applyForAllView.setOnClickListener(new ClickHandler(this, 1));
        binding.alarmTimeSeekBar.setOnSeekBarChangeListener(new SeekListener(this));
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekHandler(this));
        binding.selectedAzanLayout.root.setOnClickListener(new ClickHandler(this, 2));
        binding.playSelectedAzanButton.setOnClickListener(new ClickHandler(this, 3));

        binding.increaseAlarmTimeButton.setOnClickListener(new ClickHandler(this, 4));
        binding.decreaseAlarmTimeButton.setOnClickListener(new ClickHandler(this, 5));

        binding.vibrateView.setOnClickListener(new ClickHandler(this, 0));

        // uiState and AlarmSettingsCoroutine are handed to j1b.n only after every listener exists,
        // so state arriving at once finds the views already wired.
        j1b.n(this, getViewModel().uiState, new AlarmSettingsCoroutine(this, null));
    }

    public final AzanPlayer getPlayer() {
        return (AzanPlayer) playerLazy.getValue();
    }

    public final ConfigViewModel getViewModel() {
        return (ConfigViewModel) viewModelLazy.getValue();
    }

    public final void togglePreview() {
        // Does nothing while playerState is null; otherwise it launches PreviewCoroutine on the
        // background dispatcher with the flag flipped, so enabled true sends false.
        PlayerState state = playerState;
        if (state != null) {
            ConfigViewModel viewModel = getViewModel();
            boolean enable = !state.enabled;
            j1b.L(ViewModelScopes.scopeOf(viewModel),
                    CoroutineConstants.background, null, new PreviewCoroutine(viewModel, enable, null), 2);
        }
    }

    public final void playSelectedAzan(PlayerEvent event) {
        // Stopping first means a new preview never overlaps one already playing.
        getPlayer().stop();

        // Built-in sound, a picked content URI, or a file in the reminder folder
        if (event.type == AzanSoundTypes.builtInTypes[0]) {
            getPlayer().playResource(R.raw.rabanaa);
        } else {
            String path = event.path;
            // Type 0 means path holds a URI string, which is parsed and turned into a file path
            // through ShareHelper before playing.
            if (event.type == 0) {
                AzanPlayer player = getPlayer();
                Context context = t1();
                Uri uri = Uri.parse(path);
                new ShareHelper();
                player.playPath(ShareHelper.getPathFromUri(context, uri));
            } else {
                AzanPlayer player = getPlayer();
                Context context = t1();
                File file = ShareHelper.getDirectory(context, 1);
                String string = context.getString(R.string.remind_path_str);

                // Joins directory, remind_path_str and path with slashes; for example directory
                // /d, folder r and path a.mp3 give /d/r/a.mp3.
                player.playPath(StringUtils.concat3(file.getAbsolutePath(), "/", string) + "/" + path);
            }

        }
    }

    public final void updatePlayIcon(boolean playing) {
        // false shows the play icon and true the pause icon.
        binding.playSelectedAzanButton.setImageResource(!playing ? R.drawable.ic_play_circle : R.drawable.ic_pause_circle);
    }

    @Override
    public final void i1() {
        a0 = true;
        // Alarms are reset with ACTIVE_DEACTIVE_AZAN, and the player stops with the icon set back
        // to play, so the button never shows pause for a sound that was cut off.
        prayerUtil.resetAlarms(E1(), ResetType.ACTIVE_DEACTIVE_AZAN);
        getPlayer().stop();
        updatePlayIcon(false);
    }

    @Override
    public final void j1() {
        a0 = true;
        ConfigViewModel viewModel = getViewModel();
        viewModel.refreshSettings();
        j1b.L(ViewModelScopes.scopeOf(viewModel),
                CoroutineConstants.background, null, new LoadCoroutine(viewModel, null), 2);
        // refreshState runs right after LoadCoroutine is launched, without waiting for it to
        // finish.
        viewModel.refreshState();
    }

    public PrayerTimeFormatter prayerUtil;

    public static final class FragmentProducer extends zr4 implements de3 {

        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object b() {
            // This fragment is returned as the object that StoreOwnerProducer then casts to
            // ViewModelStoreOwner.
            return fragment;
        }
    }

    public static final class StoreOwnerProducer extends zr4 implements de3 {

        public final de3 producer;

        public StoreOwnerProducer(de3 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object b() {
            // The cast fails at once if the produced object is not a ViewModelStoreOwner.
            return (ViewModelStoreOwner) producer.b();
        }
    }

    public static final class DefaultFactoryProducer extends zr4 implements de3 {

        public final de3 producer;
        public final Lazy lazyOwner;

        public DefaultFactoryProducer(de3 producer, Lazy lazyOwner) {
            super(0);
            this.producer = producer;
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object b() {
            // Fallback chain: a non-null value from producer wins, then v() of an owner that is an
            // nr3, else pf1.b.c. This fragment builds it with a null producer, so only the last
            // two steps apply here.
            de3 extrasProducer = producer;

            if (extrasProducer != null) {
                pf1 extras = (pf1) extrasProducer.b();
                if (extras != null) {
                    return extras;
                }
            }

            nr3 factoryOwner;

            if (lazyOwner.getValue() instanceof nr3) {
                factoryOwner = (nr3) lazyOwner.getValue();
            } else {
                factoryOwner = null;
            }

            if (factoryOwner != null) {
                return factoryOwner.v();
            }
            return pf1.b.c;
        }
    }

    public static final class ViewModelStoreProducer extends zr4 implements de3 {
        public final Lazy lazyOwner;

        public ViewModelStoreProducer(Lazy lazyOwner) {
            super(0);
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object b() {
            // The cast requires the shared owner to be a ViewModelStoreOwner.
            return ((ViewModelStoreOwner) lazyOwner.getValue()).getStore();
        }
    }

    public static final class ExtrasProducer extends zr4 implements de3 {

        public final Fragment fragment;
        public final Lazy lazyOwner;

        public ExtrasProducer(Fragment fragment, Lazy lazyOwner) {
            super(0);
            this.fragment = fragment;
            this.lazyOwner = lazyOwner;
        }

        @Override
        public final Object b() {
            nr3 factoryOwner;
            if (lazyOwner.getValue() instanceof nr3) {
                factoryOwner = (nr3) lazyOwner.getValue();
            } else {
                factoryOwner = null;
            }
            // Prefers u() of an nr3 owner, and falls back to the fragment's own u() when the owner
            // is not an nr3 or returns null.
            Object factory = (factoryOwner == null) ? null : factoryOwner.u();
            return factory == null ? fragment.u() : factory;
        }
    }
}
