/*
 * Runs a runtime-permission request from start to finish for a caller that starts it with extras.
 * onCreate reads the permission list, messages, button texts, actions, links, cancel flags and
 * request code, then either reports success at once or shows an explanation dialog or the system
 * request. The system result, a deny dialog, a never-ask dialog or a return from the app's
 * settings screen each end in a PermissionResultEvent posted on EventBus with the request code,
 * and the activity finishes. A map saved as JSON in AppSettings records which permissions were
 * already requested, so that a later refusal with no rationale is treated as never-ask-again.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.gson.Gson;

import permission.PermissionResultEvent;

import dialog.DialogBuilder;
import dialog.InfoDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import eventbus.EventBus;
import app.location3.AppSettings;

public class CheckPermissionsActivity extends Hilt_CheckPermissionsActivity {

    public static final int PERMISSIONS_WRITE_EXTERNAL_STORAGE = 200;

    public static final int PERMISSIONS_READ_CALENDAR = 300;

    public static final int PERMISSIONS_LOCATION = 500;

    /**
     * Request code for the settings screen, matched in onActivityResult; it is separate from the
     * caller's request code.
     */
    private static final int REQUEST_PERMISSION_SETTING = 5000;

    /**
     * Extra holding the caller's request code; it is read with a default of -1 and passed both to
     * the system request and to every emitted event.
     */
    public static final String PERMISSION_REQUEST_CODE_KEY = "request_key";

    /**
     * Dialog type values: stored in dialogType, switched on by runAction, manageBackPress and
     * setBuilderNegativeButton, and carried in result events.
     */
    public static final int EXPLANATION_DIALOG = 0;
    public static final int DENY_DIALOG = 1;
    public static final int NEVER_ASK_DIALOG = 2;

    // permission statement messages
    public static final String PERMISSION_KEY = "permission_key";
    public static final String DENY_MESSAGE_KEY = "permission_message_key";
    public static final String EXPLANATION_MESSAGE_KEY = "permission_explanation_key";
    public static final String NEVER_ASK_AGAIN_MESSAGE_KEY = "neverAskAgain_key";

    // permission buttons
    public static final String LEFT_DENY_BUTTON_KEY = "leftDenyButtonKey";
    public static final String LEFT_DENY_ACTION_KEY = "leftDenyActionKey";
    public static final String RIGHT_DENY_BUTTON_KEY = "cancelDenyActionKey";
    public static final String RIGHT_DENY_ACTION_KEY = "cancelDenyButtonKey";

    public static final String LEFT_EXP_BUTTON_KEY = "leftExpButtonKey";
    public static final String LEFT_EXP_ACTION_KEY = "leftExpActionKey";
    public static final String RIGHT_EXP_BUTTON_KEY = "cancelExpActionKey";
    public static final String RIGHT_EXP_ACTION_KEY = "cancelExpButtonKey";

    public static final String LEFT_NEVER_ASK_BUTTON_KEY = "leftNeverAskButtonKey";
    public static final String LEFT_NEVER_ASK_ACTION_KEY = "leftNeverAskActionKey";
    public static final String RIGHT_NEVER_ASK_BUTTON_KEY = "cancelNeverAskActionKey";
    public static final String RIGHT_NEVER_ASK_ACTION_KEY = "cancelNeverAskButtonKey";

    // cancel action key and cancel state
    public static final String DENY_CANCALBLE_KEY = "denyCancelAble";
    public static final String NEVER_ASK_CANCELABLE_KEY = "neverAskCancelAble";
    public static final String EXP_CANCELABLE_KEY = "expCancelAble";

    // actions
    public static final String SETTING_ACTION = "setting_action";
    /**
     * BACK_BUTTON is reported as the action when a cancelable dialog is dismissed, or when the
     * settings screen returns with a permission still missing.
     */
    public static final String BACK_BUTTON = "backPress";
    public static final String BACK_BUTTON_ACTION = "backButtonAction";
    /**
     * Button values reported in events; the positive dialog button runs LEFT_BUTTON and the
     * negative one runs RIGHT_BUTTON.
     */
    public static final String LEFT_BUTTON = "left";
    public static final String RIGHT_BUTTON = "right";

    // links
    public static final String RIGHT_DENY_LINK_KEY = "rightDenyLink";
    public static final String LEFT_DENY_LINK_KEY = "leftDenyLink";
    public static final String RIGHT_EXP_LINK_KEY = "rightExpLink";
    public static final String LEFT_EXP_LINK_KEY = "leftExpLink";
    public static final String RIGHT_NEVER_ASK_LINK_KEY = "rightNeverAskLink";
    public static final String LEFT_NEVER_ASK_LINK_KEY = "leftNeverAskLink";

    /**
     * Text fields stay empty unless the extras supply them; an empty message means its dialog is
     * skipped, as decided in initVariable.
     */
    private String denyMessage = "";
    private boolean denyCancelable;
    private String leftDenyButton = "";
    private String leftDenyAction = "";
    private String rightDenyButton = "";
    private String rightDenyAction = "";

    private String leftExpButton = "";
    private String leftExpAction = "";
    private boolean expCancelable;
    private String rightExpButton = "";
    private String rightExpAction = "";

    private String leftNeverAskButton = "";
    private String leftNeverAskAction = "";
    private boolean neverAskCancelable;
    private String rightNeverAskButton = "";
    private String rightNeverAskAction = "";

    /**
     * Permissions to request; if the extra is missing this stays null and checkPermission takes no
     * step.
     */
    private String[] allPermission;
    private String explanationMessage = "";
    private boolean hasDenyMessage = false;
    private boolean hasExplanationMessage = false;
    private String neverAskAgainMessage = "";
    private boolean hasNeverAskAgainMessage = false;
    /**
     * Caller's request code, -1 if absent; copied into each PermissionResultEvent so the caller
     * can match the result to its request.
     */
    private int requestCode;
    /**
     * Type of the last dialog shown by showDialog; read when a dialog is cancelled and when the
     * settings screen returns.
     */
    private int dialogType;

    private String rightDenyLink = "";
    private String leftDenyLink = "";
    private String rightExpLink = "";
    private String leftExpLink = "";
    private String rightNeverAskLink = "";
    private String leftNeverAskLink = "";

    public static final String MANAGE_PERMISSION_URI = "badesaba://setting?tab=10";

    /**
     * Maps a permission name to whether it has been requested before. It is loaded from prefs in
     * onCreate and saved whenever a system result arrives, and only the first permission of each
     * request is recorded.
     */
    private HashMap<String, Boolean> permissionHashMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read before initVariable derives the has-message flags from them, and the
        // saved map must be loaded before checkPermission consults it.
        getBundle();
        initVariable();
        permissionHashMap = getPermissionHashMap();
        checkPermission(allPermission);
    }

    /**
     * request for multiple permissions
     *
     * @param permissions required permissions
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean requestMultiplePermissions(String[] permissions) {
        // Only permissions not yet granted are requested; for example, with A granted and B not,
        // only B is asked.
        List<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        try {
            //ask the need permission
            String[] requestPermissions = new String[remainingPermissions.size()];
            remainingPermissions.toArray(requestPermissions);

            // The first remaining permission decides the case. If it was requested before and
            // Android no longer asks for a rationale, the user chose not to be asked again, so the
            // system dialog would not appear. The saved flag tells this apart from a first
            // request, where the rationale check is also false.
            if (getPermissionDialogShow(requestPermissions[0]) && !shouldShowRequestPermissionRationale(requestPermissions[0])) {
                if (!hasNeverAskAgainMessage) {
                    // With no never-ask message the flow ends here, and the false return tells
                    // runAction not to emit a second event.
                    emitPermissionResult(false);
                    finish();
                    return false;
                } else
                    showDialog(NEVER_ASK_DIALOG, neverAskAgainMessage, leftNeverAskButton, rightNeverAskButton, neverAskCancelable);
            } else
                requestPermissions(requestPermissions, requestCode);
        } catch (Exception e) {
            // When every permission is already granted the array is empty, so index 0 throws and
            // this path prints the trace and finishes without posting an event.
            e.printStackTrace();
            finish();
        }
        // Also true when a never-ask dialog or the system request is now pending, which lets
        // runAction emit its own button event.
        return true;
    }

    private void initVariable() {
        // Each has-flag is set only for a non-empty message; because getBundle defaults to "", a
        // missing extra disables that dialog.
        if (denyMessage != null && !denyMessage.equals(""))
            hasDenyMessage = true;
        if (explanationMessage != null && !explanationMessage.equals(""))
            hasExplanationMessage = true;
        if (neverAskAgainMessage != null && !neverAskAgainMessage.equals(""))
            hasNeverAskAgainMessage = true;
    }

    /**
     * get bundle
     */
    private void getBundle() {
        // Without extras every field keeps its default, including a null permission list.
        Bundle getBundle = getIntent().getExtras();
        if (getBundle != null) {
            allPermission = getBundle.getStringArray(PERMISSION_KEY);
            denyMessage = getBundle.getString(DENY_MESSAGE_KEY, "");
            explanationMessage = getBundle.getString(EXPLANATION_MESSAGE_KEY, "");

            neverAskAgainMessage = getBundle.getString(NEVER_ASK_AGAIN_MESSAGE_KEY, "");

            leftDenyButton = getBundle.getString(LEFT_DENY_BUTTON_KEY, "");
            leftDenyAction = getBundle.getString(LEFT_DENY_ACTION_KEY, "");
            rightDenyButton = getBundle.getString(RIGHT_DENY_BUTTON_KEY, "");
            rightDenyAction = getBundle.getString(RIGHT_DENY_ACTION_KEY, "");

            leftExpButton = getBundle.getString(LEFT_EXP_BUTTON_KEY, "");
            leftExpAction = getBundle.getString(LEFT_EXP_ACTION_KEY, "");
            rightExpButton = getBundle.getString(RIGHT_EXP_BUTTON_KEY, "");
            rightExpAction = getBundle.getString(RIGHT_EXP_ACTION_KEY, "");

            leftNeverAskButton = getBundle.getString(LEFT_NEVER_ASK_BUTTON_KEY, "");
            leftNeverAskAction = getBundle.getString(LEFT_NEVER_ASK_ACTION_KEY, "");
            rightNeverAskButton = getBundle.getString(RIGHT_NEVER_ASK_BUTTON_KEY, "");
            rightNeverAskAction = getBundle.getString(RIGHT_NEVER_ASK_ACTION_KEY, "");

            //link
            rightDenyLink = getBundle.getString(RIGHT_DENY_LINK_KEY, "");
            leftDenyLink = getBundle.getString(LEFT_DENY_LINK_KEY, "");

            rightExpLink = getBundle.getString(RIGHT_EXP_LINK_KEY, "");
            leftExpLink = getBundle.getString(LEFT_EXP_LINK_KEY, "");

            rightNeverAskLink = getBundle.getString(RIGHT_NEVER_ASK_LINK_KEY, "");
            leftNeverAskLink = getBundle.getString(LEFT_NEVER_ASK_LINK_KEY, "");

            // The request code becomes -1 when absent. The cancel flags default to false, so a
            // cancel ends the flow only when the caller opts in.
            requestCode = getBundle.getInt(PERMISSION_REQUEST_CODE_KEY, -1);
            denyCancelable = getBundle.getBoolean(DENY_CANCALBLE_KEY, false);
            neverAskCancelable = getBundle.getBoolean(NEVER_ASK_CANCELABLE_KEY, false);
            expCancelable = getBundle.getBoolean(EXP_CANCELABLE_KEY, false);
        }
    }

    private void checkPermission(String[] allPermission) {

        // Tests the field; onCreate passes that same array in.
        if (this.allPermission != null) {

            // Below Android 6.0 permissions are granted at install time, so success is reported
            // straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (!arePermissionsEnabled(allPermission)) {

                    // With an explanation message, a dialog whose left button starts the request
                    // is shown first; otherwise the system request is made directly.
                    if (hasExplanationMessage)
                        showDialog(EXPLANATION_DIALOG, explanationMessage, leftExpButton, rightExpButton, expCancelable);
                    else
                        requestMultiplePermissions(allPermission);
                } else {
                    emitPermissionResult(true);
                    finish();
                }
            } else {
                emitPermissionResult(true);
                finish();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean arePermissionsEnabled(String[] allPermission) {
        // Returns false at the first permission not granted; an empty array counts as all granted.
        for (String permission : allPermission) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    private void showDialog(int dialogType, String message, String leftAction, String rightAction, boolean cancelable) {
        // Stored so the cancel listener and the settings-return check know which dialog was
        // showing.
        this.dialogType = dialogType;

        // Callers pass button texts here; when both are empty, the stock dialog with fixed texts
        // is used instead.
        if (leftAction.isEmpty() && rightAction.isEmpty()) {
            defaultDialog(dialogType, message, cancelable);
        } else {
            String rightBtnText;
            String leftBtnText;

            // With a left text, the positive button shows the left text and the negative shows the
            // right. With only a right text, that text goes on the positive button and the
            // negative stays empty. For example, left "OK" and right "" give positive "OK" and
            // negative "".
            if (!leftAction.isEmpty())
                rightBtnText = leftAction;
            else
                rightBtnText = rightAction;

            if (!leftAction.isEmpty())
                leftBtnText = rightAction;
            else
                leftBtnText = "";

            DialogBuilder.Builder builder = new DialogBuilder.Builder();
            new InfoDialog(this, builder);
            builder.title = getString(2131954146);
            builder.message = message;

            builder.cancelable = cancelable;

            builder.positiveText = rightBtnText;
            builder.negativeText = leftBtnText;

            // Positive runs the left action and negative runs the right, whatever texts they show;
            // closing goes to manageBackPress through the stored dialogType.
            builder.positiveListener = v -> runShowDialogLeftAction(this, dialogType);
            builder.negativeListener = v -> runShowDialogRightAction(this, dialogType);
            builder.closeListener = isCancelled -> onCancelOperation(isCancelled);
            builder.show();
        }
    }

    /**
     * Static helpers only forward the listener calls to the instance methods.
     */
    private static void runShowDialogLeftAction(CheckPermissionsActivity checkPermissionsActivity, int dialogType) {
        checkPermissionsActivity.showDialogLeftAction(dialogType);
    }

    private static void runShowDialogRightAction(CheckPermissionsActivity checkPermissionsActivity, int dialogType) {
        checkPermissionsActivity.showDialogRightAction(dialogType);
    }

    private void showDialogLeftAction(int dialogType) {
        runAction(dialogType, LEFT_BUTTON);
    }

    private void showDialogRightAction(int dialogType) {
        runAction(dialogType, RIGHT_BUTTON);
    }

    private static void runDefaultDialogLeftAction(CheckPermissionsActivity checkPermissionsActivity, int dialogType) {
        checkPermissionsActivity.defaultDialogLeftAction(dialogType);
    }

    private static void runDefaultDialogRightAction(CheckPermissionsActivity checkPermissionsActivity, int dialogType) {
        checkPermissionsActivity.defaultDialogRightAction(dialogType);
    }

    private void defaultDialogLeftAction(int dialogType) {
        runAction(dialogType, LEFT_BUTTON);
    }

    private void defaultDialogRightAction(int dialogType) {
        runAction(dialogType, RIGHT_BUTTON);
    }

    @NonNull
    private void onCancelOperation(boolean cancelable) {
        manageBackPress(dialogType);
    }

    private static void forwardCancelOperation(CheckPermissionsActivity checkPermissionsActivity, boolean cancelable) {
        checkPermissionsActivity.onCancelOperation(cancelable);
    }

    /**
     * A cancel ends the flow only if the flag of the current dialog type is set, posting a
     * BACK_BUTTON failure. Otherwise, and for an unknown type, it returns false and emits nothing.
     */
    private boolean manageBackPress(int dialogType) {
        switch (dialogType) {
            case EXPLANATION_DIALOG: {
                if (expCancelable) {
                    emitPermissionResult(false, dialogType, BACK_BUTTON, BACK_BUTTON_ACTION);
                    finish();
                    return true;
                }
                break;
            }
            case DENY_DIALOG: {
                if (denyCancelable) {
                    emitPermissionResult(false, dialogType, BACK_BUTTON, BACK_BUTTON_ACTION);
                    finish();
                    return true;
                }
                break;
            }
            case NEVER_ASK_DIALOG: {
                if (neverAskCancelable) {
                    emitPermissionResult(false, dialogType, BACK_BUTTON, BACK_BUTTON_ACTION);
                    finish();
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Handles a button press for the given dialog. Every branch emits a false result with the
     * dialog type and button, because success is reported only from a granted system result or a
     * settings return.
     */
    private void runAction(int dialogType, String action) {
        switch (dialogType) {
            case EXPLANATION_DIALOG: {
                if (action.equals(RIGHT_BUTTON)) {
                    // A configured link is opened before the event is emitted.
                    if (!rightExpLink.equals(""))
                        goToUri(rightExpLink);
                    emitPermissionResult(false, dialogType, action, rightExpAction);
                    finish();
                } else {
                    // The left explanation button opens its link if one is set; otherwise it
                    // requests the permissions, and their outcome arrives later through
                    // onRequestPermissionsResult or the never-ask dialog. The activity stays open
                    // here, and the button event is still emitted unless
                    // requestMultiplePermissions has already emitted and finished.
                    boolean shouldEmit = true;
                    if (!leftExpLink.equals(""))
                        goToUri(leftExpLink);
                    else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            shouldEmit = requestMultiplePermissions(allPermission);
                        }
                    }
                    if (shouldEmit)
                        emitPermissionResult(false, dialogType, action, leftExpAction);
                }
                break;
            }
            case DENY_DIALOG: {
                if (action.equals(RIGHT_BUTTON)) {
                    if (!rightDenyLink.equals(""))
                        goToUri(rightDenyLink);
                    emitPermissionResult(false, dialogType, action, rightDenyAction);
                    finish();
                } else {
                    if (!leftDenyLink.equals("")) {
                        goToUri(leftDenyLink);
                    }
                    emitPermissionResult(false, dialogType, action, leftDenyAction);
                    finish();
                }
                break;
            }
            case NEVER_ASK_DIALOG: {
                if (action.equals(RIGHT_BUTTON)) {
                    // SETTING_ACTION opens the app's settings page and keeps the activity open so
                    // onActivityResult can check again; a link or no action finishes at once.
                    if (rightNeverAskAction.equals(SETTING_ACTION)) {
                        goToPermissionSetting();
                    } else if (!rightNeverAskLink.equals("")) {
                        goToUri(rightNeverAskLink);
                        finish();
                    } else {
                        finish();
                    }
                    // Emitted in every case, including when settings were opened; a second event
                    // follows when the user returns from settings.
                    emitPermissionResult(false, dialogType, action, rightNeverAskAction);
                } else {
                    if (leftNeverAskAction.equals(SETTING_ACTION)) {
                        goToPermissionSetting();
                    } else if (!leftNeverAskLink.equals("")) {
                        goToUri(leftNeverAskLink);
                        finish();
                    } else {
                        finish();
                    }
                    emitPermissionResult(false, dialogType, action, leftNeverAskAction);
                }
                break;
            }
        }
    }

    /**
     * Picks the negative text of the stock dialog by type. For never-ask it also sets the right
     * action to SETTING_ACTION, replacing any value from the extras, so that button opens the
     * app's settings.
     */
    private void setBuilderNegativeButton(int dialogType, DialogBuilder.Builder builder) {
        switch (dialogType) {
            case EXPLANATION_DIALOG:
            case DENY_DIALOG: {
                builder.negativeText = getString(2131952367);
                break;
            }
            case NEVER_ASK_DIALOG: {
                builder.negativeText = getString(2131953853);
                rightNeverAskAction = SETTING_ACTION;
                break;
            }
            default: {
                builder.negativeText = getString(2131952365);
            }
        }
    }

    /**
     * show default permission message dialog
     */
    private void defaultDialog(int dialogType, String message, boolean cancelable) {
        // The dialog is cancelable as requested, and a cancel ends the flow only if
        // manageBackPress finds the type's flag set.
        DialogBuilder.Builder builder = new DialogBuilder.Builder();
        new InfoDialog(this, builder);
        builder.title = getString(2131953509);
        builder.message = message;

        builder.cancelable = cancelable;

        builder.positiveText = getString(2131952464);

        // As in showDialog, positive maps to the left action and negative to the right.
        builder.positiveListener = v -> runDefaultDialogLeftAction(this, dialogType);
        builder.negativeListener = v -> runDefaultDialogRightAction(this, dialogType);
        builder.closeListener = isCancelled -> forwardCancelOperation(this, isCancelled);
        // Called after the listeners are set and before show, so the negative text and the
        // never-ask action are in place when the dialog appears.
        setBuilderNegativeButton(dialogType, builder);

        builder.show();
    }

    /**
     * A permission never recorded reads as false, meaning it was not requested before.
     */
    private boolean getPermissionDialogShow(String permissionName) {
        if (permissionHashMap.containsKey(permissionName))
            return permissionHashMap.get(permissionName);
        return false;
    }

    /**
     * The in-memory map is updated at once, and the whole map is saved as JSON under
     * "show_permission_dialog"; apply writes it asynchronously.
     */
    private void setPermissionDialogShow(String permissionName, boolean isShow) {
        permissionHashMap.put(permissionName, isShow);
        String jsonString = new Gson().toJson(permissionHashMap);
        AppSettings appPreferences = AppSettings.getInstance(this);
        SharedPreferences.Editor editor = appPreferences.prefs.edit();
        editor.putString("show_permission_dialog", jsonString);
        editor.apply();
    }

    private HashMap<String, Boolean> getPermissionHashMap() {
        AppSettings appPreferences = AppSettings.getInstance(this);
        String jsonString = appPreferences.prefs.getString("show_permission_dialog", "");
        HashMap<String, Boolean> hashMap;
        // A missing key yields the "" default and a fresh map; otherwise Gson rebuilds the map
        // using the type from PermissionHashMapType.
        if (jsonString.length() == 0) {
            hashMap = new HashMap<>();
        } else {
            Type type = new PermissionHashMapType().type;
            hashMap = new Gson().fromJson(jsonString, type);
        }
        return hashMap;
    }

    /**
     * goto setting app for grant permission
     */
    private void goToPermissionSetting() {
        // Opens this app's details page in system settings, launched for a result so its return is
        // caught with REQUEST_PERMISSION_SETTING.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Only the settings return is handled; its result code is not used, because the permission
        // state is read again directly.
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            checkPermissionStatusFromBackSetting();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports success with LEFT_BUTTON if every permission is now granted, or failure with
     * BACK_BUTTON otherwise, tagged with the stored dialogType, and then finishes.
     */
    private void checkPermissionStatusFromBackSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!arePermissionsEnabled(allPermission)) {
                emitPermissionResult(false, dialogType, BACK_BUTTON, BACK_BUTTON_ACTION);
            } else {
                emitPermissionResult(true, dialogType, LEFT_BUTTON, leftNeverAskAction);
            }
            finish();
        }
    }

    /**
     * go to intent uri
     *
     * @param uri your address intent
     * @apiNote use for go link uri and not use for goto setting
     */
    private void goToUri(String uri) {
        // The intent carries only data and no action; the activity finishes after starting it.
        Intent intent = new Intent();
        intent.setData(Uri.parse(uri));
        startActivity(intent);
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // an interrupted request delivers empty arrays
        if (permissions.length > 0)
            setPermissionDialogShow(permissions[0], true);
        // Success needs every grant result to be granted.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            emitPermissionResult(true);
            finish();
        } else {
            // A refusal shows the deny dialog only when a deny message was given; otherwise
            // failure is reported at once.
            if (!hasDenyMessage) {
                emitPermissionResult(false);
                finish();
            } else {
                showDialog(DENY_DIALOG, denyMessage, leftDenyButton, rightDenyButton, denyCancelable);
            }
        }
    }

    private void emitPermissionResult(boolean isSuccess) {
        EventBus bus = EventBus.getInstance();
        PermissionResultEvent event = new PermissionResultEvent(isSuccess, requestCode);
        // Posting is synchronized on the bus instance, the same lock that both overloads use.
        synchronized (bus) {
            bus.publisher.emit(event);
        }
    }

    private void emitPermissionResult(boolean isSuccess, int dialogType, String action, String reasonAction) {
        EventBus bus = EventBus.getInstance();
        // The event carries success, request code, dialog type and button, and is posted under the
        // same lock.
        PermissionResultEvent event = new PermissionResultEvent(isSuccess, requestCode, dialogType, action);
        synchronized (bus) {
            bus.publisher.emit(event);
        }
    }

    @Override
    public boolean shouldSendAlarmLogsFromParent() {
        return false;
    }
}
