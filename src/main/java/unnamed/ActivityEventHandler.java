/*
 * Routes values from observed sources into the RakatShomarActivity screen, with the constructor's
 * index choosing one of ten branches in d. Each branch casts the incoming object to the one type
 * it expects (Spanned, Integer, ArrayList, Bundle, Boolean, PrayerTime or RakatState), so an
 * instance must only be attached to a source that emits that type, or the cast throws
 * ClassCastException. Branches share the activity's fields: case 5 stores menuType, which case 2
 * later passes to the filter popup, and the dialog and popup branches all set
 * viewModel.dialogShowing. Any index outside 0 to 8 runs the touch-mode choice in the default
 * branch.
 */
package unnamed;

import ui.filterpopup.FilterPopup;

import dialog.DialogBuilder;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.prilavel.badesaba.R;
import com.prilavel.rakatshomar.ui.RakatShomarActivity;

import java.util.ArrayList;

public final class ActivityEventHandler implements sb6 {
    /**
     * Picks the branch of d and is fixed at construction, so each instance handles one kind of
     * event for its whole life.
     */
    public final int index;
    public final RakatShomarActivity activity;

    public ActivityEventHandler(RakatShomarActivity rakatShomarActivity, int i) {
        this.index = i;
        this.activity = rakatShomarActivity;
    }

