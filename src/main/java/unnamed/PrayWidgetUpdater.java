/*
 * Builds the prayer-times widget's display state from the WidgetViewModel and posts it to the view
 * model's liveData. A fresh instance is created per run and then executes once: it reads the user
 * location, the labelled title, prayer values and the alarm helper's next prayer and remaining
 * time from the view model, plus opacity and colour choices from the session's SharedPreferences.
 * All of these go into one ReligiousTimesWidgetState. widgetData and remainTimeToPray must be set
 * before this runs, or it throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.SharedPreferences;
import android.os.Build;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public final class PrayWidgetUpdater extends SuspendLambda implements TwoArgFunction {
    public final WidgetViewModel viewModel;

    public PrayWidgetUpdater(WidgetViewModel widgetViewModel, Continuation<? super PrayWidgetUpdater> continuation) {
        super(2, continuation);
        this.viewModel = widgetViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call creates a new instance bound to the same view model and runs it right away, so
        // no run keeps state from an earlier one.
        return ((PrayWidgetUpdater) create((Continuation) continuation, coroutineScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PrayWidgetUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WidgetViewModel viewModel = this.viewModel;
        BooleanLiveData booleanLiveData = viewModel.liveData;
        String userLocation = viewModel.getSession().getUserLocation();
        userLocation.getClass();
        PrefsConfig prefsConfig = viewModel.widgetData;
        if (prefsConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetData");
            throw null;
        }
        // The header text is the label and the title joined by a single space.
        String concat3 = ViewUtils2.concat3(prefsConfig.label, " ", prefsConfig.title);
        String alarmTime;
        // Formatted and localized "hour:minute" text, only below API 26
        if (Build.VERSION.SDK_INT < 26) {
            PrefsConfig minuteConfig = viewModel.widgetData;
            if (minuteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetData");
                throw null;
            }
            int minute = minuteConfig.layout.minute;
            String minuteText = minute > 9 ? "" + minute : StringUtils.leftPad("0", minute);
            PrefsConfig hourConfig = viewModel.widgetData;
            if (hourConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetData");
                throw null;
            }
            // The hour text already ends with ":", so adding the minute text gives the full
            // "hour:minute" string.
            String formatHour = StringUtils.formatHour(hourConfig.layout.hour, ":");
            new WidgetAlarmUtils();
            String timeText = formatHour.concat(minuteText);
            PrefsConfig namesConfig = viewModel.widgetData;
            if (namesConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetData");
                throw null;
            }
            alarmTime = WidgetAlarmUtils.localizeDigits(timeText, namesConfig.names);
        } else {
            // On API 26 and above the widget gets an empty time string.
            alarmTime = "";
        }
        WidgetAlarmHelper widgetAlarmHelper = viewModel.remainTimeToPray;
        if (widgetAlarmHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remainTimeToPray");
            throw null;
        }
        String nextPrayerTime = widgetAlarmHelper.getNextPrayer().time;
        String[] stringArray = viewModel.context.getResources().getStringArray(R.array.prayTimeCalendar);
        stringArray.getClass();
        // Takes one value from widgetData.values for each entry in the prayTimeCalendar resource
        // array, so values must have at least as many entries as that array or indexing fails.
        ArrayList<String> prayTimes = new ArrayList<>();
        int length = stringArray.length;
        for (int i = 0; i < length; i++) {
            // widgetData is read again on every pass through the loop, so the null check runs once
            // per entry.
            PrefsConfig valuesConfig = viewModel.widgetData;
            if (valuesConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetData");
                throw null;
            }
            String value = valuesConfig.values[i];
            value.getClass();
            prayTimes.add(value);
        }
        // The state always carries a PaymentResult of (0, 0).
        PaymentResult paymentResult = new PaymentResult(new Integer(0), new Integer(0));
        WidgetAlarmHelper remainHelper = viewModel.remainTimeToPray;
        if (remainHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remainTimeToPray");
            throw null;
        }
        int remainingTime = remainHelper.remainingTime;
        boolean isShowAsrAndIsha = viewModel.getSession().isShowAsrAndIsha();
        // Opacity defaults to 1.0, fully opaque, when the preference has never been saved.
        float opacity = viewModel.getSession().preferences.getFloat("OpacityPercentage", 1.0f);
        SharedPreferences backgroundPreferences = viewModel.getSession().preferences;
        BackgroundColor backgroundColor = BackgroundColor.WITHE;
        String backgroundName = backgroundPreferences.getString("BackgroundColor", backgroundColor.name());
        // Only a stored "BLACK" gives a black background; "WITHE", a missing value or any other
        // string keeps WITHE.
        if (!Intrinsics.areEqual(backgroundName, "WITHE") && Intrinsics.areEqual(backgroundName, "BLACK")) {
            backgroundColor = BackgroundColor.BLACK;
        }
        SharedPreferences fontPreferences = viewModel.getSession().preferences;
        ThemeColor themeColor = ThemeColor.BLACK;
        String fontName = fontPreferences.getString("FontColor", themeColor.name());
        // The font defaults to BLACK but only stays BLACK on an exact "BLACK"; "WITHE" or any
        // unknown string gives WITHE.
        if (Intrinsics.areEqual(fontName, "WITHE")) {
            themeColor = ThemeColor.WITHE;
        } else if (!Intrinsics.areEqual(fontName, "BLACK")) {
            themeColor = ThemeColor.WITHE;
        }
        booleanLiveData.setValue(new ReligiousTimesWidgetState(userLocation, concat3, alarmTime, isShowAsrAndIsha, opacity, backgroundColor, themeColor, nextPrayerTime, remainingTime, prayTimes, paymentResult));
        return VoidResult.INSTANCE;
    }
}
