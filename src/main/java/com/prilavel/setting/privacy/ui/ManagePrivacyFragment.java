/*
 * Shows a list of permission entries in a RecyclerView and turns a tap on an entry into a request
 * dialog, a bottom sheet or a system settings screen. generatePermissionsList rebuilds the shared
 * permissionList field on each call, and adapter click positions are used as indexes into
 * whichever list was built last. Taps on entries with the e flag set go through a dialog request
 * whose result arrives on a subscribed stream and is matched against currPosition. onResume posts
 * a list rebuild one second later so changes made in settings screens show up, and onPause cancels
 * that pending rebuild.
 */
package com.prilavel.setting.privacy.ui;

import ak.c_2;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet;
import com.prilavel.setting.privacy.adapter.ManagePrivacyAdapter;

import cu.b_2;

import d9.k_2;

import dagger.hilt.android.AndroidEntryPoint;

import dg.i_2;

import ix.g_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import qk.h_2;

@AndroidEntryPoint
public final class ManagePrivacyFragment extends Hilt_ManagePrivacyFragment implements ManagePrivacyAdapter.a_2 {

    /**
     * addRunTimePermissions pairs these two permissions by index with the
     * run_time_permission_title array, so that array needs at least two entries in the same order
     * or get(i) throws IndexOutOfBoundsException.
     */
    private static final String[] RUN_TIME_PERMISSION = {Manifest.permission.READ_CALENDAR, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Request code used when opening this app's details settings screen.
     */
    private static final int REQUEST_PERMISSION_SETTING = 100;

    private RecyclerView recyclerView;
    private ManagePrivacyAdapter adapter;
    /**
     * Replaced with a new list by each generatePermissionsList call; click positions and
     * manageGranted index straight into it.
     */
    private ArrayList<zo.a_2> permissionList;
    /**
     * Index of the last tapped entry; the result observer ignores results whose position differs
     * from it.
     */
    private int currPosition;
    private b_2 disposable;

    /**
     * Keeps updateExactAlarms from sending its event more than once per fragment instance, however
     * often the fragment resumes.
     */
    private boolean isExactAlarmsScheduledOnce;
    private AlarmManager alamManager;
    /**
     * Carries the delayed rebuild posted in onResume; onPause clears every callback on it.
     */
    private final Handler handler = new Handler();
    @Inject
    public gl.a_2 permissionsGuidInfo;

    @Inject
    public i_2 infoDialog;

    @Inject
    public k_2.a_2 builder;

    @Inject
    public el.a_2 permissionLogHelper;

    @Inject
    public fk.a_2 fullScreenAlertPermissionUtil;

    public ManagePrivacyFragment() {
    }

    public static ManagePrivacyFragment newInstance() {
        return new ManagePrivacyFragment();
    }

    /**
     * Runs from the onResume runnable: builds a fresh list, wraps it in a new adapter and swaps
     * that into the RecyclerView, keeping the layout manager set in setRecyclerView.
     */
    private static void setupAdapter(ManagePrivacyFragment fragment) {
        fragment.adapter = new ManagePrivacyAdapter(fragment.mContext, fragment.generatePermissionsList(), fragment);
        fragment.recyclerView.setAdapter(fragment.adapter);

        fragment.permissionLogHelper.h();
    }

    private static void navigateBack(ManagePrivacyFragment fragment) {
        fragment.requireActivity().onBackPressed();
    }

    private static void openPermissionSettings(ManagePrivacyFragment fragment) {
        fragment.goToPermissionSetting();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first, because currView, which setupViews reads and this method returns, is
        // used only after setLayoutView.
        setLayoutView(R.layout.fragment_manage_privacy, inflater, container);

        // Fetched before setupViews because addAlarmPermission passes it to ek.b_2.a while the
        // first list is built.
        alamManager = ContextCompat.getSystemService(mContext, AlarmManager.class);

        setupViews();

        return currView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending result subscription so its callback cannot touch permissionList or the
        // adapter after destruction.
        disposeObserver();
    }

    @Override
    public void onPrivacyAdapterClicked(int position) {
        currPosition = position;

        // Entries with e set take the request path; all others are handled by their b key as
        // settings-type entries.
        if (permissionList.get(position).e) {
            manageRunTimePermissionsClick(position);
        } else {
            manageSettingTypePermissionsClick(position);
        }
    }

    private void setupViews() {
        di.a_2.a(54);
        setHeaderTitleAndBackIcon();
        setRecyclerView();
    }

    private void setHeaderTitleAndBackIcon() {
        k_2.a_2 builder = getBuilder();

        builder.b(currView);
        builder.b = getString(R.string.permission);

        builder.k = () -> navigateBack(this);

        builder.a();
    }

    /**
     * Sets up the first adapter; setupAdapter replaces it one second after each resume.
     */
    private void setRecyclerView() {
        recyclerView = currView.findViewById(R.id.manage_privacy_rv);
        adapter = new ManagePrivacyAdapter(mContext, generatePermissionsList(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Order matters because positions map straight to indexes: runtime and power-saving entries
     * come first and only when c_2.b() is true. Example: with c_2.b() true on API 34 without
     * USE_EXACT_ALARM the list has six entries; with c_2.b() false on API 30 it holds only the
     * notification entry.
     */
    private ArrayList<zo.a_2> generatePermissionsList() {
        permissionList = new ArrayList<>();
        if (c_2.b()) {
            addRunTimePermissions();
            addPowerSavingPermissions();
        }
        addNotificationPermission();
        addAlarmPermission();
        addFullScreenNotificationPermission();
        return permissionList;
    }

    private void addFullScreenNotificationPermission() {
        // Added only on API 34 and above; its key "full screen" must match the strings in both
        // click handlers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissionList.add(new zo.a_2(getString(R.string.full_screen_alert),
                    "full screen",
                    getString(R.string.userRequestFullScreenIntent),
                    getFullScreenAlertPermissionUtil().a()));
        }
    }

    private void addAlarmPermission() {
        // Added only on API 31 and above when USE_EXACT_ALARM is not held; the "AlarmPermission"
        // key is what the click handlers compare against.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !checkPermission(Manifest.permission.USE_EXACT_ALARM))
            permissionList.add(new zo.a_2(getString(R.string.alarm_items),
                    "AlarmPermission",
                    getString(R.string.userRequestAlarmPermission),
                    ek.b_2.a(alamManager)));
    }

    private void addNotificationPermission() {
        // Always added; its state comes from fk.b_2.c(), the same call updateNotification checks
        // on resume.
        permissionList.add(new zo.a_2(getString(R.string.notificationPermission),
                "NotificationPermission",
                getString(R.string.userRequestNotificationPermission),
                fk.b_2.c()));
    }

    private void addPowerSavingPermissions() {

        // Both entries take titles from this object and keys from gl.a_2.a_3 types, which the
        // activate and deactivate handlers compare against.
        h_2 powerSavingInfo = permissionsGuidInfo.c();

        permissionList.add(new zo.a_2(
                powerSavingInfo.a(mContext).toString(),
                gl.a_2.a_3.BatteryOptimization.type,
                getString(R.string.userRequestIgnoreBatteryOptimization),
                hl.a_2.b(mContext)));

        permissionList.add(new zo.a_2(
                powerSavingInfo.c(mContext).toString(),
                gl.a_2.a_3.DisplayOverApps.type,
                getString(R.string.userRequestDrawOverlay),
                il.a_2.a(mContext)));
    }

    private void addRunTimePermissions() {
        List<String> runTimePermissions = g_2.v(RUN_TIME_PERMISSION);
        ArrayList<String> allRun = new ArrayList<>(runTimePermissions);

        String[] titles = getResources().getStringArray(R.array.run_time_permission_title);
        List<String> runTimeTitles = g_2.v(titles);
        ArrayList<String> allRunTitles = new ArrayList<>(runTimeTitles);

        // Titles are matched to permissions by index; each entry's state is whether c_2.c reports
        // that single permission as granted.
        for (int i = 0; i < allRun.size(); i++) {
            String permission = allRun.get(i);
            String title = allRunTitles.get(i);

            permissionList.add(new zo.a_2(permission, title, checkPermission(permission)));
        }
    }

    private boolean checkPermission(String permission) {
        return c_2.c(mContext, new String[]{permission});
    }

    private void manageRunTimePermissionsClick(int position) {
        // d is what manageGranted sets to true; when it is already set the tap shows an info
        // dialog leading to app settings instead of a new request.
        if (!permissionList.get(position).d) {
            getPermission(position);
        } else {
            showDialog();
        }
    }

    private void manageSettingTypePermissionsClick(int position) {
        // d set sends the tap to the deactivate path, otherwise to activate; a key matching none
        // of the strings does nothing.
        if (permissionList.get(position).d) {
            deactivateSettingTypePermissions(permissionList.get(position).b);
        } else {
            activateSettingTypePermission(permissionList.get(position).b);
        }
    }

    private void activateSettingTypePermission(String permissionName) {
        if (permissionName.equals(gl.a_2.a_3.DisplayOverApps.type)
                || permissionName.equals(gl.a_2.a_3.BatteryOptimization.type)) {
            // Overlay and battery entries share one bottom sheet, passing the entry's key and the
            // Access_Management value.
            PermissionBottomSheet.newInstance(permissionName, rk.a_2.b_2.Access_Management)
                    .show(requireActivity().getSupportFragmentManager(), null);
        } else if (permissionName.equals("NotificationPermission")) {
            // Notification and full-screen entries call the same helper for activation as for
            // deactivation.
            fk.b_2.b(requireActivity());
        } else if (permissionName.equals("AlarmPermission")) {
            requestExactAlarmPermission();
        } else if (permissionName.equals("full screen")) {
            getFullScreenAlertPermissionUtil().b(requireActivity());
        }
    }

    private void deactivateSettingTypePermissions(String permissionName) {
        if (permissionName.equals(gl.a_2.a_3.DisplayOverApps.type)) {
            gotoDisplayOverAppsSetting();
        } else if (permissionName.equals(gl.a_2.a_3.BatteryOptimization.type)) {
            gotoBatteryOptimizationSetting();
        } else if (permissionName.equals("NotificationPermission")) {
            fk.b_2.b(requireActivity());
        } else if (permissionName.equals("AlarmPermission")) {
            requestToDeactivateExactAlarmPermission();
        } else if (permissionName.equals("full screen")) {
            getFullScreenAlertPermissionUtil().b(requireActivity());
        }
    }

    private void gotoDisplayOverAppsSetting() {
        Context mainContext = mContext;
        // Below API 23 this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mainContext.getPackageName()));
            mainContext.startActivity(intent);
        }
    }

