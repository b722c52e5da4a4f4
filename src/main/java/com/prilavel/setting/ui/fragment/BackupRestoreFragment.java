/*
 * Runs the backup and restore settings screen: manual backup, restore from files in the backup
 * folder, the auto-backup schedule, and a full preference reset. Backup, restore and enabling auto
 * backup first check storage permission. If it is missing, the action is stored in permissionType,
 * a PermissionRequest is issued and an RxService subscription waits for the result. Otherwise
 * DataProblemChecker is consulted; if it reports a problem, AndroidDataProblemActivity is opened
 * and an RxEventBus subscription replays the stored action once the problem is resolved. The
 * shared confirm dialog uses statusBehaviorDialog to pick reset or backup, and autoBackupTimeItem
 * holds the schedule that is edited, saved through AutoBackupDb and then synced.
 */
package com.prilavel.setting.ui.fragment;

import a6.BackupFileParser;
import a6.BackupFilenameFilter;
import a6.PreferenceResetter;
import a6.RestoreHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.e_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import b6.ResultNotifier;

import c7.BackupDate;
import c7.BackupTime;

import ch.AutoBackupSettingDialog;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.activity.AndroidDataProblemActivity;
import com.prilavel.activity.badesaba.luncher.SplashActivity;
import com.prilavel.base.BaseCallbacks;
import com.prilavel.base.BaseFragment;

import d6.SyncTracker;

import ee.PermissionChecker;
import ee.PermissionRequest;

import unnamed.ConfirmDialog;
import fb.GroupListDialog;
import app.dialog.LoadingDialog;

import fe.PermissionEvent;

import gk.DisposableHandle;

import gm.BackupSyncer;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;

import lc.BackupExporter;

import m2.AutoBackupDb;

import ne.OperationType;

import p2.RxService;

import u5.DataProblemChecker;

import wg.ContextHelper;

import x5.BackupPathProvider;

import xb.RxEventBus;

import y6.SettingsStore;

import yb.ResolveProblemEvent;

import z5.AutoBackupSettings;
import z5.BackupFileItem;

/**
 * this page for  backup n restore :
 * 1.manual
 * 2.auto
 * 3. error solve
 * 4. reset settings
 */

