/*
 * Coroutine body that copies the current widget settings state from the view model into
 * SharedPreferences. Each run reads the state LiveData once. If it holds a value, four settings
 * are written: the Asr/Isha toggle, background opacity, background color name and font color name,
 * each through its own editor and commit.
 */
package app.widget.religioustimes;

import kotlin.ResultKt;

import android.content.SharedPreferences;

import app.widget3.ReligiousTimesWidgetState;

import com.prilavel.widget.widget_religious_times.ui.setting_screen.ReligiousTimesWidgetSettingsViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.location3.AppSettings;


import app.function.TwoArgFunction;

public final class ReligiousTimesSettingsSaver extends SuspendLambda implements TwoArgFunction {

    public final ReligiousTimesWidgetSettingsViewModel viewModel;

    public ReligiousTimesSettingsSaver(ReligiousTimesWidgetSettingsViewModel religiousTimesWidgetSettingsViewModel, Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, completion);
        this.viewModel = religiousTimesWidgetSettingsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance, so no state carries over between runs; the value
        // argument is not used.
        return new ReligiousTimesSettingsSaver(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReligiousTimesSettingsSaver) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any preference is touched.
        ResultKt.throwOnFailure(result);
        ReligiousTimesWidgetSettingsViewModel religiousTimesWidgetSettingsViewModel = this.viewModel;
        ReligiousTimesWidgetState value = religiousTimesWidgetSettingsViewModel.get_widgetState().getValue();
        // With no state yet, nothing is written and the coroutine still completes with Unit.
        if (value != null) {
            SharedPreferences.Editor editor = religiousTimesWidgetSettingsViewModel.getPreferences().prefs.edit();
            editor.putBoolean("ShowAsrIshaReligiousTime", value.isShowAsrAndIsha());
            // commit writes synchronously and blocks until the value is stored, so the disk work
            // runs on whatever dispatcher runs this coroutine.
            editor.commit();
            AppSettings preferences = religiousTimesWidgetSettingsViewModel.getPreferences();
            Float opacity = new Float(value.getBackgroundOpacity());
            SharedPreferences.Editor opacityEditor = preferences.prefs.edit();
            opacityEditor.putFloat("OpacityPercentage", opacity);
            opacityEditor.commit();
            SharedPreferences.Editor backgroundColorEditor = religiousTimesWidgetSettingsViewModel.getPreferences().prefs.edit();
            // Colors are stored as enum constant names, so the saved text changes if a constant is
            // renamed.
            backgroundColorEditor.putString("BackgroundColor", value.getBackgroundColor().name());
            backgroundColorEditor.commit();
            SharedPreferences.Editor fontColorEditor = religiousTimesWidgetSettingsViewModel.getPreferences().prefs.edit();
            fontColorEditor.putString("FontColor", value.getWidgetFontColors().name());
            fontColorEditor.commit();
        }
        return Unit.INSTANCE;
    }
}
