/*
 * Shows a help bottom sheet that guides the user to a system settings screen for a permission,
 * then reports the outcome on BusProvider's bus. onCreate copies the titles, gif, button text,
 * settings action and permission name from extras into fields, then passes four of them to
 * PermissionHelpBottomSheet together with two callback holders. openAppSettings starts the
 * settings screen named by actionSetting for this package. onActivityResult checks the permission
 * on return, posts an ExtraInfo and finishes.
 */
package com.prilavel.permission;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;

import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.BusProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ExtraInfo;
import unnamed.PermissionActivityHolder;
import unnamed.PermissionActivityHolder2;
import unnamed.PermissionChecker2;
import unnamed.PermissionHelpBottomSheet;

public final class SettingPermissionActivity extends BaseActivity {
    public static final int DEFAULT_GIF = 0;
    public String guidanceTitle = "";
    public String descriptionTitle = "";
    public String deniedMessage = "";
    public int gifId;
    public String buttonText = "";
    /**
     * Intent action of the settings screen that openAppSettings opens; empty when the extra is
     * missing.
     */
    public String actionSetting = "";
    public String permission = "";

    static {
        new Companion(null);
    }

    public final void openAppSettings() {
        Intent openSetting = new Intent(actionSetting);
        openSetting.addCategory(Intent.CATEGORY_DEFAULT);

        // Builds a package: URI for this app so the settings screen opens on its page;
        // Arrays.copyOf only wraps the single name for the varargs call.
        String packageUri = String.format("package:%s", Arrays.copyOf(new Object[]{getApplicationContext().getPackageName()}, 1));
        openSetting.setData(Uri.parse(packageUri));

        // The same code is matched in onActivityResult.
        startActivityForResult(openSetting, 159753);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 159753) {
            // only the fine location permission is checked; any other value counts as granted
            boolean denied = this.permission.equals("FINE_LOCATION")
                    ? !PermissionChecker2.hasPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"})
                    : false;
            if (denied) {
                if (this.deniedMessage.length() > 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("denyDialogWarning");
                    throw null;
                }
                // On this path the activity finishes before the event is posted, while the other
                // path posts first and then finishes.
                this.finish();

                BusProvider deniedBus = BusProvider.getInstance();
                ExtraInfo deniedInfo = new ExtraInfo("denied", "denied");
                deniedBus.post(deniedInfo);
            } else {
                BusProvider grantedBus = BusProvider.getInstance();
                ExtraInfo grantedInfo = new ExtraInfo("granted", "denied");
                grantedBus.post(grantedInfo);
                this.finish();
            }
        }

        // super runs for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.guidanceTitle = extras.getString("guidanceTitle", "");
            this.descriptionTitle = extras.getString("descriptionTitle", "");
            this.deniedMessage = extras.getString("deniedMessage", "");
            this.actionSetting = extras.getString("actionSetting", "");
            // getInt returns 0, the DEFAULT_GIF value, when no gifId is given.
            this.gifId = extras.getInt("gifId");
            this.permission = extras.getString("permission", "");
            this.buttonText = extras.getString("buttonText", "");
        }

        // show the guidance bottom sheet
        PermissionActivityHolder primaryCallback = new PermissionActivityHolder(this);
        // The sheet keeps both holders as its primary and secondary callbacks; each holder is
        // given this activity.
        PermissionActivityHolder2 secondaryCallback = new PermissionActivityHolder2(this);
        Bundle arguments = new Bundle();
        arguments.putString("guidanceTitle", this.guidanceTitle);
        arguments.putString("descriptionTitle", this.descriptionTitle);
        arguments.putInt("gifId", this.gifId);
        arguments.putString("buttonText", this.buttonText);
        PermissionHelpBottomSheet bottomSheet = new PermissionHelpBottomSheet();
        bottomSheet.primaryCallback = primaryCallback;
        bottomSheet.secondaryCallback = secondaryCallback;
        bottomSheet.setArguments(arguments);
        // Shown on the support fragment manager with no tag.
        bottomSheet.show(this.getSupportFragmentManager(), (String) null);
    }

    /**
     * Holds nothing; the static block only creates one instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
