/*
 * Collects permission request settings in public mutable fields and, on show, packs them into a
 * Bundle of extras for an Intent that starts CheckPermissionsActivity. Callers set context,
 * permissions and any texts, optionally through setDenyDialog and setNeverAskDialog, then call
 * show. Single values left empty are left out of the bundle, while each dialog group goes in whole
 * or not at all.
 */
package app.permission2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prilavel.permission.CheckPermissionsActivity;

public final class PermissionIntentBuilder {
    public Context context;
    public String[] permissions;
    public String permissionMessage = "";
    public String explanation = "";
    /**
     * -1 means no request code, and show then omits request_key.
     */
    public int requestCode = -1;
    public String neverAskAgain = "";
    public String denyButton = "";
    public String leftDenyLink = "";
    public String denyAction = "";
    public String denyCancelAction = "";
    /**
     * Unlike most text fields this starts null, and show writes it as is once the deny group is
     * included.
     */
    public String rightDenyLink;
    public String denyCancelButton = "";
    public String expButton = "";
    public String expAction = "";
    public String expCancelAction = "";
    public String expLink = "";
    public String expCancelButton = "";
    public String neverAskButton = "";
    public String neverAskAction = "";
    public String neverAskCancelAction = "";
    public String neverAskCancelButton = "";
    public String leftExpLink = "";
    public String leftNeverAskLink = "";
    public String rightNeverAskLink;

    /**
     * Any exception while building or launching is printed and swallowed, so show never throws to
     * its caller.
     */
    public final void show() {
        try {
            Intent intent = context != null
                    ? new Intent(context, CheckPermissionsActivity.class)
                    : null;

            Bundle bundle = new Bundle();

            // Each single value is added only when set: a non-empty array or string; an empty one
            // leaves its key absent.
            if (permissions.length > 0) {
                bundle.putStringArray("permission_key", this.permissions);
            }
            if (!permissionMessage.isEmpty()) {
                bundle.putString("permission_message_key", this.permissionMessage);
            }
            if (!explanation.isEmpty()) {
                bundle.putString("permission_explanation_key", this.explanation);
            }
            if (!neverAskAgain.isEmpty()) {
                bundle.putString("neverAskAgain_key", this.neverAskAgain);
            }

            //set deny dialog content
            if (!denyButton.isEmpty() || !denyCancelAction.isEmpty()) {
                // A group is included when its left button text or cancel action is non-empty, and
                // then all six of its keys go in together, empty or null values included.
                bundle.putString("leftDenyButtonKey", this.denyButton);
                bundle.putString("leftDenyActionKey", this.denyAction);
                bundle.putString("leftDenyLink", this.leftDenyLink);
                bundle.putString("rightDenyLink", this.rightDenyLink);
                bundle.putString("cancelDenyActionKey", this.denyCancelAction);
                bundle.putString("cancelDenyButtonKey", this.denyCancelButton);
            }

            //set explanation dialog content
            if (!expButton.isEmpty() || !expCancelAction.isEmpty()) {
                bundle.putString("leftExpButtonKey", this.expButton);
                bundle.putString("leftExpActionKey", this.expAction);
                bundle.putString("cancelExpActionKey", this.expCancelAction);
                bundle.putString("cancelExpButtonKey", this.expCancelButton);
                bundle.putString("leftExpLink", this.leftExpLink);
                // expLink is stored under the right-link key.
                bundle.putString("rightExpLink", this.expLink);
            }

            //set neverAsk dialog content
            if (!neverAskButton.isEmpty() || !neverAskCancelAction.isEmpty()) {
                bundle.putString("leftNeverAskButtonKey", this.neverAskButton);
                bundle.putString("leftNeverAskActionKey", this.neverAskAction);
                bundle.putString("cancelNeverAskActionKey", this.neverAskCancelAction);
                bundle.putString("cancelNeverAskButtonKey", this.neverAskCancelButton);
                bundle.putString("leftNeverAskLink", this.leftNeverAskLink);
                bundle.putString("rightNeverAskLink", this.rightNeverAskLink);
            }

            if (requestCode != -1) {
                bundle.putInt("request_key", this.requestCode);
            }

            // All three dialogs are always marked cancelable; no field controls this.
            bundle.putBoolean("denyCancelAble", true);
            bundle.putBoolean("expCancelAble", true);
            bundle.putBoolean("neverAskCancelAble", true);

            //set values to intent
            if (intent != null) {
                intent.putExtras(bundle);
            }

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the deny group with the left text and cancel action, clears the other texts and sets
     * the right link to a fixed deep link; the left text comes first.
     */
    public final void setDenyDialog(String leftText, String cancelText) {
        leftDenyLink = "";
        denyAction = "";
        denyCancelAction = cancelText;
        rightDenyLink = "badesaba://setting?tab=10";
        denyButton = leftText;
        denyCancelButton = "";
    }

    /**
     * Takes the cancel text first, the reverse of setDenyDialog, sets the left action to the fixed
     * setting_action value and clears both links.
     */
    public final void setNeverAskDialog(String cancelText, String leftText) {
        leftNeverAskLink = "";
        neverAskAction = "setting_action";
        neverAskCancelAction = cancelText;
        rightNeverAskLink = "";
        neverAskButton = leftText;
        neverAskCancelButton = "";
    }
}
