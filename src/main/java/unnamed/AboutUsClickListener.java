/*
 * Handles clicks on the about-us screen, with the action fixed at construction choosing the
 * effect. Action 0 opens the Instagram link string for viewing, and 1 opens the dialer on the
 * support number. Actions 2 and 3 pass one package name to the activity's handleLink, and 4 and
 * every higher value pass another.
 */
package unnamed;

import app.calendar2.PackageInstallChecker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prilavel.aboutus.AboutUsActivity;
import com.prilavel.badesaba.R;

public final class AboutUsClickListener implements View.OnClickListener {
    public final int action;
    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                int mode = AboutUsActivity.INITIAL_MODE;
                PackageInstallChecker.getInstance().getClass();
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.instagram_badeSaba))));
                break;
            case 1: // Call about us number
                mode = AboutUsActivity.INITIAL_MODE;
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:+98 00\u20130000"));
                intent.addFlags(268435456);
                try {
                    // Starts the dialer only when some activity resolves the intent, so a device
                    // with no dialer does nothing instead of throwing; any exception is printed
                    // and the click is dropped.
                    if (activity.getPackageManager().resolveActivity(intent, 65536) != null)
                        activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                mode = AboutUsActivity.INITIAL_MODE;
                activity.handleLink("com.prilavel.hablolmatin");
                break;
            case 3:
                mode = AboutUsActivity.INITIAL_MODE;
                activity.handleLink("com.prilavel.hablolmatin");
                break;
            case 4:
                mode = AboutUsActivity.INITIAL_MODE;
                activity.handleLink("com.prilavel.babonnaeim");
                break;
            default:
                mode = AboutUsActivity.INITIAL_MODE;
                activity.handleLink("com.prilavel.babonnaeim");
                break;
        }
    }
}