public class BackupRestoreFragment
        extends BaseFragment
        implements View.OnClickListener,
        ConfirmDialog.DialogListener,
        RestoreHelper.RestoreListener,
        AutoBackupSettingDialog.AutoBackupSettingListener,
        BaseCallbacks.BackClickListener
{

    /**
     * Values stored in permissionType so manageOperationAfterPermissionOrProblem113 knows which
     * action to replay after permission is granted or the data problem is resolved.
     */
    private static final int MANUAL_BACKUP_PERMISSION = 1;
    private static final int AUTO_BACKUP_PERMISSION = 2;
    private static final int RESTORE_PERMISSION = 3;
    //status for ConfirmingDialog
    private static final int STATUS_RESET_SETTING = 1;
    /**
     * Values for statusBehaviorDialog; they must differ because one ConfirmDialog listener serves
     * both the reset and the backup confirmations.
     */
    private static final int STATUS_CONFIRMATION_BACKUP = 2;
    /**
     * this flag indicate for what permission request ( backup, restore, error113 )
     */
    private int permissionType;
    /**
     * Kept in step with autoBackupTimeItem.enabled by manageActiveBackupUI; it is looked up before
     * initAutoBackup runs, because that method calls setChecked on it.
     */
    private CheckBox cbAutoBackup;
    /**
     * Visible only while auto backup is enabled; its text summarises the schedule, and clicking it
     * reopens the schedule dialog.
     */
    private Button btnAutoBackupSetting;
    /**
     * this flag indicate for show what message in confirmingDialog
     */
    private int statusBehaviorDialog;
    /**
     * Loaded in initAutoBackup and reloaded by setAutoBackupStatus; it is edited in place and
     * written back by saveChangeAutoBackupSetting, so its id must stay that of the stored row.
     */
    private AutoBackupSettings autoBackupTimeItem;
    /**
     * At most one wait dialog is referenced at a time; showWaitDialog dismisses any earlier one
     * before creating a new one.
     */
    private LoadingDialog loadingDialog;
    /**
     * Subscription for permission results; disposeObserver does not null it, so the isDisposed
     * check is what keeps repeated calls from disposing it twice.
     */
    private DisposableHandle disposable;
    /**
     * Subscription for data-problem resolution events; it is set to null once disposed, so a later
     * observerResolveProblem starts from a clean field.
     */
    private DisposableHandle disposableError113;

    public BackupRestoreFragment()
    {
    }

    /**
     * Takes no arguments; all state is loaded from AutoBackupDb when the view is first created.
     */
    public static Fragment newInstance()
    {
        return new BackupRestoreFragment();
    }

    /*
     **********************************************************************************************
     *                                      Override methods
     **********************************************************************************************
     */

    // onPreExecute zamani ke backup gerefte mishe
    private void showWaitDialog()
    {
        // Dismissing first means a second call cannot leave an earlier dialog shown with no field
        // pointing at it.
        this.dismissWaitDialog();
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setMessage(getString(2131821869));
        // Both the field and setCancelable are set to false, and the cancel listener does nothing,
        // so the user cannot close the dialog while the export runs.
        loadingDialog.cancelable = false;
        loadingDialog .setCancelable(false);
        loadingDialog.setOnCancelListener(dialog -> { });
        loadingDialog.show();
    }

    private void dismissWaitDialog()
    {
        // Nulling the field makes later calls no-ops; onPostExecute and showWaitDialog both call
        // this.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        loadingDialog = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is built once and reused, so listeners and the auto-backup state from the first
        // creation are kept when the fragment's view is recreated.
        if (currView == null)
        {
            setLayoutView(2131558897, inflater, container);
            setupView();
        }
        return currView;
    }

    private void setupView()
    {
        setHeaderTitleAndBackIcon();

        cbAutoBackup = currView.findViewById(2131364751);

        initAutoBackup();

        // These four ids are dispatched in onClick; the schedule button id is wired separately in
        // initAutoBackup because it also needs a field reference.
        int[] buttonId = {
                2131364761,
                2131364770,
                2131364787,
                2131364752
        };
        for (int setClickListener : buttonId)
            currView.findViewById(setClickListener).setOnClickListener(this);

    }

    private void setHeaderTitleAndBackIcon()
    {
        // Builds the header with this fragment as back listener, so the back icon ends in
        // onBackClick.
        BaseCallbacks headerTools = new BaseCallbacks();
        headerTools.setView(currView);
        headerTools.title = getString(2131820903);
        headerTools.backListener = this;
        headerTools.setup();
    }


    @Override
    public void onDestroy()
    {
        // Both subscriptions are disposed, so a late permission or problem-resolved event cannot
        // replay an action on a destroyed fragment.
        super.onDestroy();
        disposeObserver();
        this.disposeObserver113();
    }

    @Override
    public void onClick(View view)
    {
        // Backup, restore and enabling auto backup all follow one pattern: without storage
        // permission, record the action and request permission; otherwise run the action, which
        // itself checks for a data problem.
        switch (view.getId())
        {
            case 2131364770:
                if (this.needPermission())
                {
                    permissionType = RESTORE_PERMISSION;
                    checkPermissionRestore();
                }
                else manageRestoreManual();
                break;
            // Resetting settings needs no storage permission, so it goes straight to the confirm
            // dialog.
            case 2131364787:
                manageResetSetting();
                break;
            case 2131364761:
                if (this.needPermission())
                {
                    permissionType = MANUAL_BACKUP_PERMISSION;
                    checkPermissionManualBackup();
                }
                else getConfirmationOfUserForBackup();
                break;
            case 2131364752:
                // Permission is requested only when auto backup is currently off, that is, when
                // the click will enable it; turning it off proceeds without any permission.
                if (this.needPermission() && !cbAutoBackup.isChecked())
                {
                    permissionType = AUTO_BACKUP_PERMISSION;
                    checkPermissionAutoBackup();
                }
                else manageChangeStatusOfAutoBackup();
                break;
            // The schedule button opens the settings dialog without any permission or problem
            // check.
            case 2131364758:
                manageShowDialogAutoBackupSetting();
                break;
        }
    }

    /**
     * Cancelling does nothing, and statusBehaviorDialog keeps its value until the next dialog sets
     * it again.
     */
    @Override
    public void behaviorDialogCancelPressed(boolean checkBoxSelected)
    {
    }

    @Override
    public void behaviorDialogConfirmPressed(int pos)
    {
        // The list position is ignored; the action comes only from statusBehaviorDialog, which was
        // set just before the dialog was shown.
        switch (this.statusBehaviorDialog)
        {
            case STATUS_RESET_SETTING:
                this.resetPreferences();
                break;
            case STATUS_CONFIRMATION_BACKUP:
                manageBackupManual();
                break;
        }
    }

    @Override
    public void onResultRestore(int result, boolean needConfirm)
    {
        // A result of 1 means success: the restore is recorded in SyncTracker, and with
        // needConfirm a dialog is shown whose listener is resultNotifier, with dialogStatus 2, so
        // the confirmation is handled there and not here.
        ResultNotifier resultNotifier = new ResultNotifier(mContext);
        if (result == 1)
        {
            String message = mContext.getString(2131822229);
            SyncTracker.getInstance().track(resultNotifier.context, OperationType.RESTORE);
            if (!needConfirm)
                Snackbar.make(currView, message, Snackbar.LENGTH_LONG).show();
            else
            {
                message += "\n" + resultNotifier.context.getString(2131821871);
                resultNotifier.dialogStatus = 2;
                ConfirmDialog dialog = new ConfirmDialog(resultNotifier.context);
                dialog.listener = resultNotifier;
                dialog.type = 1;
                dialog.setTitleAndMessage(resultNotifier.context.getString(2131821726), message);
                dialog.show();
            }
        }
        else
        {
            String message;
            // Failure codes 2, 4, 5 and 7 share one message; 3 is the code manageRestoreManual
            // sends when no backup files are found, and any unlisted code leaves the message
            // empty.
            switch (result)
            {
                case 2:
                case 4:
                case 5:
                case 7:
                    message = mContext.getString(2131822228);
                    break;
                case 3:
                    message = mContext.getString(2131822002);
                    break;
                case 6:
                    message = mContext.getString(2131821467);
                    break;
                case 8:
                    message = mContext.getString(2131822003);
                    break;
                default:
                    message = "";
                    break;
            }
            // The numeric code is always appended; for example result 6 gives the message for 6
            // followed by "(", a label, "6" and ")".
            message += "(" + resultNotifier.context.getString(2131821489) + result + ")";
            Snackbar.make(currView, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackClick()
    {
        // getActivity can be null once the fragment is detached, so the back press is forwarded
        // only while it is attached.
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    @Override
    public void onChangeAutoBackupSetting(BackupDate date, BackupTime time, int selectedDayIndex, String repeatText)
    {
        // Saving from the schedule dialog always turns auto backup on, whatever the previous
        // state, and then persists and redraws.
        autoBackupTimeItem.date = date;
        autoBackupTimeItem.dayIndex = selectedDayIndex;
        autoBackupTimeItem.time = time;
        autoBackupTimeItem.repeatText = repeatText;
        autoBackupTimeItem.enabled = true;
        this.saveChangeAutoBackupSetting();
        manageActiveBackupUI(autoBackupTimeItem.enabled);
    }

    /*
     **********************************************************************************************
     *                                   init backup time item
     **********************************************************************************************
     */

    private void initAutoBackup()
    {
        // Reads the stored schedule row; every later UI update and save works on this object.
        autoBackupTimeItem = AutoBackupDb.getInstance(mContext).getSettings();

        btnAutoBackupSetting = currView.findViewById(2131364758);
        btnAutoBackupSetting.setOnClickListener(this);

        cbAutoBackup.setChecked(autoBackupTimeItem.enabled);
        manageActiveBackupUI(autoBackupTimeItem.enabled);
    }


    /*
     **********************************************************************************************
     *                                   set status backup setting
     * determine if backup settings are active or not
     *
     **********************************************************************************************
     */

    private void manageChangeStatusOfAutoBackup()
    {
        // Turning off only flips the flag, redraws and saves. Turning on with a data problem
        // starts the resolve flow tagged AUTO_BACKUP_PERMISSION, which calls this method again
        // afterwards; below API 23 nothing happens. With no problem it opens the schedule dialog,
        // and enabling is stored only when that dialog reports back.
        if (autoBackupTimeItem.enabled)
        {
            autoBackupTimeItem.enabled = !autoBackupTimeItem.enabled;
            manageActiveBackupUI(autoBackupTimeItem.enabled);
            saveChangeAutoBackupSetting();
        }
        else
        {
            if (isError113())
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    requestAndroid11Permission(AUTO_BACKUP_PERMISSION);
                }
            }
            else manageShowDialogAutoBackupSetting();
        }
    }


    private void manageActiveBackupUI(boolean status)
    {
        cbAutoBackup.setChecked(status);
        if (status)
        {
            // Builds "repeat - time - day date month"; dayIndex indexes the day names directly,
            // while date.month is 1-based, so month 3 reads monthsList[2].
            int repeatIndex = AutoBackupSettingDialog.findRepeatIndex(autoBackupTimeItem.repeatText);
            btnAutoBackupSetting.setVisibility(View.VISIBLE);
            String[] repeatText = mContext.getResources().getStringArray(2130903162);
            String[] monthsList = getResources().getStringArray(2130903174);
            String[] dayArray = getResources().getStringArray(2130903041);

            //day
            String day = dayArray[autoBackupTimeItem.dayIndex];
            //date
            day += " " + autoBackupTimeItem.date.day + " " + monthsList[autoBackupTimeItem.date.month - 1];
            //time
            String hour = getString(2131822466) + " ";
            hour += autoBackupTimeItem.time.hour + ":";
            // Only minutes are zero-padded: hour 7 and minute 5 give "7:05", and minute 12 stays
            // "12".
            hour += autoBackupTimeItem.time.minute > 9 ? autoBackupTimeItem.time.minute : ("0" + autoBackupTimeItem.time.minute);

            String text = repeatText[repeatIndex] + " - " + hour + " - " + day;
            btnAutoBackupSetting.setText(text);
        }
        else btnAutoBackupSetting.setVisibility(View.GONE);
    }
    /*
     **********************************************************************************************
     *                              run manual backup in background
     **********************************************************************************************
     */

    /*
     * backup manual background task
     */
    @SuppressLint("StaticFieldLeak")
    public final class ManualBackupTask extends AsyncTask<String, Void, Integer>
    {

        @Override
        protected final void onPreExecute()
        {
            showWaitDialog();
        }

        @Override
        protected final Integer doInBackground(String... param)
        {
            // export returns an int result code; onPostExecute treats 1 as success and shows any
            // other value as an error code.
            return new BackupExporter(mContext).export(false);
        }

        @Override
        protected final void onPostExecute(Integer result)
        {
            // If the activity is gone or finishing, no message is shown, but the wait dialog is
            // still dismissed.
            FragmentActivity activity = (FragmentActivity) mContext;
            if (activity != null && !activity.isFinishing())
                if (result == 1)
                {
                    String msg;
                    String backupPath = new BackupPathProvider().getBackupPath(mContext);
                    // Keeps the text after the last separator; "a/b/c.bkf" gives "c.bkf", and a
                    // path with no separator is kept whole because lastIndexOf returns -1.
                    String filename = backupPath.substring(backupPath.lastIndexOf(File.separator) + 1, backupPath.length());

                    msg = String.format(getString(2131820901), filename);
                    Snackbar.make(currView, msg, Snackbar.LENGTH_LONG).show();
                }
                else
                {
                    String msg = mContext.getString(2131820900);
                    // For example result 2 gives the failure text followed by " ( ErrorCode: 2 )".
                    msg += " ( ErrorCode: " + result + " )";
                    Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                }
            dismissWaitDialog();
        }

    }

    /*
     **********************************************************************************************
     *                                      manage backup system
     **********************************************************************************************
     */

    // backup dasti ( manual )
    private void manageBackupManual()
    {
        // The task takes no arguments; the wait dialog appears in onPreExecute and is removed in
        // onPostExecute.
        new ManualBackupTask().execute();
    }

    /*
     **********************************************************************************************
     *
     *  resolve error 113
     *  - RESTORE
     *  - AutoBackup
     *  - ManualBackup
     *
     **********************************************************************************************
     */

    // check if app has problem for backup
    private boolean isError113()
    {
        // A new checker is made on every call, so the problem state is evaluated again on each
        // attempt, including replays after resolution.
        DataProblemChecker dataProblemChecker = new DataProblemChecker(mContext);
        return dataProblemChecker.hasProblem();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestAndroid11Permission(int checkType)
    {
        // The type is stored before the activity is opened, so onResolveProblem replays the action
        // that started this flow.
        this.permissionType = checkType;
        ContextHelper.prepare(mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            Intent intent = new Intent(mContext, AndroidDataProblemActivity.class);
            // The activity is started with an empty "page" extra, and only then is the
            // resolve-event subscription made.
            intent.putExtra("page", "");
            mContext.startActivity(intent);
        }
        this.observerResolveProblem();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void onResolveProblem(ResolveProblemEvent event) throws Exception
    {
        // Only an event whose source and action match both strings counts; any other event is
        // ignored and the subscription stays live.
        if ("errorDirectManager".equals(event.source)
                && "resolveProblem".equals(event.action))
        {
            // Disposing before the replay matters because the replayed action may start a new
            // resolve flow, which subscribes again.
            this.disposeObserver113();
            this.manageOperationAfterPermissionOrProblem113();
        }
    }

    private void emitAction() {
        // Passes an empty string, the tag "auto_backup" and the shared RxEventBus to e_2.f; it
        // runs on every granted permission event, whatever the request code.
        e_2.f("", "auto_backup", RxEventBus.getInstance());
    }

    /**
     * Asks only for confirmation; the export itself starts from behaviorDialogConfirmPressed when
     * STATUS_CONFIRMATION_BACKUP is the stored status.
     */
    private void getConfirmationOfUserForBackup()
    {
        if (this.isError113())
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                this.requestAndroid11Permission(MANUAL_BACKUP_PERMISSION);
            }
        }
        else
        {
            statusBehaviorDialog = STATUS_CONFIRMATION_BACKUP;
            showBehaviorDialog(getString(2131820909));
        }
    }

    /*
     **********************************************************************************************
     *         restore manual and auto ( manage scan all backup file and show in dialog)
     **********************************************************************************************
     */

    // restore Dasti va auto
    private void manageRestoreManual()
    {
        // Restore also waits for a data problem to be resolved; below API 23 a reported problem
        // blocks it with no message.
        if (this.isError113())
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                this.requestAndroid11Permission(RESTORE_PERMISSION);
            }
        }
        else
        {
            FragmentActivity activity = requireActivity();
            RestoreHelper manualRestore = new RestoreHelper(activity);
            manualRestore.restoreListener = this;
            BackupFileParser backupFileParser = new BackupFileParser(activity);
            String backupDirPath = manualRestore.backupDirPath;

            // rename old event backups to the manual backup name format
            String[] oldBackupFiles = new File(backupDirPath).list(new BackupFilenameFilter());
            if (oldBackupFiles != null && oldBackupFiles.length > 0)
            {
                for (String oldName : oldBackupFiles)
                {
                    // Strips "EventBackup" and ".MthBAK", turns dots into underscores and splits
                    // on them; "EventBackup1_2_3.MthBAK" gives parts "1", "2" and "3" for
                    // parseDate.
                    String[] dateParts = oldName.replace("EventBackup", "").replace(".MthBAK", "").replace(".", "_").split("_");
                    BackupDate date = backupFileParser.parseDate(dateParts[0], dateParts[1], dateParts[2]);
                    // Hour and minute are written as 0_0, so renamed files fit the six-part name
                    // pattern parsed below and are flagged isOldManual.
                    String newName = "ManualOld_" + date.year + "_" + date.month + "_" + date.day + "_0_0.bkf";
                    new File(backupDirPath + File.separator + oldName)
                            .renameTo(new File(backupDirPath + File.separator + newName));
                }
            }

            // Collects one entry per backup name; setting files are merged into these entries
            // below.
            ArrayList<BackupFileItem> items = new ArrayList<>();
            File backupDir = new File(backupDirPath);

            // backup files (.bkf)
            backupFileParser.listBackupFiles = true;
            String[] backupFiles = backupDir.list(backupFileParser);
            if (backupFiles != null && backupFiles.length > 0)
            {
                for (String name : backupFiles)
                {
                    BackupFileItem item = new BackupFileItem();
                    item.hasBackupFile = true;
                    item.hasSettingFile = false;
                    // A name can be flagged auto or old manual by its prefix; other names count as
                    // ordinary manual backups.
                    if (name.startsWith("Auto_"))
                        item.isAuto = true;
                    if (name.startsWith("ManualOld_"))
                        item.isOldManual = true;
                    item.fileName = name.substring(0, name.indexOf(".bkf"));
                    String[] nameParts = item.fileName.split("_");
                    // Names need at least six underscore parts: part 0 is the prefix, parts 1 to 3
                    // the date and 4 to 5 the time, as in "Auto_a_b_c_d_e". Shorter names, or ones
                    // whose date or time does not parse, are dropped.
                    if (nameParts.length > 5)
                    {
                        item.date = backupFileParser.parseDate(nameParts[1], nameParts[2], nameParts[3]);
                        item.time = backupFileParser.parseTime(nameParts[4], nameParts[5]);
                        if (item.date == null || item.time == null)
                            item = null;
                    }
                    else item = null;
                    if (item != null)
                        items.add(item);
                }
            }

            // setting files (.bks), merged into the backup with the same name
            backupFileParser.listBackupFiles = false;
            String[] settingFiles = backupDir.list(backupFileParser);
            if (settingFiles != null && settingFiles.length > 0)
            {
                for (String name : settingFiles)
                {
                    BackupFileItem item = new BackupFileItem();
                    item.hasBackupFile = false;
                    item.hasSettingFile = true;
                    if (name.startsWith("Auto_"))
                        item.isAuto = true;
                    // Setting files are parsed the same way but are never flagged isOldManual.
                    item.fileName = name.substring(0, name.indexOf(".bks"));
                    String[] nameParts = item.fileName.split("_");
                    if (nameParts.length > 5)
                    {
                        item.date = backupFileParser.parseDate(nameParts[1], nameParts[2], nameParts[3]);
                        item.time = backupFileParser.parseTime(nameParts[4], nameParts[5]);
                        if (item.date == null || item.time == null)
                            item = null;
                    }
                    else item = null;
                    if (item != null)
                    {
                        // Linear, case-insensitive search for a .bkf entry with the same base
                        // name; a match only sets hasSettingFile, and an unmatched setting file
                        // becomes its own entry.
                        int index = -1;
                        for (int i = 0; i < items.size(); i++)
                        {
                            if (items.get(i).hasBackupFile && items.get(i).fileName.equalsIgnoreCase(item.fileName))
                            {
                                index = i;
                                break;
                            }
                        }
                        if (index == -1)
                            items.add(item);
                        else
                            items.get(index).hasSettingFile = true;
                    }
                }
            }

            int size = items.size();
            BackupFileItem[] backupItems = new BackupFileItem[size];
            for (int i = 0; i < size; i++)
            {
                backupItems[i] = items.get(i);
                BackupFileItem item = backupItems[i];
                BackupDate date = item.date;
                BackupTime time = item.time;
                String title;
                // Old manual backups show only the date because their time was set to 0:00 at
                // rename; the others add a label and zero-padded time, so hour 9 and minute 5 give
                // "09:05".
                if (item.isOldManual)
                {
                    title = date.day + " " + backupFileParser.monthNames[date.month - 1] + " " + date.year + " ";
                }
                else
                {
                    title = date.day + " " + backupFileParser.monthNames[date.month - 1] + " " + date.year + " "
                            + backupFileParser.context.getString(2131821281) + " ";
                    title += (time.hour > 9 ? time.hour : ("0" + time.hour)) + ":";
                    title += time.minute > 9 ? time.minute : ("0" + time.minute);
                }
                if (item.isAuto)
                    title += " (" + backupFileParser.context.getString(2131820872) + ")";
                if (item.isOldManual)
                    title += " (" + backupFileParser.context.getString(2131822041) + ")";
                item.title = title;
            }
            // The same array is sorted below, so RestoreHelper's items and the titles shown stay
            // in the same order.
            manualRestore.backupItems = backupItems;

            if (size > 0)
            {
                TimeZone.getDefault();
                // sort newest backups first
                for (int i = 1; i < size; i++)
                {
                    for (int j = i - 1; j >= 0; j--)
                    {
                        BackupDate firstDate = backupItems[j].date;
                        BackupDate secondDate = backupItems[j + 1].date;
                        int dateOrder;
                        if (firstDate.year == secondDate.year && firstDate.month == secondDate.month
                                && firstDate.day == secondDate.day)
                            dateOrder = 0;
                        else if (firstDate.year <= secondDate.year
                                && (firstDate.year != secondDate.year || firstDate.month <= secondDate.month)
                                && (firstDate.year != secondDate.year || firstDate.month != secondDate.month
                                || firstDate.day <= secondDate.day))
                            dateOrder = 2;
                        else
                            dateOrder = 1;

                        BackupTime firstTime = backupItems[j].time;
                        BackupTime secondTime = backupItems[j + 1].time;
                        // Same rule for time, used only when the dates are equal: 0 equal, 2
                        // strictly earlier, 1 later.
                        int timeOrder = firstTime.hour == secondTime.hour && firstTime.minute == secondTime.minute ? 0
                                : firstTime.hour <= secondTime.hour
                                && (firstTime.hour != secondTime.hour || firstTime.minute <= secondTime.minute) ? 2 : 1;

                        if (dateOrder == 2 || dateOrder == 0 && timeOrder == 2)
                        {
                            BackupFileItem temp = backupItems[j + 1];
                            backupItems[j + 1] = backupItems[j];
                            backupItems[j] = temp;
                        }
                    }
                }

                int length = manualRestore.backupItems.length;
                String[] titles = new String[length];
                for (int i = 0; i < length; i++)
                    titles[i] = manualRestore.backupItems[i].title;

                GroupListDialog listDialog = new GroupListDialog(manualRestore.context);
                // manualRestore is the list handler and has this fragment as restoreListener, so a
                // selection leads back to onResultRestore.
                listDialog.setItems(manualRestore, titles, 0);
                listDialog.title = manualRestore.context.getString(2131820899);
                listDialog.show();
            }
            else
            {
                // An empty folder is reported as code 3 through the same listener path as a failed
                // restore.
                RestoreHelper.RestoreListener listener = manualRestore.restoreListener;
                if (listener != null)
                    listener.onResultRestore(3, false);
            }
        }
    }

    /*
     **********************************************************************************************
     *                                     show dialog reset setting
     **********************************************************************************************
     */

    //show reset setting
    private void manageResetSetting()
    {
        // The status must be set before the dialog shows, because the confirm callback reads it.
        this.statusBehaviorDialog = STATUS_RESET_SETTING;
        this.showBehaviorDialog(getString(2131821872));
    }

    /*
     **********************************************************************************************
     *                                      auto backup setting dialog
     **********************************************************************************************
     */


    //show dialog auto backup setting
    private void manageShowDialogAutoBackupSetting()
    {
        // Prefilled from the current schedule; on save the dialog calls onChangeAutoBackupSetting
        // on this fragment.
        AutoBackupSettingDialog autoBackupSettingDialog = new AutoBackupSettingDialog(mContext);
        autoBackupSettingDialog.date = autoBackupTimeItem.date;
        autoBackupSettingDialog.time = autoBackupTimeItem.time;
        autoBackupSettingDialog.dayIndex = autoBackupTimeItem.dayIndex;
        autoBackupSettingDialog.repeatText = autoBackupTimeItem.repeatText;
        autoBackupSettingDialog.listener = this;
        autoBackupSettingDialog.show();
    }


    //show dialog confirm for reset or manual backup
    private void showBehaviorDialog(String message)
    {
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        dialog.listener = this;
        // Type 0 for this fragment's confirmations; onResultRestore uses type 1 with
        // resultNotifier as its listener.
        dialog.type = 0;
        String title = mContext.getString(2131821726);
        dialog.setTitleAndMessage(title, message);
        dialog.show();
    }

    private void manageOperationAfterPermissionOrProblem113()
    {
        // Manual backup and restore first call setAutoBackupStatus(true), which sets isAuto to 1
        // and redraws; auto backup re-enters manageChangeStatusOfAutoBackup, which checks for a
        // problem again. A zero permissionType does nothing.
        switch (permissionType)
        {
            case MANUAL_BACKUP_PERMISSION:
                setAutoBackupStatus(true);
                getConfirmationOfUserForBackup();
                break;
            case AUTO_BACKUP_PERMISSION:
                manageChangeStatusOfAutoBackup();
                break;
            case RESTORE_PERMISSION:
                setAutoBackupStatus(true);
                manageRestoreManual();
                break;
            default:
                break;
        }
    }

    //reset setting
    private void resetPreferences()
    {
        PreferenceResetter preferenceResetter = new PreferenceResetter(mContext);
        // clear is applied first, and the flag is then committed on the same preferences, so the
        // flag stays in place after the clear.
        preferenceResetter.preferences.sharedPreferences.edit().clear().apply();
        SharedPreferences.Editor editor = preferenceResetter.preferences.sharedPreferences.edit();
        editor.putBoolean("resetSettingByUser", true);
        editor.commit();
        SettingsStore settingsStore = SettingsStore.getInstance(mContext);
        // Saves back what SettingsStore loads, then restoreDefaults runs on the cleared
        // preferences.
        settingsStore.save(settingsStore.load());
        preferenceResetter.restoreDefaults();

        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags replaces the CLEAR_TOP added above, so the splash starts with only NEW_TASK and
        // CLEAR_TASK, which empties the current task before the restart.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    private boolean needPermission()
    {
        // Only WRITE_EXTERNAL_STORAGE is checked; the same single permission is what
        // checkPermission requests.
        return !PermissionChecker.hasPermissions(mContext,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    private void saveChangeAutoBackupSetting()
    {
        boolean[] daysValue = new boolean[7];
        // Marks only the chosen weekday; dayIndex must be 0 to 6, or this throws
        // ArrayIndexOutOfBoundsException.
        daysValue[autoBackupTimeItem.dayIndex] = true;

        autoBackupTimeItem.selectedDays = daysValue;
        AutoBackupDb autoBackupDb = AutoBackupDb.getInstance(mContext);
        // Rewrites the row by its id with every field of the in-memory item, then syncs the backup
        // settings.
        autoBackupDb.updateSettings(autoBackupTimeItem.id,
                autoBackupTimeItem.date,
                autoBackupTimeItem.dayIndex,
                autoBackupTimeItem.enabled,
                autoBackupTimeItem.time,
                autoBackupTimeItem.notify,
                autoBackupTimeItem.vibrate,
                autoBackupTimeItem.repeatText,
                autoBackupTimeItem.selectedDays);

        new BackupSyncer(null).sync(mContext);
    }

    /*
      **********************************************************************************************
     *                                      observe for permission
     **********************************************************************************************
     */

    private void observePermissionGranted()
    {
        // Any earlier subscription is disposed first, so only one permission handler is live per
        // request.
        this.disposeObserver();

        disposable = RxService
                .getInstance()
                .subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(PermissionEvent e) throws Exception
    {
        if (e.granted)
        {
            this.emitAction();
            // Only request code 200, the one checkPermission uses, replays the stored action; then
            // the subscription is disposed. A denial leaves it live and turns auto backup off.
            if (e.requestCode == 200)
            {
                this.disposeObserver();
                this.manageOperationAfterPermissionOrProblem113();
            }
        }
        else
        {
            this.setAutoBackupStatus(false);
        }
    }

    private void disposeObserver()
    {
        if (disposable != null)
            if (!disposable.isDisposed())
                disposable.dispose();
    }

    /*
     **********************************************************************************************
     *                                      set status backup setting
     **********************************************************************************************
     */

    private void setAutoBackupStatus(boolean isAuto)
    {
        // Passing a null where clause updates every row of AutoBackup_tbl; enabled is stored as 1
        // and disabled as -1.
        AutoBackupDb autoBackupDb = AutoBackupDb.getInstance(mContext);
        ContentValues values = new ContentValues();
        values.put("isAuto", isAuto ? 1 : -1);
        autoBackupDb.getDatabase().update("AutoBackup_tbl", values, null, null);

        // sync backup setting
        new BackupSyncer(null).sync(mContext);

        // Reloading keeps the in-memory item in step with the table before the UI is redrawn from
        // it; the redraw is driven by the isAuto argument.
        autoBackupTimeItem = AutoBackupDb.getInstance(mContext).getSettings();

        manageActiveBackupUI(isAuto);
    }

    /*
     **********************************************************************************************
     *                                      request permission
     **********************************************************************************************
     */

    private void checkPermissionManualBackup()
    {
        // The three checkPermission variants differ only in the title and message strings shown
        // with the request.
        String title = getString(2131822088);
        String message = getString(2131822087);

        checkPermission(title, message);
    }

    private void checkPermissionRestore()
    {
        String title = getString(2131822090);
        String message = getString(2131822089);

        checkPermission(title, message);
    }

    private void checkPermissionAutoBackup()
    {
        String title = getString(2131822086);
        String message = getString(2131822085);
        checkPermission(title, message);
    }

    private void checkPermission(String titleRequest, String messageRequest)
    {
        // The subscription is made before the request is issued, so the result event has a handler
        // when it arrives.
        this.observePermissionGranted();

        PermissionRequest request = new PermissionRequest();

        request.context = mContext;
        // Must stay 200, because onPermissionResult replays only events with this code.
        request.requestCode = 200;
        request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        request.title = titleRequest;
        request.message = messageRequest;
        request.rationale = getString(2131822400);
        request.setDeniedText(mContext.getString(2131821309), mContext.getString(2131822093));
        request.setSettingsText(mContext.getString(2131821309), mContext.getString(2131822319));
        request.request();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void observerResolveProblem()
    {
        // Disposing first keeps a single resolve handler even when the flow is started again.
        disposeObserver113();
        disposableError113 = RxEventBus.getInstance().subscribe(this::onResolveProblem);
    }

    private void disposeObserver113()
    {
        // The field is cleared only after a live subscription is disposed; an already disposed one
        // is left in place.
        if (disposableError113 != null)
            if (!disposableError113.isDisposed())
            {
                disposableError113.dispose();
                disposableError113 = null;
            }
    }

}
