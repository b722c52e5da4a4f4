/*
 * Shows the permission-management screen: onCreateView inflates the layout, builds the toolbar and
 * fills a RecyclerView with rows from collectPermissions, one per runtime permission plus
 * special-access rows for battery optimization, overlay and notifications and, depending on API
 * level and device, exact alarms, full-screen alerts and Xiaomi settings. alarmManager must be
 * fetched in onCreateView before collectPermissions runs, because the exact-alarm row and onResume
 * both read it. onResume posts a delayed task, refreshes prayer notifications when notifications
 * are enabled and logs the exact-alarm grant at most once per instance, while onPause disposes
 * configTask.
 */
package unnamed;

import analytics.ScreenTracker;
import com.prilavel.permission.notification.util.NotificationPermissionUtil;


import kotlin.collections.CollectionsKt;

import battery.BatteryOptimizationChecker;

import app.calendar2.PackageInstallChecker;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PrivacyManagementFragment extends HiltFragment3 implements PermissionItemListener {
   public static final PrivacyManagementFragment.Companion Companion = new PrivacyManagementFragment.Companion(null);
   /**
    * Paired by index with the R.array.run_time_permission_title array in collectPermissions, so
    * that array needs at least this many entries or the title lookup throws
    * IndexOutOfBoundsException.
    */
   public static final String[] requiredPermissions = new String[]{"android.permission.READ_CALENDAR", "android.permission.ACCESS_COARSE_LOCATION"};
   public AnalyticsReporter helper;
   public ServiceRepository repository;
   public ConfirmDialog viewModel;
   public ToolbarController.ToolbarBuilder builder;
   public PermissionChecker fullScreenAlertPermissionUtil;
   /**
    * Replaced by a new list on every collectPermissions call; the adapter holds whichever list was
    * returned when it was built.
    */
   public ArrayList permissionList;
   public ItemAdapter itemAdapter;
   public RecyclerView recyclerView;
   /**
    * Disposed by cancelPendingTask when the fragment pauses.
    */
   public Disposable configTask;
   /**
    * Fetched in onCreateView; collectPermissions and onResume both pass it to
    * AlarmScheduler2.canScheduleExactAlarms.
    */
   public AlarmManager alarmManager;
   public int connectRetryCount;
   /**
    * Set once the exact-alarm grant event is logged, so later onResume calls on the same instance
    * do not log it again.
    */
   public boolean exactAlarmEventSent;

   /**
    * A null or already-disposed task is left alone, so this may be called any number of times.
    */
   public final void cancelPendingTask() {
      Disposable task = this.configTask;
      if (task != null && !task.isDisposed()) {
         Disposable pendingTask = this.configTask;
         DisposableHelper.dispose(pendingTask);
      }
   }

   /**
    * Builds the rows in a fixed order: runtime permissions, battery, overlay, notifications, then
    * the conditional rows. Every granted flag is read at call time, so a new call reflects changes
    * made since the last one.
    */
   public final ArrayList collectPermissions() {
      this.permissionList = new ArrayList();
      String[] permissions = requiredPermissions;
      List permissionNames = CollectionsKt.listOf(Arrays.copyOf(permissions, permissions.length));
      ArrayList permissionItems = new ArrayList(permissionNames);
      String[] titles = this.getResources().getStringArray(R.array.run_time_permission_title);
      List titleNames = CollectionsKt.listOf(Arrays.copyOf(titles, titles.length));
      ArrayList titleItems = new ArrayList(titleNames);
      // The loop count comes from requiredPermissions, so with its two entries the titles at index
      // 0 and 1 are used and any further titles are ignored.
      int count = permissionItems.size();

      for (int index = 0; index < count; ++index) {
         String permission = (String)permissionItems.get(index);
         String title = (String)titleItems.get(index);
         ArrayList list = this.permissionList;
         if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionList");
            throw null;
         }

         // Each runtime permission is checked alone, so one denied permission marks only its own
         // row as not granted.
         boolean granted = PermissionChecker2.hasPermissions(this.requireContext(), new String[]{permission});
         // Runtime-permission rows pass true as the last argument; every special-access row below
         // passes false.
         list.add(new ListItemModel2(permission, title, granted, true));
      }

      // The config's title labels the battery row and its description labels the overlay row.
      PermissionConfig config = this.repository.getPermissionConfig();
      ArrayList list = this.permissionList;
      if (list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("permissionList");
         throw null;
      }

      String batteryTitle = config.getTitle(this.requireContext()).toString();
      String batteryKey = ServiceRepository.PermissionType.BatteryOptimization.key;
      String batteryDetail = this.getString(R.string.battery_saver_detail);
      boolean batteryGranted = BatteryOptimizationChecker.isIgnoringBatteryOptimizations(this.requireContext());
      list.add(new ListItemModel2(batteryTitle, batteryKey, batteryDetail, batteryGranted, false));
      list = this.permissionList;
      if (list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("permissionList");
         throw null;
      }

      String overlayTitle = config.getDescription(this.requireContext()).toString();
      String overlayKey = ServiceRepository.PermissionType.DisplayOverApps.key;
      String overlayDetail = this.getString(R.string.display_over_apps_detail);
      boolean overlayGranted = OverlayPermissionHelper.checkOverlayPermission(this.requireContext());
      list.add(new ListItemModel2(overlayTitle, overlayKey, overlayDetail, overlayGranted, false));
      list = this.permissionList;
      if (list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("permissionList");
         throw null;
      }

      String notificationTitle = this.getString(R.string.wizard_notification_permission_button);
      String notificationDetail = this.getString(R.string.permission_alert_description);
      boolean notificationsEnabled = NotificationPermissionUtil.isEnabled();
      // Unlike the battery and overlay rows, which take their keys from
      // ServiceRepository.PermissionType, this and the later rows use literal string keys.
      list.add(new ListItemModel2(notificationTitle, "NotificationPermission", notificationDetail, notificationsEnabled, false));
      int sdkInt = Build.VERSION.SDK_INT;
      // The exact-alarm row appears only on API 31 and above and only while USE_EXACT_ALARM is not
      // held; its granted flag comes from canScheduleExactAlarms, not from that permission check.
      if (sdkInt >= 31 && !PermissionChecker2.hasPermissions(this.requireContext(), new String[]{"android.permission.USE_EXACT_ALARM"})) {
         list = this.permissionList;
         if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionList");
            throw null;
         }

         String alarmTitle = this.getString(R.string.alarm_permission_setting);
         String alarmDetail = this.getString(R.string.permission_alarm_description);
         AlarmManager manager = this.alarmManager;
         boolean alarmGranted = AlarmScheduler2.canScheduleExactAlarms(manager);
         list.add(new ListItemModel2(alarmTitle, "AlarmPermission", alarmDetail, alarmGranted, false));
      }

      // Only on API 34 and above; the injected fullScreenAlertPermissionUtil must be set by then
      // or an UninitializedPropertyAccessException is thrown.
      if (sdkInt >= 34) {
         list = this.permissionList;
         if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionList");
            throw null;
         }

         String fullScreenTitle = this.getString(R.string.full_screen_alert_permission);
         String fullScreenDetail = this.getString(R.string.permission_full_screen_description);
         PermissionChecker checker = this.fullScreenAlertPermissionUtil;
         if (checker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenAlertPermissionUtil");
            throw null;
         }

         boolean fullScreenGranted = checker.isGranted();
         list.add(new ListItemModel2(fullScreenTitle, "full screen", fullScreenDetail, fullScreenGranted, false));
      }

      // isAutoStartPermitted acts as a three-way answer: null hides the row, and only Boolean.TRUE
      // counts as granted, so FALSE shows an ungranted row.
      if (SystemUtils.isXiaomiDevice() && SystemUtils.isAutoStartPermitted(this.getContext()) != null) {
         list = this.permissionList;
         if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionList");
            throw null;
         }

         String backgroundWindowTitle = this.getString(R.string.xiaomi_full_screen_alert_permission_privacy);
         String backgroundWindowDetail = this.getString(R.string.xiaomi_permission_full_screen_description);
         boolean backgroundWindowGranted = Intrinsics.areEqual(SystemUtils.isAutoStartPermitted(this.getContext()), Boolean.TRUE);
         list.add(new ListItemModel2(backgroundWindowTitle, "window in background", backgroundWindowDetail, backgroundWindowGranted, false));
      }

      if (SystemUtils.isXiaomiDevice()) {
         // The auto-start row is added only when the app-op check with code 4 passes; its granted
         // flag comes separately from isMiuiAutoStartAllowed.
         if (AppOpsHelper.checkAppOp(((AppOpsHelper.Companion)null).getManager(), this.getContext(), 4)) {
            list = this.permissionList;
            if (list == null) {
               Intrinsics.throwUninitializedPropertyAccessException("permissionList");
               throw null;
            }

            String autoStartTitle = this.getString(R.string.xiaomi_background_auto_start_alert_permission_privacy);
            String autoStartDetail = this.getString(R.string.xiaomi_permission_background_auto_start_description);
            Context context = this.getContext();
            boolean autoStartAllowed = new AlarmPermissionHelper(context).isMiuiAutoStartAllowed();
            list.add(new ListItemModel2(autoStartTitle, "background auto start", autoStartDetail, autoStartAllowed, false));
         }
      }

      list = this.permissionList;
      if (list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("permissionList");
         throw null;
      }

      // Returns the same list object now stored in permissionList.
      return list;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Content must be inflated first, because getContentView feeds the toolbar and the
      // RecyclerView lookup below.
      this.inflateContent(R.layout.manage_privacy_fragment, inflater, container);
      // Must be set before collectPermissions runs when the adapter is created below.
      this.alarmManager = this.requireContext().getSystemService(AlarmManager.class);
      ScreenTracker.trackScreen(54);
      ToolbarController.ToolbarBuilder toolbarBuilder = this.builder;
      if (toolbarBuilder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("builder");
         throw null;
      }

      toolbarBuilder.setView(this.getContentView());
      toolbarBuilder.title = this.getString(R.string.permission_management);
      // Back navigation from the toolbar goes to PermissionFragmentListener, which is given this
      // fragment.
      toolbarBuilder.backNavigator = new PermissionFragmentListener(this);
      toolbarBuilder.build();
      View view = this.getContentView().findViewById(R.id.manage_privacy_rv);
      this.recyclerView = (RecyclerView)view;
      // The fragment is passed as the adapter's PermissionItemListener, so row actions call back
      // into it.
      this.itemAdapter = new ItemAdapter(this.requireContext(), this.collectPermissions(), this);
      RecyclerView list = this.recyclerView;
      if (list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      }

      list.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      list = this.recyclerView;
      if (list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      }

      list.setAdapter(this.itemAdapter);
      return this.getContentView();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Stops configTask so it does not keep running while the screen is paused.
      this.cancelPendingTask();
   }

   @Override
   public void onResume() {
      super.onResume();
      (new Handler()).postDelayed(new DispatchRunnable(this, 5), 1000L);
      // With notifications enabled, all prayer notifications are updated on every resume.
      if (NotificationPermissionUtil.isEnabled()) {
         PrayerNotificationManager.getInstance().updateAll(true);
      }

      AlarmManager manager = this.alarmManager;
      // Logs the exact-alarm grant on the first resume where exact alarms can be scheduled,
      // tracked by exactAlarmEventSent.
      if (AlarmScheduler2.canScheduleExactAlarms(manager) && !this.exactAlarmEventSent) {
         PackageInstallChecker.getInstance();
         Context context = this.requireContext();
         EventType eventType = EventType.EXACT_ALARM_PERMISSION_GRANTED;
         PackageInstallChecker.logEvent(context, eventType);
         this.exactAlarmEventSent = true;
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
