/*
 * Pushes one emitted settings UI state into the quick-settings fragment's views and player. invoke
 * receives the state, create stores it in value on a fresh instance, and invokeSuspend unpacks it.
 * The alarm status, volume, vibrate flag, play time, chosen sound, public-settings switch and
 * audio playback are applied in turn, and the whole state goes to setLocalState last.
 */
package app.alarm.setting;

import kotlin.ResultKt;

import app.azan4.RalteLorSettingsUiState;


import app.settings.model.RalteLorSetting;

import com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting.PrayAlarmTimeQuickSettingsFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ApplyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the RalteLorSettingsUiState given to invoke. It stays null until create fills it, so
     * invokeSuspend has a state to read only on an instance made by create.
     */
    public Object value;
    public final PrayAlarmTimeQuickSettingsFragment fragment;

    public ApplyStateCoroutine(PrayAlarmTimeQuickSettingsFragment prayAlarmTimeQuickSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = prayAlarmTimeQuickSettingsFragment;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        ApplyStateCoroutine applyStateCoroutine = new ApplyStateCoroutine(this.fragment, continuation);
        applyStateCoroutine.value = input;
        return applyStateCoroutine;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        ApplyStateCoroutine coroutine = (ApplyStateCoroutine) create((RalteLorSettingsUiState) state, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RalteLorSettingsUiState ralteLorSettingsUiState = (RalteLorSettingsUiState) this.value;
        this.fragment.setAlarmActiveStatue(ralteLorSettingsUiState.getAzanAlarmsStatue());
        RalteLorSetting ralteLorSetting = ralteLorSettingsUiState.getRalteLorSetting();
        // The same alarmVolume feeds both the seek bar position and the preview player's volume,
        // so the two agree for each emitted state.
        this.fragment.setVolumeProgress(ralteLorSetting.alarmVolume);
        this.fragment.setPlayerVolume(ralteLorSetting.alarmVolume);
        this.fragment.setVibrateStatus(ralteLorSetting.hasVibrate);
        this.fragment.setAlarmTime(ralteLorSetting.playAlarmTime);
        this.fragment.setAlarmSoundInfo(ralteLorSettingsUiState.getCurrentAlarm());
        this.fragment.updatePublicSettingsEnableStatus(ralteLorSettingsUiState.getPublicAzanSettingsEnabled());
        this.fragment.playOrPauseAudio(ralteLorSettingsUiState.getPlayAudio());
        this.fragment.setLocalState(ralteLorSettingsUiState);
        return Unit.INSTANCE;
    }
}
