/*
 * Reacts to the values observed by the backup and restore screen, one kind of value per instance.
 * The id fixed at construction selects a switch branch; obj is cast to the type that branch
 * expects, and the branch then updates views in the fragment's binding or fills and builds a
 * dialog. Dialogs and the restore strategy are late-set fields on the fragment or its
 * ServiceContext. Each read is null-checked and reported through LateinitChecks with the field's
 * name. Every branch returns VoidResult.INSTANCE, so only side effects matter.
 */
package unnamed;

import dialog.WarningDialog;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;

import app.date.TimeOfDay;

import kotlin.jvm.internal.Intrinsics;
import app.calendar2.PackageInstallChecker;
import dialog.DialogBuilder;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

import java.io.File;

public final class BackupStateHandler implements Mapper {
    /**
     * Branch selector: 0 through 15 have their own cases, and every other value runs the help
     * branch. An id paired with the wrong observed type fails with ClassCastException at the cast.
     */
    public final int id;
    public final BackupRestoreFragment fragment;

    public BackupStateHandler(BackupRestoreFragment backupRestoreFragment, int id) {
        this.id = id;
        this.fragment = backupRestoreFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        BackupRestoreFragment backupRestoreFragment = this.fragment;
        switch (id) {
            case 0:
                // Restore outcome code. getClass on the boxed value throws NullPointerException
                // for a null result before any dialog work starts.
                Integer num = (Integer) obj;
                BackupRestoreFragment.Companion companion = BackupRestoreFragment.Companion;
                num.getClass();
                int restoreResult = num.intValue();
                // The ServiceContext kept in permissionResultLauncher supplies the context and
                // both restore dialogs; when it is null, the uninitialized report names
                // restoreMessage.
                ServiceContext serviceContext = backupRestoreFragment.permissionResultLauncher;
                if (serviceContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("restoreMessage");
                    throw null;
                }
                Context context = serviceContext.context;
                // Code 1 is the only success; every other code, unknown ones included, takes the
                // error-dialog branch.
                if (restoreResult == 1) {
                    BackupPaths.Companion.getClass();
                    File backupDirectory = new File(BackupPaths.Companion.getBackupDirectory(context));
                    // Cleanup is skipped when the backup path is absent or is not a directory. The
                    // boolean from delete is ignored, so a file that cannot be removed stays in
                    // place.
                    if (backupDirectory.exists() && backupDirectory.isDirectory()) {
                        File[] files = backupDirectory.listFiles();
                        files.getClass();
                        // Everything except zip archives is removed.
                        for (File file : files) {
                            String name = file.getName();
                            name.getClass();
                            // Example: backup.zip is kept and settings.tmp is deleted.
                            if (!StringUtils2.endsWith(name, ".zip", false)) {
                                file.delete();
                            }
                        }
                    }
                    // The PackageInstallChecker singleton is only null-checked; notifyChange is static and
                    // takes the context directly.
                    PackageInstallChecker appInstance = PackageInstallChecker.getInstance();
                    EventType eventType = EventType.RESTORE;
                    appInstance.getClass();
                    PackageInstallChecker.notifyChange(context, eventType);
                    String string = context.getString(R.string.message_restore_setting_backup);
                    string.getClass();
                    String restoreMessage = TextConverter.convert(string);
                    Repository restoreSuccessDialog = serviceContext.restoreSuccessDialog;
                    if (restoreSuccessDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("restoreSuccessDialog");
                        throw null;
                    }
                    DialogBuilder builder = restoreSuccessDialog.builder;
                    builder.title = context.getString(R.string.information_str);
                    builder.message = restoreMessage;
                    // Not cancelable, so the user leaves the success dialog only through its
                    // restart button, whose listener is ActionHandler variant 12 on the same
                    // ServiceContext.
                    builder.cancelable = false;
                    builder.positiveText = context.getString(R.string.restart);
                    builder.positiveListener = new ActionHandler(serviceContext, 12);
                    builder.show();
                } else {
                    context.getString(R.string.understand);
                    String str = "";
                    // Maps the failure code to a message: 3 gives notFoundBackupFile, and 2, 4, 5
                    // or 7 give restoreFailed. Codes not listed keep the initial value.
                    switch (restoreResult) {
                        case 2:
                        case 4:
                        case 5:
                        case 7:
                            str = context.getString(R.string.restoreFailed);
                            break;
                        case 3:
                            str = context.getString(R.string.notFoundBackupFile);
                            break;
                        case 6:
                            str = context.getString(R.string.emptyBackupRecord);
                            break;
                        case 8:
                            str = context.getString(R.string.notSelectBackupFile);
                            break;
                        case 9:
                            str = context.getString(R.string.invalidBackupFile);
                            break;
                    }
                    str.getClass();
                    ErrorStateView restoreErrorDialog = serviceContext.restoreErrorDialog;
                    if (restoreErrorDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("restoreErrorDialog");
                        throw null;
                    }
                    DialogBuilder builder2 = restoreErrorDialog.builder;
                    builder2.title = context.getString(R.string.information_str);
                    builder2.message = str;
                    // Unlike the success dialog, this one can be cancelled by the user.
                    builder2.cancelable = true;
                    builder2.positiveText = context.getString(R.string.understand);
                    builder2.show();
                }
                return VoidResult.INSTANCE;
            case 1:
                Boolean confirmationRequested = (Boolean) obj;
                BackupRestoreFragment.Companion companion12 = BackupRestoreFragment.Companion;
                // Only a true value triggers the warning; false does nothing.
                if (confirmationRequested.booleanValue()) {
                    backupRestoreFragment.showConfirmationWarning();
                }
                return VoidResult.INSTANCE;
            case 2:
                Boolean bool2 = (Boolean) obj;
                OptionBinding optionBinding = backupRestoreFragment.binding;
                optionBinding.getClass();
                MaterialCheckBox materialCheckBox = optionBinding.checkBox;
                bool2.getClass();
                // The checkbox is set first, so updateNextBackupText runs after the new state is
                // on screen.
                materialCheckBox.setChecked(bool2.booleanValue());
                backupRestoreFragment.updateNextBackupText();
                return VoidResult.INSTANCE;
            case 3:
                BackupState.Info info = (BackupState.Info) obj;
                OptionBinding optionBinding2 = backupRestoreFragment.binding;
                optionBinding2.getClass();
                // The more label is reset on every emission, even when info is null and the rest
                // is skipped.
                optionBinding2.moreText.setText(backupRestoreFragment.loadString(R.string.bs_more));
                if (info == null) {
                    return VoidResult.INSTANCE;
                }
                OptionBinding optionBinding3 = backupRestoreFragment.binding;
                optionBinding3.getClass();
                IranSansLightTextView iranSansLightTextView = optionBinding3.statusText;
                // The latest info is kept on the fragment, in viewModelFactory, before any view is
                // changed.
                backupRestoreFragment.viewModelFactory = info;
                if (info.visible) {
                    // 0 and 8 are View.VISIBLE and View.GONE; the status text is shown only while
                    // info.visible is true.
                    iranSansLightTextView.setVisibility(0);
                    PaymentResult paymentResult = info.lastBackup;
                    if (paymentResult != null) {
                        AbstractDate abstractDate = (AbstractDate) paymentResult.first;
                        Integer num2 = abstractDate.year;
                        Integer num3 = abstractDate.month;
                        Integer num4 = abstractDate.day;
                        TimeOfDay prayTime = (TimeOfDay) paymentResult.second;
                        int hour = prayTime.hour;
                        // Hour and minute are padded to two digits: hour 9 and minute 5 become 09
                        // and 05, while 14 stays 14. Year, month and day are passed to the format
                        // as unpadded Integers.
                        String hourText = hour < 10 ? TextJoiner.join("0", hour) : String.valueOf(hour);
                        int minute = prayTime.minute;
                        String dateTimeText = backupRestoreFragment.loadFormattedString(R.string.backup_date_time_format, num2, num3, num4, hourText,
                                minute < 10 ? TextJoiner.join("0", minute) : String.valueOf(minute));
                        dateTimeText.getClass();
                        iranSansLightTextView.setText(dateTimeText);
                        OptionBinding optionBinding4 = backupRestoreFragment.binding;
                        optionBinding4.getClass();
                        // The folder icon shows whether a last backup exists: the accept icon
                        // here, the remove icon when lastBackup is null.
                        optionBinding4.folderIcon.setImageResource(R.drawable.ic_folder_accept);
                    } else {
                        iranSansLightTextView.setText(backupRestoreFragment.loadString(R.string.backupFileNotExist));
                        OptionBinding optionBinding5 = backupRestoreFragment.binding;
                        optionBinding5.getClass();
                        optionBinding5.folderIcon.setImageResource(R.drawable.folder_remove);
                    }
                } else {
                    iranSansLightTextView.setVisibility(8);
                }
                return VoidResult.INSTANCE;
            case 4:
                OptionValue optionValue = (OptionValue) obj;
                BackupRestoreFragment.Companion companion2 = BackupRestoreFragment.Companion;
                // When enabled, the internet selection dialog opens with a callback bound to this
                // fragment. Otherwise optionValue.number is loaded as a string resource into the
                // status text, which is then marked selected.
                if (optionValue.enabled) {
                    SelectInternetDialog selectInternetDialog = SelectInternetDialog.newInstance();
                    selectInternetDialog.setListener(new InternetSelectionCallback(backupRestoreFragment));
                    selectInternetDialog.show(backupRestoreFragment.getChildManager(), null);
                } else {
                    OptionBinding optionBinding6 = backupRestoreFragment.binding;
                    optionBinding6.getClass();
                    IranSansLightTextView iranSansLightTextView2 = optionBinding6.statusText;
                    iranSansLightTextView2.setText(backupRestoreFragment.loadString(optionValue.number));
                    iranSansLightTextView2.setSelected(true);
                }
                return VoidResult.INSTANCE;
            case 5:
                Boolean bool3 = (Boolean) obj;
                OptionBinding optionBinding7 = backupRestoreFragment.binding;
                optionBinding7.getClass();
                SwipeRefreshLayout swipeRefreshLayout = optionBinding7.swipeRefresh;
                bool3.getClass();
                // Mirrors the boolean into the pull-to-refresh spinner; a null Boolean throws at
                // getClass.
                swipeRefreshLayout.setRefreshing(bool3.booleanValue());
                return VoidResult.INSTANCE;
            case 6:
                BackupFileDetails[] backupFileDetailsArr = (BackupFileDetails[]) obj;
                ConfigProvider2 restoreStrategy = backupRestoreFragment.restoreStrategy;
                if (restoreStrategy == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("restoreStrategy");
                    throw null;
                }
                // The file list opens only when the strategy reports a connection and the array is
                // non-null; a StorageRepository strategy never opens it. restoreStrategy is
                // re-read and null-checked at each use. The sheet's last argument is true only for
                // LocalBackupStorage.
                if (restoreStrategy.isConnected() && backupFileDetailsArr != null) {
                    ConfigProvider2 currentStrategy = backupRestoreFragment.restoreStrategy;
                    if (currentStrategy == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("restoreStrategy");
                        throw null;
                    }
                    if (!(currentStrategy instanceof StorageRepository)) {
                        FileSelectionCallback fileSelectionCallback = new FileSelectionCallback(backupRestoreFragment);
                        ConfigProvider2 selectedStrategy = backupRestoreFragment.restoreStrategy;
                        if (selectedStrategy == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("restoreStrategy");
                            throw null;
                        }
                        new BackupFileListBottomSheet(fileSelectionCallback, backupFileDetailsArr, selectedStrategy instanceof LocalBackupStorage).showDialog(backupRestoreFragment.getChildManager(), null);
                    }
                }
                return VoidResult.INSTANCE;
            case 7:
                DeleteBackupResponse deleteBackupResponse = (DeleteBackupResponse) obj;
                BackupRestoreFragment.Companion companion3 = BackupRestoreFragment.Companion;
                // A null response is ignored. On success the response message goes into
                // successDialog and the login UI is refreshed; on failure it goes into errorDialog
                // with a confirm button and the negative text cleared.
                if (deleteBackupResponse != null) {
                    if (deleteBackupResponse.getSuccess()) {
                        String message = deleteBackupResponse.getMessage();
                        Repository successDialog = backupRestoreFragment.successDialog;
                        if (successDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("successDialog");
                            throw null;
                        }
                        DialogBuilder builder3 = successDialog.builder;
                        builder3.message = message;
                        builder3.show();
                        backupRestoreFragment.updateLoginUi();
                    } else {
                        String message2 = deleteBackupResponse.getMessage();
                        ErrorStateView errorDialog = backupRestoreFragment.errorDialog;
                        if (errorDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("errorDialog");
                            throw null;
                        }
                        DialogBuilder builder4 = errorDialog.builder;
                        builder4.message = message2;
                        builder4.positiveText = backupRestoreFragment.loadString(R.string.confirm);
                        builder4.negativeText = null;
                        builder4.show();
                    }
                }
                return VoidResult.INSTANCE;
            case 8:
                String str2 = (String) obj;
                BackupRestoreFragment.Companion companion4 = BackupRestoreFragment.Companion;
                str2.getClass();
                WarningDialog confirmationDialog = backupRestoreFragment.restoreConfirmationInfoDialog;
                if (confirmationDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("restoreConfirmationInfoDialog");
                    throw null;
                }
                DialogBuilder builder5 = confirmationDialog.builder;
                builder5.title = backupRestoreFragment.loadString(R.string.information_str);
                // The string is parsed as HTML for the confirmation info dialog. The confirm
                // button gets listener variant 4, the negative one variant 5, and the
                // negative text is the cancel label.
                builder5.spannedMessage = HtmlParser.fromHtml(63, str2);
                builder5.positiveText = backupRestoreFragment.loadString(R.string.confirm);
                builder5.positiveListener = new BackupFragmentListener(backupRestoreFragment, 4);
                builder5.negativeText = backupRestoreFragment.loadString(R.string.enseraf_fa);
                builder5.negativeListener = new BackupFragmentListener(backupRestoreFragment, 5);
                builder5.show();
                return VoidResult.INSTANCE;
            case 9:
                Boolean bool4 = (Boolean) obj;
                BackupRestoreFragment.Companion companion5 = BackupRestoreFragment.Companion;
                // Shown only for true: the backup was cancelled because of an encryption error.
                if (bool4.booleanValue()) {
                    ErrorStateView errorDialog2 = backupRestoreFragment.errorDialog;
                    if (errorDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("errorDialog");
                        throw null;
                    }
                    DialogBuilder builder6 = errorDialog2.builder;
                    builder6.title = backupRestoreFragment.loadString(R.string.information_str);
                    builder6.message = backupRestoreFragment.loadString(R.string.backup_was_canceled_due_to_encryption_error);
                    builder6.positiveText = backupRestoreFragment.loadString(R.string.understand);
                    builder6.show();
                }
                return VoidResult.INSTANCE;
            case 10:
                boolean showProgress = ((Boolean) obj).booleanValue();
                BackupRestoreFragment.Companion companion6 = BackupRestoreFragment.Companion;
                // The loading dialog appears only for true while the view is active. A false
                // value, or an inactive view, only dismisses and clears the held dialog.
                if (showProgress && backupRestoreFragment.isViewActive) {
                    DismissibleDialog previousDialog = backupRestoreFragment.loginManagerHolder;
                    // Any earlier dialog is dismissed before a new one is made, so
                    // loginManagerHolder holds at most one.
                    if (previousDialog != null) {
                        previousDialog.dismiss();
                    }
                    backupRestoreFragment.loginManagerHolder = null;
                    int action = backupRestoreFragment.pendingAction;
                    // pendingAction picks the texts: 0 gives get_backup with upload progress, 1
                    // gives restore with download progress, and any other value gives deleteBackup
                    // with delete progress.
                    String titleText = action != 0 ? action != 1 ? backupRestoreFragment.loadString(R.string.deleteBackup) : backupRestoreFragment.loadString(R.string.restore) : backupRestoreFragment.loadString(R.string.get_backup);
                    titleText.getClass();
                    int progressAction = backupRestoreFragment.pendingAction;
                    String progressText = progressAction != 0 ? progressAction != 1 ? backupRestoreFragment.loadString(R.string.delete_backup_progress) : backupRestoreFragment.loadString(R.string.download_backup_progress) : backupRestoreFragment.loadString(R.string.upload_backup_progress);
                    progressText.getClass();
                    LoadingTexts loadingTexts = new LoadingTexts(titleText, progressText);
                    Context dialogContext = backupRestoreFragment.obtainContext();
                    LoadingDialog loadingDialog = new LoadingDialog(loadingTexts, dialogContext);
                    // Not cancelable, so it stays up until a later false emission or a new loading
                    // dialog dismisses it through loginManagerHolder.
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                    backupRestoreFragment.loginManagerHolder = loadingDialog;
                } else {
                    DismissibleDialog currentDialog = backupRestoreFragment.loginManagerHolder;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                    }
                    backupRestoreFragment.loginManagerHolder = null;
                }
                return VoidResult.INSTANCE;
            case 11:
                Boolean bool5 = (Boolean) obj;
                BackupRestoreFragment.Companion companion7 = BackupRestoreFragment.Companion;
                Context notificationContext = backupRestoreFragment.obtainContext();
                BackupNotificationHelper notificationHelper = new BackupNotificationHelper(notificationContext);
                // The Boolean is not read, so any emission cancels notification 1085 through the
                // helper's NotificationManager. An exception while getting or using the manager is
                // printed and swallowed, so the branch still returns normally.
                try {
                    ((NotificationManager) notificationHelper.notificationManager.getValue()).cancel(1085);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return VoidResult.INSTANCE;
            case 12:
                Boolean bool6 = (Boolean) obj;
                BackupRestoreFragment.Companion companion8 = BackupRestoreFragment.Companion;
                EventSubscription subscription = backupRestoreFragment.alarmPermissionState;
                // A live subscription is cancelled before a new event-bus listener, variant 7, is
                // registered, so repeated emissions leave only one subscription. A VIEW intent
                // with the app's auth logout URI is then launched.
                if (subscription != null && !subscription.isCancelled()) {
                    EventSubscription activeSubscription = backupRestoreFragment.alarmPermissionState;
                    activeSubscription.getClass();
                    SubscriptionCleaner.cancel(activeSubscription);
                }
                backupRestoreFragment.alarmPermissionState = AppEventBus.getInstance().subscribe(new BackupFragmentListener(backupRestoreFragment, 7));
                Uri uri = Uri.parse("badesaba://auth?logout");
                backupRestoreFragment.launchIntent(new Intent("android.intent.action.VIEW", uri));
                return VoidResult.INSTANCE;
            case 13:
                String str3 = (String) obj;
                BackupRestoreFragment.Companion companion9 = BackupRestoreFragment.Companion;
                String informationTitle = backupRestoreFragment.loadString(R.string.information_str);
                informationTitle.getClass();
                str3.getClass();
                String understandText = backupRestoreFragment.loadString(R.string.understand);
                understandText.getClass();
                Repository successDialog2 = backupRestoreFragment.successDialog;
                if (successDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("successDialog");
                    throw null;
                }
                DialogBuilder builder7 = successDialog2.builder;
                builder7.title = informationTitle;
                builder7.message = str3;
                builder7.positiveText = understandText;
                builder7.show();
                // After the success dialog is built, BackupSucceed is emitted on the view model's
                // event channel and the login UI is refreshed.
                backupRestoreFragment.getViewModel().eventChannel.emit(BackupEvent.BackupSucceed);
                backupRestoreFragment.updateLoginUi();
                return VoidResult.INSTANCE;
            case 14:
                PaymentResult2 paymentResult2 = (PaymentResult2) obj;
                BackupRestoreFragment.Companion companion10 = BackupRestoreFragment.Companion;
                String str4 = paymentResult2.message;
                // A null or empty message means no dialog. The title joins the error label, a
                // space and the result title; for example, Error and Upload give Error Upload.
                if (str4 == null || str4.length() == 0) {
                    return VoidResult.INSTANCE;
                }
                ErrorStateView errorDialog3 = backupRestoreFragment.errorDialog;
                if (errorDialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorDialog");
                    throw null;
                }
                DialogBuilder builder8 = errorDialog3.builder;
                builder8.title = ViewUtils2.concat3(backupRestoreFragment.loadString(R.string.error_str), " ", paymentResult2.title);
                builder8.message = paymentResult2.message;
                builder8.show();
                return VoidResult.INSTANCE;
            case 15:
                PaymentResult2 paymentResult22 = (PaymentResult2) obj;
                BackupRestoreFragment.Companion companion11 = BackupRestoreFragment.Companion;
                // Runs only while the view is active. The payload is cast to Callback after the
                // dialog is built and its value is stored in notificationShown, so any other
                // payload type throws ClassCastException.
                if (backupRestoreFragment.isViewActive) {
                    ErrorStateView errorDialog4 = backupRestoreFragment.errorDialog;
                    if (errorDialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("errorDialog");
                        throw null;
                    }
                    DialogBuilder builder9 = errorDialog4.builder;
                    builder9.title = paymentResult22.title;
                    builder9.message = paymentResult22.message;
                    builder9.positiveText = backupRestoreFragment.loadString(R.string.confirm);
                    builder9.positiveListener = new BackupFragmentListener(backupRestoreFragment, 8);
                    builder9.show();
                    backupRestoreFragment.notificationShown = ((Callback) paymentResult22.payload).value;
                }
                return VoidResult.INSTANCE;
            default:
                // Default branch: a true value opens the help dialog, and false does nothing.
                Boolean helpRequested = (Boolean) obj;
                BackupRestoreFragment.Companion companion13 = BackupRestoreFragment.Companion;
                if (helpRequested.booleanValue()) {
                    backupRestoreFragment.showHelpDialog();
                }
                return VoidResult.INSTANCE;
        }
    }
}
