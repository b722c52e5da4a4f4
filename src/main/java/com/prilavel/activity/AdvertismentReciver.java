/*
 * Acts on an advertisement whose fields are held in AppSettings, not in the broadcast intent. When
 * the stored action type is 1 or 2, the receiver builds either a view intent or a package launch
 * intent from the stored link, package and market link. It starts that intent only if some
 * activity resolves it. For type 2 it then clears the stored ad and refreshes widgets, so the ad
 * is handled once. The nested activity handles incoming URIs: install-tracking URIs record whether
 * a package is installed, and any other URI is rewritten into the app's own scheme and opened
 * again.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.prilavel.badesaba.AlarmUtils;
import com.prilavel.badesaba.R;
import com.prilavel.install.AppInstallTracker;
import com.prilavel.news.notify.NewsNotifier;
import app.location3.AppSettings;
import com.prilavel.widget.WidgetManager;

public class AdvertismentReciver extends BroadcastReceiver {

    public AdvertismentReciver()
    {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every ad field comes from shared settings written elsewhere; the broadcast intent's
        // contents are never read.
        final AppSettings appSettings = AppSettings.getInstance(context);
        int actionType = appSettings.getAdActionType();
        // Any other action type does nothing, including 0, which the type 2 branch below writes
        // after handling.
        if (actionType == 1 || actionType == 2) {
            int notifID = appSettings.getAdNotificationId();
            String title = appSettings.getAdTitle();
            String validatePackage = appSettings.getAdLink().trim();
            String lunchPackage = appSettings.getAdPackage().trim();
            // link opened when the package is not installed
            String preMarket = appSettings.getAdMarketLink().trim();

            Intent launchIntent = null;
            // An empty package or the "%%" placeholder means there is no app to check, so the link
            // alone, if present and not "%%", is opened as a view URI.
            if (lunchPackage.length() == 0 || lunchPackage.equalsIgnoreCase("%%")) {
                if (validatePackage.length() > 0 && !validatePackage.equalsIgnoreCase("%%")){
                    Uri uri = Uri.parse(validatePackage);
                    launchIntent = new Intent(Intent.ACTION_VIEW, uri);
                }
            } else {

                if (lunchPackage.length() > 0 && !lunchPackage.equalsIgnoreCase("%%")) {

                    boolean isAppIsInstalled;
                    // With a link: installed opens the link, not installed opens the market link.
                    // Without a link: installed launches the package, not installed opens the
                    // market link.
                    if (validatePackage.length() > 0 && !validatePackage.equalsIgnoreCase("%%")) {
                        AlarmUtils.getInstance();
                        isAppIsInstalled = AlarmUtils.isAppInstalled(context, lunchPackage);

                        if (isAppIsInstalled) {
                            Uri uri = Uri.parse(validatePackage);
                            launchIntent = new Intent(Intent.ACTION_VIEW, uri);

                        } else {

                            Uri uri = Uri.parse(preMarket);
                            launchIntent = new Intent(Intent.ACTION_VIEW, uri);

                        }
                    } else {
                        AlarmUtils.getInstance();
                        isAppIsInstalled = AlarmUtils.isAppInstalled(context, lunchPackage);

                        if (isAppIsInstalled) {
                            // getLaunchIntentForPackage returns null when the package has no
                            // launcher activity, and then nothing is started below.
                            launchIntent = context.getPackageManager().getLaunchIntentForPackage(lunchPackage);
                        } else {
                            Uri uri = Uri.parse(preMarket);
                            launchIntent = new Intent(Intent.ACTION_VIEW, uri);

                        }
                    }
                }
            }

            if (launchIntent != null) {
                // NEW_TASK is required because startActivity is called from a receiver context
                // rather than from an activity.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Resolving first avoids an ActivityNotFoundException when no installed app
                // handles the URI.
                if (context.getPackageManager().resolveActivity(launchIntent, PackageManager.MATCH_DEFAULT_ONLY) != null)
                    context.startActivity(launchIntent);
            }
            if (actionType == 2) {
                // The title is read again here before setAdTitle("") blanks it, so the news entry
                // is matched by the old title; reordering these lines would break that match.
                NewsNotifier.removeNews(appSettings.getAdTitle());
                appSettings.setLastAdNotificationId(notifID);
                appSettings.setAdTitle("");
                appSettings.setAdLink("");
                appSettings.setLastAdPackage(lunchPackage);
                // Resetting the type to 0 makes later broadcasts no-ops until new ad data is
                // stored.
                appSettings.setAdActionType(0);

                // Widgets are refreshed so they reflect the cleared ad fields.
                WidgetManager.getInstance().updateWidgets(true);
            }
        }
    }

    /**
     * Works as a pass-through screen: onCreate either records install state or forwards a
     * rewritten URI, then finishes without showing content.
     */
    public static class UriListeningActivity extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            String str;
            Uri uri;

            super.onCreate(savedInstanceState);

            Uri data = this.getIntent().getData();

            if (data == null)
                return;

            uri = data;

            String str1 = this.getString(R.string.install_listing_schema);
            String str2 = uri.toString();

            // A URI is treated as install tracking only if it has both the app scheme prefix and
            // the schema string from resources.
            if (str2.contains("badesaba://") && str2.contains(str1)) {
                // Takes everything after the last "pkn=". For "...pkn=com.x.y&id=42", str becomes
                // "com.x.y&id=42". If "pkn=" is absent, lastIndexOf gives -1, so the substring
                // starts at index 3.
                int index = str2.lastIndexOf("pkn=") + 4;
                str = str2.substring(index, str2.length());

                if (str.contains("&")) {
                    try {
                        // The split is at the last "&": "com.x.y&id=42" gives packageName
                        // "com.x.y" and str_id "id=42", which becomes "42" after the text
                        // following "id=" is kept.
                        int index2 = str.lastIndexOf("&");
                        String packageName = str.substring(0, index2).trim();

                        String str_id = str.substring(index2 + 1, str.length()).trim();

                        int indexId = str_id.lastIndexOf("id=") + 3;
                        str_id = str_id.substring(indexId, str_id.length());

                        int isInstalled = 0;
                        AlarmUtils.getInstance();
                        if (AlarmUtils.isAppInstalled(this, packageName))
                            isInstalled = 1;

                        AppInstallTracker.getInstance(this);
                        // A non-numeric id makes parseInt throw. The empty catch then swallows it,
                        // so nothing is saved.
                        AppInstallTracker.saveInstallState(packageName, Integer.parseInt(str_id), isInstalled);
                    } catch (Exception e) {

                    }
                }
            } else {
                // Keeps the text between the first "b/" and "&v=". For ".../b/news/5&v=2" that is
                // "news/5". If "&v=" is missing or comes before that start, the text runs to the
                // end of the string.
                int firstOccurrence = str2.indexOf("b/");
                int secOccurrence = str2.indexOf("&v=");
                if (secOccurrence <= 0 || secOccurrence < firstOccurrence + 2)
                    secOccurrence = str2.length();

                str = str2.substring(firstOccurrence + 2, secOccurrence);

                uri = Uri.parse("badesaba://" + str);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                this.startActivity(intent);
            }

            // Finishing here means this activity never stays on the back stack after it forwards
            // or records.
            finish();
        }
    }
}