    private void gotoBatteryOptimizationSetting() {
        new hl.a_2(mContext).a();
    }

    private void getPermission(int position) {
        // Subscribes before the dialog is built so a result emitted while it is showing is not
        // missed; any earlier subscription is disposed first.
        observerPermission();

        // Reads through currPosition, which onPrivacyAdapterClicked set equal to position just
        // before, and puts that a value into the never-ask message.
        String permissionName = permissionList.get(currPosition).a;

        ak.b_2 dialogBuilder = new ak.b_2();

        dialogBuilder.b = mContext;
        dialogBuilder.d = new String[]{permissionList.get(position).b};
        // The position travels with the request so the observer can compare the result's b against
        // currPosition.
        dialogBuilder.e = position;
        String neverAskFormat = getString(R.string.neverAskInManagePrivacy);
        dialogBuilder.f = String.format(neverAskFormat, permissionName);
        dialogBuilder.c(mContext.getString(R.string.allow), mContext.getString(R.string.forbidden));
        dialogBuilder.a();
    }

    private void observerPermission() {
        disposeObserver();
        // One-shot: the first event disposes the subscription whether it matches or not. Example:
        // after tapping row 1, an event with b equal to 1 and a true marks row 1 granted; an event
        // for row 2 just ends listening.
        this.disposable = oh.b_2.b().d(permissionObserverModel -> {
            if (permissionObserverModel.b == this.currPosition && permissionObserverModel.a) {
                manageGranted(this.currPosition);
            }
            disposeObserver();
        });
    }

