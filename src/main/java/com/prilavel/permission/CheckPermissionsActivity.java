/*
 * Runs a permission request in its own activity and reports the outcome on the permission
 * bus, EventChannel.getSecondary(). onCreate reads the permissions, dialog texts, button actions, links and cancel flags from
 * intent extras, and loads a per-permission "already asked" map from preferences. If anything is
 * missing, it shows an explanation dialog (type 0) or asks the system directly. The answer reaches
 * onRequestPermissionsResult, which records the permission as asked and either reports success or
 * shows a deny dialog (type 1). A permission that was asked before and now gets no rationale leads
 * to the never-ask dialog (type 2). Button clicks return through handleButtonClick keyed by dialog
 * type, and a trip to app settings ends in onActivityResult.
 */
package com.prilavel.permission;

import dialog.DialogBuilder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.prilavel.badesaba.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.location3.AppSettings;
import unnamed.ConfirmDialog;
import app.model3.StateHolder;
import app.multi.EventChannel;
import unnamed.PermissionSwipeListener;

public class CheckPermissionsActivity extends Hilt_CheckPermissionsActivity {


    /**
     * Code passed as request_key (-1 when absent); used for requestPermissions and copied into
     * every event so listeners can match it.
     */
    public int requestCode;
    /**
     * Type of the dialog on screen (0 explanation, 1 deny, 2 never-ask); set by
     * showPermissionDialog and read by back press, the settings result and events.
     */
    public int currentRequestCode;
    public String permissionMessage = "";
    public String leftDenyButton = "";
    public String leftDenyAction = "";
    public String cancelDenyAction = "";
    public String cancelDenyButton = "";
    public String leftExpButton = "";
    public String leftExpAction = "";
    public String cancelExpAction = "";
    public String cancelExpButton = "";
    public String leftNeverAskButton = "";
    public String leftNeverAskAction = "";
    public String cancelNeverAskAction = "";
    public String cancelNeverAskButton = "";
    public String explanation = "";
    /**
     * The three has* flags are set in onCreate when the matching text is non-empty, and they
     * decide whether a dialog is shown or the activity just reports and finishes.
     */
    public boolean hasMessage = false;
    public boolean hasExplanation = false;
    public String[] permissions;
    public String neverAskAgainMessage = "";
    public boolean hasNeverAskAgain = false;
    public boolean denyCancelAble;
    public boolean neverAskCancelAble;
    public boolean expCancelAble;
    public String rightDenyLink = "";
    public String leftDenyLink = "";
    public String leftExpLink = "";
    public String leftExpLinkSecondary = "";
    public String rightNeverAskLink = "";
    public String leftNeverAskLink = "";
    /**
     * Permission name to whether the system prompt was already shown for it; onCreate replaces it
     * with the map loaded from preferences, and it is saved again after each system answer.
     */
    public HashMap permissionDialogShown = new HashMap<>();
    public static final int DEFAULT_CODE = 0;
    private static final int SETTINGS_REQUEST_CODE = 5000;

    /**
     * Back closes the activity only when the dialog on screen was marked cancelable for its type,
     * posting a backPress event first; otherwise, and for any other type, back does nothing here.
     */
    public static void handleBackPress(CheckPermissionsActivity checkPermissionsActivity) {
        int currentCode = checkPermissionsActivity.currentRequestCode;

        switch (currentCode) {
            case DEFAULT_CODE:
                if (checkPermissionsActivity.expCancelAble) {
                    checkPermissionsActivity.postPermissionEvent("backPress", "backButtonAction", currentCode, false);
                    checkPermissionsActivity.finish();
                }
                break;
            case 1:
                if (checkPermissionsActivity.denyCancelAble) {
                    checkPermissionsActivity.postPermissionEvent("backPress", "backButtonAction", currentCode, false);
                    checkPermissionsActivity.finish();
                }
                break;
            case 2:
                if (checkPermissionsActivity.neverAskCancelAble) {
                    checkPermissionsActivity.postPermissionEvent("backPress", "backButtonAction", currentCode, false);
                    checkPermissionsActivity.finish();
                }
                break;
        }
    }

    @Override
    public final boolean shouldSendAlarmLogsFromParent() {
        return false;
    }