    @Override
    public final void d(Object obj) {
        // Holds the intermediate case number that case 6 derives from the prayer key.
        int i;
        int i2 = this.index;
        RakatShomarActivity rakatShomarActivity = this.activity;
        switch (i2) {
            case 0:
                // Shows an information dialog whose body is the styled text received;
                // RakatDialogListener indices 3, 4 and 5 are assigned to the result listener, the
                // confirm button and the dialog state respectively.
                Spanned spanned = (Spanned) obj;
                DialogBuilder builder = rakatShomarActivity.auxHelper.builder;
                builder.title = rakatShomarActivity.getString(R.string.information_str);
                builder.htmlMessage = spanned;
                builder.cancelable = true;
                builder.resultListener = new RakatDialogListener(rakatShomarActivity, 3);
                builder.positiveText = rakatShomarActivity.getString(R.string.confirm);
                builder.positiveListener = new RakatDialogListener(rakatShomarActivity, 4);
                builder.linkText = rakatShomarActivity.getString(R.string.more_information);
                builder.dialogState = new RakatDialogListener(rakatShomarActivity, 5);
                builder.build();
                // Set only after build() has run; the popup in case 2 and the reset dialog in case
                // 4 raise the same view model flag.
                rakatShomarActivity.viewModel.dialogShowing = true;
                return;
            case 1:
                // The value is stored as selectionMode first; mode 2 switches to motion-sensor
                // counting and any other value returns to tap counting.
                Integer num = (Integer) obj;
                int iIntValue = num.intValue();
                rakatShomarActivity.selectionMode = iIntValue;
                MotionSensorController motionSensorController = rakatShomarActivity.mCallback;
                if (iIntValue == 2) {
                    // Both flags are raised before registering, and the listener is registered at
                    // SENSOR_DELAY_NORMAL (3) only when the sensor manager and the sensor both
                    // exist, so on a device without the sensor the flags change but no sensor
                    // events arrive.
                    motionSensorController.enabled = true;
                    motionSensorController.active = true;
                    SensorManager sensorManager = motionSensorController.sensorManager;
                    if (sensorManager != null && motionSensorController.sensor != null) {
                        sensorManager.registerListener(motionSensorController.listener, motionSensorController.sensor, 3);
                    }
                    // 8 is View.GONE: the tap hint disappears and the container stops accepting
                    // clicks while the sensor drives counting.
                    rakatShomarActivity.binding.touchText.setVisibility(8);
                    rakatShomarActivity.binding.container.setClickable(false);
                    return;
                }
                // Only enabled is cleared on this path; active keeps whatever value it already
                // had.
                motionSensorController.enabled = false;
                SensorManager sensorManager2 = motionSensorController.sensorManager;
                if (sensorManager2 != null && motionSensorController.sensor != null) {
                    sensorManager2.unregisterListener(motionSensorController.listener);
                }
                // 0 is View.VISIBLE, restoring the tap hint and making the container clickable
                // again.
                rakatShomarActivity.binding.touchText.setVisibility(0);
                rakatShomarActivity.binding.container.setClickable(true);
                return;
            case 2:
                ArrayList arrayList = (ArrayList) obj;
                // The popup width comes from a dimension resource, truncated to whole pixels by
                // the int cast.
                int dimension = (int) rakatShomarActivity.getResources().getDimension(R.dimen.log_popup_up_width);
                int[] iArr = new int[2];
                // The menu button's on-screen position and height go to showSafely to place the
                // popup relative to the button; menuType is whatever case 5 stored last, or its
                // initial value if case 5 has not run.
                rakatShomarActivity.binding.toolbar.menuButton.getLocationOnScreen(iArr);
                FilterPopup filterPopup = rakatShomarActivity.auxHelper2;
                filterPopup.anchorView = rakatShomarActivity.popupAnchor;
                filterPopup.width = dimension;
                int height = rakatShomarActivity.binding.toolbar.menuButton.getHeight();
                int i6 = rakatShomarActivity.menuType;
                rakatShomarActivity.auxHelper2.showSafely(arrayList, iArr, height, true, i6);
                rakatShomarActivity.viewModel.dialogShowing = true;
                return;
            case 3:
                Bundle bundle = (Bundle) obj;
                // Restarts the screen: a new RakatShomarActivity is launched with the received
                // extras, a fade pair replaces the default transition, and the current instance
                // finishes.
                Intent intent = new Intent(rakatShomarActivity, (Class<?>) RakatShomarActivity.class);
                intent.putExtras(bundle);
                rakatShomarActivity.startActivity(intent);
                rakatShomarActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                rakatShomarActivity.finish();
                return;
            case 4:
                Boolean bool = (Boolean) obj;
                // Only true opens the reset confirmation and false does nothing; listener indices
                // 0, 1 and 2 are assigned to the neutral listener, the positive button and the
                // dialog state.
                if (bool.booleanValue()) {
                    DialogBuilder builder2 = rakatShomarActivity.resetDialog.builder;
                    builder2.title = rakatShomarActivity.getString(R.string.reset_rakat_shomar);
                    builder2.message = rakatShomarActivity.getString(R.string.reset_rakat_shomar_desc);
                    builder2.cancelable = true;
                    builder2.negativeText = rakatShomarActivity.getString(R.string.enseraf_fa);
                    builder2.neutralListener = new RakatDialogListener(rakatShomarActivity, 0);
                    builder2.positiveText = rakatShomarActivity.getString(R.string.confirm);
                    builder2.positiveListener = new RakatDialogListener(rakatShomarActivity, 1);
                    builder2.dialogState = new RakatDialogListener(rakatShomarActivity, 2);
                    builder2.build();
                    rakatShomarActivity.viewModel.dialogShowing = true;
                    return;
                }
                return;
            case 5:
                Integer num2 = (Integer) obj;
                // Only stored here; it takes effect the next time case 2 opens the popup.
                rakatShomarActivity.menuType = num2.intValue();
                return;
            case 6:
                PrayerTime prayerTime = (PrayerTime) obj;
                // Every prayer time label is first given the dark style, then only the one
                // matching prayerTime.key is switched to the light style, so at most one label is
                // highlighted after each update.
                rakatShomarActivity.applyDarkStyle(rakatShomarActivity.binding.sobhTimeText, prayerTime);
                rakatShomarActivity.applyDarkStyle(rakatShomarActivity.binding.zohrTimeText, prayerTime);
                rakatShomarActivity.applyDarkStyle(rakatShomarActivity.binding.asrTimeText, prayerTime);
                rakatShomarActivity.applyDarkStyle(rakatShomarActivity.binding.maghrebTimeText, prayerTime);
                rakatShomarActivity.applyDarkStyle(rakatShomarActivity.binding.ashaTimeText, prayerTime);
                String key = prayerTime.key;
                // Throws NullPointerException on a null key before the string switch is reached.
                key.getClass();
                // Two-step lookup: the key becomes a case number, which picks the view; for
                // example "zohr" gives 3, which lights zohrTimeText. An unknown key gives -1,
                // which matches no case and leaves all five labels dark.
                switch (key) {
                    case "sobh":
                        i = 2;
                        break;
                    case "asr":
                        i = 0;
                        break;
                    case "zohr":
                        i = 3;
                        break;
                    case "maghreb":
                        i = 4;
                        break;
                    case "asha":
                        i = 1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                switch (i) {
                    case 0:
                        rakatShomarActivity.applyLightStyle(rakatShomarActivity.binding.asrTimeText, prayerTime);
                        break;
                    case 1:
                        rakatShomarActivity.applyLightStyle(rakatShomarActivity.binding.ashaTimeText, prayerTime);
                        break;
                    case 2:
                        rakatShomarActivity.applyLightStyle(rakatShomarActivity.binding.sobhTimeText, prayerTime);
                        break;
                    case 3:
                        rakatShomarActivity.applyLightStyle(rakatShomarActivity.binding.zohrTimeText, prayerTime);
                        break;
                    case 4:
                        rakatShomarActivity.applyLightStyle(rakatShomarActivity.binding.maghrebTimeText, prayerTime);
                        break;
                }
                // The tap hint's background and text colour come from resource ids carried by the
                // prayer time, with the drawable resolved against the application theme.
                rakatShomarActivity.binding.touchText.setBackground(rakatShomarActivity.getResources().getDrawable(prayerTime.backgroundRes, rakatShomarActivity.getApplication().getTheme()));
                rakatShomarActivity.binding.touchText.setTextColor(rakatShomarActivity.getResources().getColor(prayerTime.textColorRes));
                return;
            case 7:
                RakatState rakatState = (RakatState) obj;
                // The tick sound starts on every counter update, whether or not it is animated.
                rakatShomarActivity.tickPlayer.start();
                boolean z = rakatState.animate;
                RakatShomarBinding rakatShomarBinding = rakatShomarActivity.binding;
                // With animate set, the image slides out to the right and
                // RakatShomarAnimationListener receives the state and the slide-in animation; this
                // branch does not set the labels itself.
                if (z) {
                    ImageView imageView = rakatShomarBinding.rakatCounterImage;
                    Animation animationLoadAnimation = AnimationUtils.loadAnimation(rakatShomarActivity, android.R.anim.slide_out_right);
                    Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(rakatShomarActivity, android.R.anim.slide_in_left);
                    animationLoadAnimation.setAnimationListener(new RakatShomarAnimationListener(rakatShomarActivity, imageView, rakatState, animationLoadAnimation2));
                    imageView.startAnimation(animationLoadAnimation);
                    return;
                }
                // Without animation the counter image and both labels are updated at once.
                rakatShomarBinding.rakatCounterImage.setImageResource(rakatState.imageRes);
                rakatShomarActivity.binding.rakatText.setText(rakatState.rakatLabel);
                rakatShomarActivity.binding.sajdeText.setText(rakatState.sajdeLabel);
                return;
            case 8:
                Boolean bool2 = (Boolean) obj;
                // The Boolean value is never read; every emission opens an app deep link for the
                // opinion list through an ACTION_VIEW intent.
                rakatShomarActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("badesaba://opinionList?tab=1&type=rakatShomarType")));
                return;
            default:
                // Chooses the counting mode. A device whose Build.MODEL contains any entry of the
                // string array gets mode 1 with touchModeEnabled cleared. Otherwise mode 2 is
                // posted when the motion sensor is available, and mode 1 with touchModeEnabled
                // cleared when it is not.
                Boolean bool3 = (Boolean) obj;
                RakatCounterViewModel rakatCounterViewModel = rakatShomarActivity.viewModel;
                boolean z2 = rakatShomarActivity.mCallback.sensorAvailable;
                Context context = rakatCounterViewModel.context;
                // The scan returns on the first matching entry, so the sensor check is never
                // reached for listed models.
                for (String str2 : context.getApplicationContext().getResources().getStringArray(R.array.samsung_category_a)) {
                    if (Build.MODEL.contains(str2)) {
                        rakatCounterViewModel.touchModeEnabled.set(false);
                        rakatCounterViewModel.postTouchMode(1);
                        return;
                    }
                }
                if (z2) {
                    rakatCounterViewModel.postTouchMode(2);
                    return;
                }
                rakatCounterViewModel.touchModeEnabled.set(false);
                rakatCounterViewModel.postTouchMode(1);
                return;
        }
    }
}