    private void manageGranted(int position) {
        // Changes only the local entry and refreshes that one row; it does not recheck the system.
        permissionList.get(position).d = true;
        adapter.notifyItemChanged(position);
    }

    private void disposeObserver() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void requestToDeactivateExactAlarmPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            Context mainContext = mContext;
            String packageName = mContext.getPackageName();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Deactivation opens the system exact-alarm access screen for this package, where
                // the user switches it off.
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + packageName));
                mainContext.startActivity(intent);
            }
        }
    }

    private void requestExactAlarmPermission() {
        // Activation shows ek.b_2's prompt only while ek.b_2.a reports exact alarms not allowed;
        // otherwise the tap does nothing.
        if (!ek.b_2.a(alamManager))
            ek.b_2.b(getChildFragmentManager());
    }

    private void goToPermissionSetting() {
        // Reached from the info dialog shown for a runtime permission that is already marked
        // granted.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
    }

    private void showDialog() {

        dg.b_2.a_2 infoDialogBuilder = infoDialog.x;

        infoDialogBuilder.a = getString(R.string.receivePermission);
        infoDialogBuilder.b = getString(R.string.grantPermission);
        infoDialogBuilder.e = getString(R.string.forbidden);
        // The runnable goes through the static helper to goToPermissionSetting.
        infoDialogBuilder.n = () -> openPermissionSettings(this);

        infoDialogBuilder.a();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending callback, so setupAdapter cannot run while the
        // fragment is paused.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuild the list after a short delay so states changed in system settings are picked up
        // setupAdapter replaces both permissionList and the adapter, so currPosition afterwards
        // indexes the rebuilt list. It also calls permissionLogHelper.h() on every resume.
        handler.postDelayed(() -> setupAdapter(this), 1000);

        updateNotification();
        updateExactAlarms();
    }

    private void updateExactAlarms() {
        // Sends EXACT_ALARM_PERMISSION_GRANTED the first time a resume finds exact alarms allowed;
        // the flag lives on the instance, so a new fragment can send it again.
        if (ek.b_2.a(alamManager) && !isExactAlarmsScheduledOnce) {
            x8.e_2.e().n(mContext, pk.b_2.EXACT_ALARM_PERMISSION_GRANTED);
            isExactAlarmsScheduledOnce = true;
        }
    }

    private void updateNotification() {
        // Passes true to cs.b_2.b().g only when fk.b_2.c() returns true; nothing happens
        // otherwise.
        if (fk.b_2.c()) {
            cs.b_2.b().g(true);
        }
    }

    public k_2.a_2 getBuilder() {
        return builder;
    }

    public void setBuilder(k_2.a_2 builder) {
        this.builder = builder;
    }

    /**
     * Used by list building and by both click paths, so an instance set through the setter changes
     * all of them.
     */
    public fk.a_2 getFullScreenAlertPermissionUtil() {
        return fullScreenAlertPermissionUtil;
    }

    public void setFullScreenAlertPermissionUtil(fk.a_2 fullScreenAlertPermissionUtil) {
        this.fullScreenAlertPermissionUtil = fullScreenAlertPermissionUtil;
    }
}
