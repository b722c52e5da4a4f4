/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor stores a target and
 * an integer kind, and run() switches on kind, casts the target to the type that case expects and
 * performs one action on it. Cases share no state. The local sheetState default is read only by
 * the two bottom sheet cases. The caller must pair each kind with a target of the matching type,
 * because the casts are only checked when run() executes.
 */
package unnamed;

import dialog.DialogBuilder;

import androidx.fragment.app.FragmentActivity;
import app.azan3.PrayerName;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.text.Layout;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.imageslider.ImageSlider;
import com.prilavel.popup.PopupActivity;
import com.prilavel.reminderNote.ui.alarm.ShowAlarmActivity;
import com.prilavel.setting.ui.fragment.adhan.SettingPrayTimeActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;

import org.acra.builder.ReportExecutor;

/**
 * Runs one of several small actions on {@code target}, chosen by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(); any value outside 0 to 28 falls to the default branch, which
     * treats the target as a TextInputLayout.
     */
    public final int kind;
    /**
     * Cast to a different type in each case, so a target that does not match its kind fails with
     * ClassCastException only when run() executes.
     */
    public final Object target;

    /**
     * Stores both values unchecked; nothing is validated until run().
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Bottom sheet state used in landscape (half-expanded); portrait uses 3 (expanded)
        int sheetState = 6;
        Object target = this.target;
        switch (kind) {
            case 0:
                ImageSlider imageSlider = (ImageSlider) target;
                // Here started acts as a direction flag that makes the slider bounce between its
                // ends. When set, it steps backward: with currentPosition 2, it scrolls to page 2
                // and stores 1, then scrolls to 1 and stores 0, which clears the flag so later
                // runs step forward again.
                if (imageSlider.started) {
                    ViewPager viewPager = imageSlider.viewPager;
                    // The page scrolled to is the value read before the static counter is changed,
                    // so the counter always holds the next page to show.
                    int position = ImageSlider.currentPosition;
                    ImageSlider.currentPosition = position - 1;
                    viewPager.Q = false;
                    viewPager.w(position, 0, true, false);
                    if (ImageSlider.currentPosition <= 0) {
                        imageSlider.started = false;
                        return;
                    }
                    return;
                }
                // Forward branch: mirrors the one above, incrementing the counter and setting the
                // flag once the counter reaches the data size.
                ViewPager nextViewPager = imageSlider.viewPager;
                int nextPosition = ImageSlider.currentPosition;
                ImageSlider.currentPosition = nextPosition + 1;
                nextViewPager.Q = false;
                nextViewPager.w(nextPosition, 0, true, false);
                if (ImageSlider.currentPosition >= imageSlider.data.size()) {
                    imageSlider.started = true;
                    return;
                }
                return;
            case 1:
                CompletionListener completionListener = (CompletionListener) target;
                // A null listener is ignored rather than failing.
                if (completionListener != null) {
                    completionListener.onComplete(null);
                    return;
                }
                return;
            case 2:
                ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) target;
                StreamUtils.closeQuietly(byteArrayInputStream);
                return;
            case 3:
                ((BackgroundTask) target).release();
                return;
            case 4:
                ((ScrollView) target).fullScroll(130);
                return;
            case 5:
                PermissionListFragment permissionFragment = (PermissionListFragment) target;
                // Rebuilds the adapter from a fresh permission list on every run and keeps it on
                // the fragment before attaching it.
                PermissionAdapter permissionAdapter = new PermissionAdapter(permissionFragment.E1(), permissionFragment.buildPermissionList(), permissionFragment);
                permissionFragment.adapter = permissionAdapter;
                RecyclerView recyclerView = permissionFragment.recyclerView;
                // The dialog helper is refreshed only after the new adapter is set on the list.
                if (recyclerView != null) {
                    recyclerView.setAdapter(permissionAdapter);
                    DialogHelper dialogHelper = permissionFragment.dialogHelper;
                    dialogHelper.refresh();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            case 6:
                MaterialButton.a((MaterialButton) target);
                return;
            case 7:
                DayProgressController controller = (DayProgressController) target;
                // Uses the city stored at index 0 and the user's calculation settings to get
                // today's prayer times as strings, then parses each one into an hour and minute.
                City city = new CityStore(controller.context).getCity(0);
                new PrayTimeCalculator();
                String[] times = PrayTimeCalculator.calculate(controller.context, city, controller.settings.getCalculationMethod(), controller.settings.getCalculationOptions());
                HourMinute sobhTime = DayProgressController.parseHourMinute(times[PrayerName.SOBH.getIndex()]);
                HourMinute toluTime = DayProgressController.parseHourMinute(times[PrayerName.TOLU.getIndex()]);
                HourMinute zohrTime = DayProgressController.parseHourMinute(times[PrayerName.ZOHR.getIndex()]);
                HourMinute asrTime = DayProgressController.parseHourMinute(times[PrayerName.ASR.getIndex()]);
                HourMinute ghorubTime = DayProgressController.parseHourMinute(times[PrayerName.GHORUB.getIndex()]);
                HourMinute maghrebTime = DayProgressController.parseHourMinute(times[PrayerName.MAGHREB.getIndex()]);
                Calendar instance = Calendar.getInstance();
                // All times become minutes since midnight so that they can be compared with the
                // current time, read from Calendar fields 11 and 12 (HOUR_OF_DAY and MINUTE).
                int sobhMinutes = DayPeriodCalculator.toMinutes(sobhTime.hour, sobhTime.minute);
                int toluMinutes = DayPeriodCalculator.toMinutes(toluTime.hour, toluTime.minute);
                int zohrMinutes = DayPeriodCalculator.toMinutes(zohrTime.hour, zohrTime.minute);
                int asrMinutes = DayPeriodCalculator.toMinutes(asrTime.hour, asrTime.minute);
                int ghorubMinutes = DayPeriodCalculator.toMinutes(ghorubTime.hour, ghorubTime.minute);
                int maghrebMinutes = DayPeriodCalculator.toMinutes(maghrebTime.hour, maghrebTime.minute);
                int nowMinutes = DayPeriodCalculator.toMinutes(instance.get(11), instance.get(12));
                DayPeriodCalculator.PeriodState periodState;
                // The branches are tested in order, so each one assumes the times run sobh, tolu,
                // zohr, asr, ghorub, maghreb. Any time from maghreb on, or any time left over when
                // the order is broken, lands in the final else.
                if (nowMinutes < sobhMinutes) {
                    periodState = new DayPeriodCalculator.PeriodState(150, DayPeriodCalculator.DayPeriod.BEFORE_MORNING);
                } else if (sobhMinutes <= nowMinutes && nowMinutes < toluMinutes) {
                    periodState = new DayPeriodCalculator.PeriodState(150, DayPeriodCalculator.DayPeriod.MORNING);
                } else if (toluMinutes <= nowMinutes && nowMinutes < zohrMinutes) {
                    // The three daytime periods all interpolate over the same tolu-to-ghorub span,
                    // using minutes since tolu. Only the period tag differs. For example, with
                    // tolu 360 (06:00), ghorub 1080 and now 720, the offset passed is 360.
                    periodState = DayPeriodCalculator.interpolate(toluMinutes, ghorubMinutes, nowMinutes - toluMinutes, DayPeriodCalculator.DayPeriod.SUNRISE);
                } else if (zohrMinutes <= nowMinutes && nowMinutes < asrMinutes) {
                    periodState = DayPeriodCalculator.interpolate(toluMinutes, ghorubMinutes, nowMinutes - toluMinutes, DayPeriodCalculator.DayPeriod.NOON);
                } else if (asrMinutes <= nowMinutes && nowMinutes < ghorubMinutes) {
                    periodState = DayPeriodCalculator.interpolate(toluMinutes, ghorubMinutes, nowMinutes - toluMinutes, DayPeriodCalculator.DayPeriod.AFTERNOON);
                } else if (ghorubMinutes <= nowMinutes && nowMinutes < maghrebMinutes) {
                    periodState = new DayPeriodCalculator.PeriodState(30, DayPeriodCalculator.DayPeriod.SUNSET);
                } else {
                    periodState = new DayPeriodCalculator.PeriodState(30, DayPeriodCalculator.DayPeriod.MAGHREB);
                }
                // Before sunrise the progress is fixed at 150, and from ghorub on it is fixed at
                // 30.
                int progress = periodState.progress;
                // The animation uses 4000 ms and starts from the chosen progress. It is stored on
                // the controller before it starts, so the controller holds the running timer.
                ProgressTimer progressTimer = new ProgressTimer(controller, 4000L, 1L, new int[]{180}, progress, new int[]{0});
                controller.timer = progressTimer;
                progressTimer.start();
                // The view's period code is set right after the timer starts, with no wait for it
                // to finish.
                controller.progressView.periodCode = periodState.period.code;
                return;
            case 8:
                SelectionBottomSheet selectionSheet = (SelectionBottomSheet) target;
                // Configuration orientation 2 is landscape, which keeps the half-expanded default;
                // any other orientation uses state 3.
                int selectionOrientation = selectionSheet.O0().getConfiguration().orientation;
                BottomSheetBehavior selectionBehavior = selectionSheet.getBottomSheetBehavior();
                // If the sheet has no behavior yet, nothing happens.
                if (selectionBehavior != null) {
                    if (selectionOrientation != 2) {
                        sheetState = 3;
                    }
                    selectionBehavior.N(sheetState);
                    return;
                }
                return;
            case 9:
                ((PostedTask) target).perform();
                return;
            case 10:
                ((PopupActivity) target).releaseScreenLock();
                return;
            case 11:
                ((CircularLayout) target).arrangeChildrenInCircle();
                return;
            case 12:
                // Scrolls the page's list back to its first position.
                ListPageBinding binding = ((ListPageFragment) target).binding;
                binding.list.g0(0);
                return;
            case 13:
                ReportExecutor.a((ReportExecutor) target);
                return;
            case 14:
                TaskRunner.StartCallback startCallback = (TaskRunner.StartCallback) target;
                ((DefaultJobQueue) startCallback.outer.queue).submit(startCallback.outer.new Job());
                return;
            case 15:
                ((HandlerThread) target).quit();
                return;
            case 16:
                ((ItemAdapter.ItemViewHolder) target).binding.loadingView.setVisibility(8);
                return;
            case 17:
                LocationCheckTask checkTask = (LocationCheckTask) target;
                GeoPoint location = checkTask.location;
                // Corners of the region that the bundled data covers
                GeoPoint southWest = new GeoPoint(25.0, 43.0);
                GeoPoint northEast = new GeoPoint(40.0, 64.0);
                // The location is checked against a fixed box built from the two corner points.
                boolean inside = new GeoBounds(southWest, northEast).contains(location);
                Context checkContext = checkTask.context;
                // Inside the box, the bundled city data is loaded. Outside it, message type 3 is
                // shown with the gotoCompleteDB string.
                if (inside) {
                    new CityDataLoader(checkContext).load();
                    return;
                } else {
                    checkTask.showMessage(3, checkContext.getString(R.string.gotoCompleteDB));
                    return;
                }
            case 18:
                ((EditText) target).requestFocus();
                return;
            case 19:
                SettingPrayTimeActivity settingPrayTimeActivity = (SettingPrayTimeActivity) target;
                // Changes the fields of the notifier's shared builder rather than a new one, so
                // these title, message and confirm values stay on it after the dialog is shown.
                DialogBuilder dialogBuilder = settingPrayTimeActivity.prayTimeNotifier.messageBuilder;
                dialogBuilder.title = settingPrayTimeActivity.getString(R.string.information_str);
                dialogBuilder.message = settingPrayTimeActivity.getString(R.string.dialog_dnd_access_cancel);
                dialogBuilder.canceledOnTouchOutside = true;
                dialogBuilder.positiveText = settingPrayTimeActivity.getString(R.string.confirm);
                dialogBuilder.show();
                return;
            case 20:
                RecentItemsStore store = (RecentItemsStore) target;
                // Locks the deque itself, so writers that lock the same object cannot change it
                // while it is being joined.
                synchronized (store.items) {
                    SharedPreferences.Editor edit = store.preferences.edit();
                    String key = store.key;
                    // Every item is followed by the separator, including the last. For items a and
                    // b with separator ",", the stored value is "a,b,".
                    StringBuilder sb = new StringBuilder();
                    for (String item : (ArrayDeque<String>) store.items) {
                        sb.append(item);
                        sb.append(store.separator);
                    }
                    // apply() writes asynchronously, so the stored value may not be on disk yet
                    // when run() returns.
                    edit.putString(key, sb.toString()).apply();
                }
                return;
            case 21:
                ShowAlarmActivity showAlarmActivity = (ShowAlarmActivity) target;
                Layout layout = showAlarmActivity.noteText.getLayout();
                int lineCount = layout.getLineCount();
                // Only the last line is checked for ellipsis. If it was cut, the note is truncated
                // and the button offers show_all; an empty layout or a fully shown note gets
                // show_note.
                if (lineCount <= 0 || layout.getEllipsisCount(lineCount - 1) <= 0) {
                    showAlarmActivity.showMoreButton.setText(showAlarmActivity.getString(R.string.show_note));
                    return;
                } else {
                    showAlarmActivity.showMoreButton.setText(showAlarmActivity.getString(R.string.show_all));
                    return;
                }
            case 22:
                Context hostContext = ((ScreenOrientationHelper) target).context;
                // Nothing happens when the helper has no context. Otherwise the context must be a
                // FragmentActivity, or the cast fails.
                if (hostContext != null) {
                    ((FragmentActivity) hostContext).setRequestedOrientation(2);
                    return;
                }
                return;
            case 23:
                SideSheetBehavior.b settlingTracker = (SideSheetBehavior.b) target;
                settlingTracker.b = false;
                SideSheetBehavior sideSheetBehavior = settlingTracker.this$0;
                DragHelper dragHelper = sideSheetBehavior.D;
                // While the drag helper is still settling, the tracker is called again with the
                // same value. Once settling ends, or when there is no helper, the behavior is
                // finished only if its state field is 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (sideSheetBehavior.C == 2) {
                        sideSheetBehavior.z(settlingTracker.a);
                        return;
                    }
                    return;
                }
                settlingTracker.a(settlingTracker.a);
                return;
            case 24:
                MenuBottomSheet menuSheet = (MenuBottomSheet) target;
                int menuOrientation = menuSheet.O0().getConfiguration().orientation;
                BottomSheetBehavior menuBehavior = menuSheet.getBottomSheetBehavior();
                if (menuBehavior != null) {
                    // Same choice as the selection sheet: landscape keeps half-expanded, anything
                    // else expands fully.
                    if (menuOrientation != 2) {
                        sheetState = 3;
                    }
                    menuBehavior.N(sheetState);
                    return;
                }
                return;
            case 25:
                SurfaceHost surfaceHost = (SurfaceHost) target;
                Surface surface = surfaceHost.surface;
                // Every listener's player drops its video output before the surface and texture
                // are released, so no player still points at a released surface.
                if (surface != null) {
                    // Each listener is assumed to be a PlayerImpl.ComponentListener. Iterating a
                    // CopyOnWriteArrayList works on a snapshot, so listeners added or removed
                    // meanwhile do not break the loop.
                    for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) surfaceHost.surfaceListeners) {
                        PlayerImpl player = ((PlayerImpl.ComponentListener) surfaceListener).outer;
                        player.setVideoOutput(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHost.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared, so a second run finds nothing to release and does no
                // further work.
                surfaceHost.surfaceTexture = null;
                surfaceHost.surface = null;
                return;
            case 26:
                ((SsMediaSource) target).x();
                return;
            case 27:
                ((DrawingView) target).redraw();
                return;
            case 28:
                View view = ((ViewWrapper) target).view;
                ViewParent parent = view.getParent();
                // A view that has no parent, or whose parent is not a ViewGroup, is left in place.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            default:
                ((TextInputLayout) target).z.requestLayout();
                return;
        }
    }
}
