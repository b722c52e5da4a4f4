/*
 * Coroutine body that renders each emitted PraySettingsState into PrayerAlarmQuickSettingsFragment
 * views and pushes volume and vibration into the azan player. invoke makes a fresh copy holding
 * the state in input and runs invokeSuspend, which never suspends. Maddah views refresh only when
 * the selected id differs from fragment.previousState. The one-shot playEvent starts or stops
 * playback. The state is stored as previousState at the end, so the next emission compares against
 * it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.media.AudioManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import java.util.Iterator;

public final class AlarmSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by k to the emitted PraySettingsState, which invokeSuspend reads back.
     */
    public Object input;
    public final PrayerAlarmQuickSettingsFragment fragment;

    public AlarmSettingsCoroutine(PrayerAlarmQuickSettingsFragment prayerAlarmQuickSettingsFragment, Continuation<? super AlarmSettingsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = prayerAlarmQuickSettingsFragment;
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        AlarmSettingsCoroutine alarmSettingsCoroutine = new AlarmSettingsCoroutine(this.fragment, continuation);
        alarmSettingsCoroutine.input = obj;
        return alarmSettingsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PraySettingsState state = (PraySettingsState) obj;
        // A new instance per emission keeps each state in its own input field.
        return ((AlarmSettingsCoroutine) k((Continuation) obj2, state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        PraySettingsState praySettingsState = (PraySettingsState) this.input;
        Iterable prayAlarmUiStates = praySettingsState.alarmStates;
        AlarmSettingState alarmSettingState = praySettingsState.alarmSetting;
        PrayerAlarmQuickSettingsFragment fragment = this.fragment;
        PrayAlarmQuickSettingsBinding fragmentAlarmQuickSettingsBinding = fragment.binding;
        fragmentAlarmQuickSettingsBinding.getClass();
        AlarmSettingsBinding prayLayout = fragmentAlarmQuickSettingsBinding.azanAlarmsCheckBoxLayout;
        Iterator it = prayAlarmUiStates.iterator();
        // Each alarm-state subtype maps to one checkbox. Any other subtype goes to
        // ThrowHelper.throwUnsupported, and the method returns null.
        while (it.hasNext()) {
            PrayAlarmState prefState = (PrayAlarmState) it.next();
            if (prefState instanceof PrayAlarmState.Morning) {
                boolean prefStateEnabled = prefState.enabled;
                prayLayout.morningAlarmCheck.setChecked(prefStateEnabled);
            } else if (prefState instanceof PrayAlarmState.Sunrise) {
                boolean prefStateEnabled = prefState.enabled;
                prayLayout.sunriseAlarmCheck.setChecked(prefStateEnabled);
            } else if (prefState instanceof PrayAlarmState.Noon) {
                boolean prefStateEnabled = prefState.enabled;
                prayLayout.noonAlarmCheck.setChecked(prefStateEnabled);
            } else if (prefState instanceof PrayAlarmState.Afternoon) {
                boolean prefStateEnabled = prefState.enabled;
                prayLayout.afternoonAlarmCheck.setChecked(prefStateEnabled);
            } else if (prefState instanceof PrayAlarmState.Sunset) {
                boolean prefStateEnabled = prefState.enabled;
                prayLayout.sunsetAlarmCheck.setChecked(prefStateEnabled);
            } else if (prefState instanceof PrayAlarmState.Maghreb) {
                boolean prefStateEnabled = prefState.enabled;
                prayLayout.maghrebAlarmCheck.setChecked(prefStateEnabled);
            } else if (prefState instanceof PrayAlarmState.Esha) {
                boolean prefStateEnabled = prefState.enabled;
                prayLayout.eshaAlarmCheck.setChecked(prefStateEnabled);
            } else if (prefState instanceof PrayAlarmState.Midnight) {
                boolean prefStateEnabled = prefState.enabled;
                prayLayout.midnightAlarmCheck.setChecked(prefStateEnabled);
            } else {
                ThrowHelper.throwUnsupported();
                return null;
            }
        }
        int volume = alarmSettingState.volume;
        fragmentAlarmQuickSettingsBinding.volumeSeekBar.setProgress(volume);
        int volume2 = alarmSettingState.volume;
        Lazy volumeProvider = fragment.getAzanPlayer().audioManager;
        AudioManager audioManager = (AudioManager) volumeProvider.getValue();
        int streamMaxVolume = ((AudioManager) volumeProvider.getValue()).getStreamMaxVolume(3);
        // Stream 3 is AudioManager.STREAM_MUSIC. The 0–10 volume is scaled to the stream maximum
        // and truncated; for example, volume 4 with a maximum of 15 gives 0.4 × 15 = 6. Flag 0
        // shows no system UI.
        audioManager.setStreamVolume(3, (int) ((volume2 / 10.0f) * streamMaxVolume), 0);
        boolean vibrate = alarmSettingState.vibrate;
        fragmentAlarmQuickSettingsBinding.vibrateSwitch.setChecked(vibrate);
        AzanPlayer azanPlayer = fragment.getAzanPlayer();
        azanPlayer.vibrateEnabled = vibrate;
        BasePlayer mediaPlayer = azanPlayer.player;
        // A vibrate change takes effect immediately only while audio is playing; otherwise only
        // the flag is stored.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            if (azanPlayer.vibrateEnabled) {
                azanPlayer.startVibration();
            } else {
                azanPlayer.vibrator.cancel();
            }
        }
        int alarmTime = alarmSettingState.alarmTime;
        // The seek bar is offset by 120, so alarmTime -120 maps to progress 0 and alarmTime 0 maps
        // to progress 120.
        fragmentAlarmQuickSettingsBinding.alarmTimeSeekBar.setProgress(alarmTime + 120);
        String timeText = fragment.O0().getString(R.string.alarmTimeStringFormat, new Integer(Math.abs(alarmTime)));
        timeText.getClass();
        // The text shows the magnitude and the suffix gives the direction; for example, -15 shows
        // "15" with the beforeAzan string.
        int suffixRes = alarmTime > 0 ? R.string.afterAzan : alarmTime < 0 ? R.string.beforeAzan : R.string.inAzanTime;
        fragmentAlarmQuickSettingsBinding.alarmTimeText.setText(timeText + fragment.O0().getString(suffixRes));
        Maddah newSelectedMaddah = praySettingsState.selectedMaddah;
        PraySettingsState previousState = fragment.previousState;
        Maddah previousMaddah = previousState != null ? previousState.selectedMaddah : null;
        Integer previousId = previousMaddah != null ? new Integer(previousMaddah.id) : null;
        Integer newId = newSelectedMaddah != null ? new Integer(newSelectedMaddah.id) : null;
        // previousState is null on the first emission, so any selected maddah is prepared then.
        // After that, preparation happens only when the id changes.
        if (!Intrinsics.areEqual(previousId, newId) && newSelectedMaddah != null) {
            fragment.prepareMaddah(newSelectedMaddah);
            String maddahName = newSelectedMaddah.name;
            String duration = newSelectedMaddah.duration;
            fragmentAlarmQuickSettingsBinding.getClass();
            IranSansMediumTextView maddahTv = fragmentAlarmQuickSettingsBinding.selectedAzanLayout.title;
            maddahTv.setText(fragment.getString(R.string.maddah_name_and_duration, maddahName, duration));
            maddahTv.setSelected(true);
            int maddahId = newSelectedMaddah.id;
            fragmentAlarmQuickSettingsBinding.getClass();
            // Id -1 hides the play button (visibility 8 is GONE); any other id shows it (0 is
            // VISIBLE).
            if (maddahId == -1) {
                View playButton = fragmentAlarmQuickSettingsBinding.playSelectedAzanButton;
                playButton.getClass();
                playButton.setVisibility(8);
            } else {
                View playButton = fragmentAlarmQuickSettingsBinding.playSelectedAzanButton;
                playButton.getClass();
                playButton.setVisibility(0);
            }
        }
        boolean isEnabled = praySettingsState.enabled;
        fragmentAlarmQuickSettingsBinding.getClass();
        View alarmTimeSeekBar = fragmentAlarmQuickSettingsBinding.alarmTimeSeekBar;
        View increaseButton = fragmentAlarmQuickSettingsBinding.increaseAlarmTimeButton;
        View decreaseButton = fragmentAlarmQuickSettingsBinding.decreaseAlarmTimeButton;
        ConstraintLayout constraintLayout = fragmentAlarmQuickSettingsBinding.selectedAzanLayout.root;
        constraintLayout.getClass();
        CharTransform.setEnabledState(constraintLayout, isEnabled);
        View playButton = fragmentAlarmQuickSettingsBinding.playSelectedAzanButton;
        playButton.setEnabled(isEnabled);
        View seekBar = fragmentAlarmQuickSettingsBinding.volumeSeekBar;
        seekBar.setEnabled(isEnabled);
        View vibrateSwitch = fragmentAlarmQuickSettingsBinding.vibrateSwitch;
        vibrateSwitch.setEnabled(isEnabled);
        // Disabled controls are dimmed to 40% opacity as well as disabled.
        float proSwitchAlpha = isEnabled ? 1.0f : 0.4f;
        playButton.setAlpha(proSwitchAlpha);
        seekBar.setAlpha(proSwitchAlpha);
        vibrateSwitch.setAlpha(proSwitchAlpha);
        fragmentAlarmQuickSettingsBinding.selectAlarmTitle.setAlpha(proSwitchAlpha);
        fragmentAlarmQuickSettingsBinding.vibrateTitle.setAlpha(proSwitchAlpha);
        decreaseButton.setAlpha(proSwitchAlpha);
        increaseButton.setAlpha(proSwitchAlpha);
        alarmTimeSeekBar.setAlpha(proSwitchAlpha);
        alarmTimeSeekBar.setEnabled(isEnabled);
        decreaseButton.setEnabled(isEnabled);
        increaseButton.setEnabled(isEnabled);
        fragmentAlarmQuickSettingsBinding.applyForAllSwitch.setChecked(isEnabled);
        if (isEnabled) {
            // The vibrate row is clickable only while alarms are enabled; a null listener removes
            // the click.
            fragmentAlarmQuickSettingsBinding.vibrateView.setOnClickListener(new mw6(fragment, 0));
        } else {
            fragmentAlarmQuickSettingsBinding.getClass();
            fragmentAlarmQuickSettingsBinding.vibrateView.setOnClickListener(null);
        }
        Boolean bln = (Boolean) praySettingsState.playEvent.getContentIfNotHandled();
        // A null event skips the playback branch entirely.
        if (bln != null) {
            if (bln.booleanValue()) {
                // The maddah played comes from the state of the current emission.
                PraySettingsState stateBefore = praySettingsState;
                if (stateBefore != null) {
                    Maddah stateBeforeSelect = stateBefore.selectedMaddah;
                    if (stateBeforeSelect != null) {
                        fragment.prepareMaddah(stateBeforeSelect);
                        ExoPlayerImpl player = fragment.getAzanPlayer().player;
                        if (player != null) {
                            player.setPlayWhenReady(true);
                        }
                        fragment.setPlaying(true);
                    }
                }
            } else {
                fragment.getAzanPlayer().stop();
                fragment.setPlaying(false);
            }
        }
        // This must stay last, because the maddah comparison above reads the prior state.
        fragment.previousState = praySettingsState;
        return Unit.INSTANCE;
    }
}