    /**
     * Sends a PermissionEvent whose request is the field requestCode, with dialogType passed
     * separately; EventChannel.post is synchronized on the channel.
     */
    public final void postPermissionEvent(String listener , String listenerAction , int dialogType , boolean success) {
        // The permission bus's event (what its subscribers read): the request in count, success in
        // enabled, the dialog type in index and the button in label; no subscriber reads the action.
        StateHolder event = new StateHolder();
        event.enabled = success;
        event.count = requestCode;
        event.index = dialogType;
        event.label = listener;
        EventChannel.getSecondary().post(event);
    }

    /**
     * Event with only the success flag and requestCode, used for the final granted or refused
     * outcome.
     */
    public final void postPermissionResult(boolean enabled) {
        StateHolder event = new StateHolder();
        event.enabled = enabled;
        event.count = requestCode;
        EventChannel.getSecondary().post(event);
    }

    /**
     * The intent carries data but no action, and the activity finishes right after starting it.
     */
    public final void openLink(String link) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(link));
        startActivity(intent);
        finish();
    }

    /**
     * Only the first still-missing permission decides the path. If the system prompt was already
     * shown for it and shouldShowRequestPermissionRationale now returns false, the never-ask
     * dialog or a failed result follows instead of a new request. Example: with CAMERA granted and
     * RECORD_AUDIO missing, the array is {RECORD_AUDIO} and only its map entry is checked. Returns
     * false only when it reported failure and finished.
     */
    public final boolean requestMissingPermissions(String[] permissions) {
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        String[] allowedPermissions;
        // When nothing is missing the array is empty, so reading index 0 throws, and the catch
        // finishes the activity and returns true.
        try {
            allowedPermissions = new String[permissionsToRequest.size()];
            permissionsToRequest.toArray(allowedPermissions);

            // A permission absent from the map counts as never asked.
            boolean isShownDialog = permissionDialogShown.containsKey(allowedPermissions[0]) ? (boolean) permissionDialogShown.get(allowedPermissions[0]) : false;
            if (isShownDialog && !shouldShowRequestPermissionRationale(allowedPermissions[0])) {
                if (hasNeverAskAgain) {//show never ask dialog
                    showPermissionDialog(2, neverAskAgainMessage, leftNeverAskButton, cancelNeverAskAction, neverAskCancelAble);
                    return true;
                } else {//finish
                    postPermissionResult(false);
                    finish();
                }
                return false;
            }

            // The answer arrives in onRequestPermissionsResult, which reports the field requestCode; the
            // system takes no negative code, so a start without request_key (-1) asks with 0.
            requestPermissions(allowedPermissions, Math.max(requestCode, 0));
            return true;

        } catch (Exception ex) {
            ex.printStackTrace();
            finish();
            return true;
        }
    }

    /**
     * buttonIndex is the dialog type (0 explanation, 1 deny, 2 never-ask); buttonAction "right"
     * selects the right button and any other value the left one. Each branch may open a configured
     * link, then posts an event naming that button's action string.
     */
    public final void handleButtonClick(int buttonIndex, String buttonAction) {
        if ("right".equals(buttonAction)) {
            if (buttonIndex == 0) {
                if (!leftExpLink.isEmpty()) {
                    openLink(leftExpLink);
                }
                postPermissionEvent(buttonAction, cancelExpButton, buttonIndex, false);
                finish();
            } else if (buttonIndex == 1) {
                if (!rightDenyLink.isEmpty()) {
                    openLink(rightDenyLink);
                }
                postPermissionEvent(buttonAction, cancelDenyButton, buttonIndex, false);
                finish();
            } else if (buttonIndex == 2) {
                // setting_action opens this app's details page in system settings; the activity
                // stays open, and onActivityResult reports and finishes when the user returns.
                if (cancelNeverAskButton.equals("setting_action")) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                } else if (!rightNeverAskLink.isEmpty()) {
                    openLink(rightNeverAskLink);
                    finish();
                } else {
                    finish();
                }
                // Posted right after startActivityForResult on the settings path, so it goes out
                // before the settings result is handled.
                postPermissionEvent(buttonAction, cancelNeverAskButton, buttonIndex, false);
            }
        } else {
            if (buttonIndex == 0) {
                boolean isRequestPermissionSuccess;
                // A secondary explanation link replaces the permission request; otherwise the
                // request runs, and the event is posted only if it returned true, so no click
                // event follows a failure already reported.
                if (!leftExpLinkSecondary.isEmpty()) {
                    openLink(leftExpLinkSecondary);
                    isRequestPermissionSuccess = true;
                } else {
                    isRequestPermissionSuccess = requestMissingPermissions(permissions);
                }

                if (isRequestPermissionSuccess) {
                    postPermissionEvent(buttonAction, leftExpAction, buttonIndex, false);
                }

            } else if (buttonIndex == 1) {
                if (!leftDenyLink.isEmpty()) {
                    openLink(leftDenyLink);
                }

                postPermissionEvent(buttonAction, leftDenyAction, buttonIndex, false);
                finish();
            } else if (buttonIndex == 2) {
                if (leftNeverAskAction.equals("setting_action")) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                } else if (!leftNeverAskLink.isEmpty()) {
                    openLink(leftNeverAskLink);
                    finish();
                } else {
                    finish();
                }
                postPermissionEvent(buttonAction, leftNeverAskAction, buttonIndex, false);
            }
        }
    }

    /**
     * requestCode here is the dialog type, shadowing the field, and it is stored as
     * currentRequestCode first so back press and results see it.
     */
    public final void showPermissionDialog(int requestCode, String message, String leftButtonText, String rightButtonText, boolean cancelAble) {
        currentRequestCode = requestCode;
        // With no button texts, a stock dialog is built: cancelable as requested, titled with the
        // permission string, confirm as the positive button, and listeners given indexes 2 and 3.
        if (leftButtonText.isEmpty() && rightButtonText.isEmpty()) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, new DialogBuilder());
            String title = getString(R.string.permission);
            DialogBuilder builder = confirmDialog.builder;
            builder.title = title;
            builder.message = message;
            builder.cancelable = cancelAble;
            String positiveText = getString(R.string.confirm);
            builder.positiveText = positiveText;
            PermissionSwipeListener positiveListener = new PermissionSwipeListener(this, requestCode, 2);
            builder.positiveListener = positiveListener;
            PermissionSwipeListener neutralListener = new PermissionSwipeListener(this, requestCode, 3);
            builder.negativeListener = neutralListener;
            builder.closeListener = byBackKey -> CheckPermissionsActivity.handleBackPress(this);

            if (requestCode == DEFAULT_CODE) {
                String negativeText = getString(R.string.enseraf_fa);
                builder.negativeText = negativeText;
            } else if (requestCode == 1) {
                String negativeText = getString(R.string.enseraf_fa);
                builder.negativeText = negativeText;
            } else if (requestCode == 2) {
                String negativeText = getString(R.string.setting_app_permission);
                builder.negativeText = negativeText;
                // Makes the right button of a never-ask dialog open app settings in
                // handleButtonClick, whatever was passed in.
                cancelNeverAskButton = "setting_action";
            } else {
                String negativeText = getString(R.string.cancel);
                builder.negativeText = negativeText;
            }

            builder.show();
        } else {
            // With custom texts, the left text is positive and the right text negative; when the
            // left is empty, the right text moves to the positive button and negative stays blank.
            // Example: left "" and right "Close" give positive "Close" and negative "".
            String positiveText;

            if (leftButtonText.isEmpty()) {
                positiveText = rightButtonText;
            } else {
                positiveText = leftButtonText;
            }

            String negativeText;
            if (leftButtonText.isEmpty()) {
                negativeText = "";
            } else {
                negativeText = rightButtonText;
            }

            ConfirmDialog confirmDialog = new ConfirmDialog(this, new DialogBuilder());
            String title = getString(R.string.warning);
            DialogBuilder builder = confirmDialog.builder;
            builder.title = title;
            builder.message = message;
            builder.cancelable = cancelAble;
            builder.positiveText = positiveText;
            builder.negativeText = negativeText;
            // Listener indexes are 0 and 1 here, against 2 and 3 in the stock dialog.
            PermissionSwipeListener positiveListener = new PermissionSwipeListener(this, requestCode, 0);
            builder.positiveListener = positiveListener;
            PermissionSwipeListener neutralListener = new PermissionSwipeListener(this, requestCode, 1);
            builder.negativeListener = neutralListener;
            builder.closeListener = byBackKey -> CheckPermissionsActivity.handleBackPress(this);
            builder.show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every permission is checked again because the user may have changed any of them in
        // settings; one missing permission reports failure as a backPress event with the current
        // dialog type.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            boolean allPermissionsGranted = true;
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (!allPermissionsGranted) {
                this.postPermissionEvent("backPress", "backButtonAction", currentRequestCode, false);

            } else {
                this.postPermissionEvent("left", leftNeverAskAction, currentRequestCode, true);
            }

            finish();
        }

        // super runs for every request code, including the settings one.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //get data
        Bundle extras = getIntent().getExtras();
        // Without extras every field keeps its default and permissions stays null, so the check at
        // the end is skipped and the activity stays open with no dialog.
        if (extras != null) {
            permissions = extras.getStringArray("permission_key");
            permissionMessage = extras.getString("permission_message_key", "");
            explanation = extras.getString("permission_explanation_key", "");
            neverAskAgainMessage = extras.getString("neverAskAgain_key", "");
            leftDenyButton = extras.getString("leftDenyButtonKey", "");
            leftDenyAction = extras.getString("leftDenyActionKey", "");
            cancelDenyAction = extras.getString("cancelDenyActionKey", "");
            cancelDenyButton = extras.getString("cancelDenyButtonKey", "");
            leftExpButton = extras.getString("leftExpButtonKey", "");
            leftExpAction = extras.getString("leftExpActionKey", "");
            cancelExpButton = extras.getString("cancelExpButtonKey", "");
            cancelExpAction = extras.getString("cancelExpActionKey", "");
            leftNeverAskButton = extras.getString("leftNeverAskButtonKey", "");
            leftNeverAskAction = extras.getString("leftNeverAskActionKey", "");
            cancelNeverAskAction = extras.getString("cancelNeverAskActionKey", "");
            cancelNeverAskButton = extras.getString("cancelNeverAskButtonKey", "");
            rightDenyLink = extras.getString("rightDenyLink", "");
            leftDenyLink = extras.getString("leftDenyLink", "");
            leftExpLink = extras.getString("rightExpLink", "");
            leftExpLinkSecondary = extras.getString("leftExpLink", "");
            rightNeverAskLink = extras.getString("rightNeverAskLink", "");
            leftNeverAskLink = extras.getString("leftNeverAskLink", "");
            requestCode = extras.getInt("request_key", -1);
            denyCancelAble = extras.getBoolean("denyCancelAble", false);
            neverAskCancelAble = extras.getBoolean("neverAskCancelAble", false);
            expCancelAble = extras.getBoolean("expCancelAble", false);
        }
        if (permissionMessage != null && !permissionMessage.isEmpty()) {
            hasMessage = true;
        }
        if (explanation != null && !explanation.isEmpty()) {
            hasExplanation = true;
        }
        if (neverAskAgainMessage != null && !neverAskAgainMessage.isEmpty()) {
            hasNeverAskAgain = true;
        }

        //get from sharedPreferences
        AppSettings appPreferences = AppSettings.getInstance(this);
        // The map is stored as JSON under show_permission_dialog; an empty string means nothing
        // was asked yet.
        String permissionDialogMap = appPreferences.prefs.getString("show_permission_dialog", "");
        HashMap<String, Boolean> permissionDialogShown;
        if (permissionDialogMap.length() == 0) {
            permissionDialogShown = new HashMap<>();
        } else {
            // The type token gives Gson the generic HashMap<String, Boolean> type, which a plain
            // class literal cannot carry.
            Type type = new PermissionMapTypeToken(this).getType();
            Gson gson = new Gson();
            permissionDialogShown = gson.fromJson(permissionDialogMap, type);
        }
        this.permissionDialogShown = permissionDialogShown;

        //check permissions
        if (permissions != null) {
            // One missing permission is enough to start the flow; the explanation dialog, when
            // present, comes before any system prompt.
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    if (hasExplanation) {
                        showPermissionDialog(DEFAULT_CODE, explanation, leftExpButton, cancelExpAction, expCancelAble);
                    } else {
                        requestMissingPermissions(permissions);
                    }
                    return;
                }
            }
            // Reached only when every permission is already granted.
            postPermissionResult(true);
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only permissions[0] is marked as asked, and the whole map is saved at once with apply.
        if (permissions.length > 0) {
            String permission = permissions[0];
            permissionDialogShown.put(permission, true);

            Gson gson = new Gson();
            String mapStr = gson.toJson(permissionDialogShown);
            AppSettings prefs = AppSettings.getInstance(this);
            SharedPreferences.Editor editor = prefs.prefs.edit();
            editor.putString("show_permission_dialog", mapStr);
            editor.apply();
        }

        // Success needs every grant result to be granted.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            postPermissionResult(true);
            finish();
            return;
        }

        // On refusal, the deny dialog is shown when a message was given; otherwise failure is
        // reported and the activity finishes.
        if (hasMessage) {
            showPermissionDialog(1, permissionMessage, leftDenyButton, cancelDenyAction, denyCancelAble);
        } else {
            postPermissionResult(false);
            finish();
        }
    }
}
