/*
 * Badge provider for one launcher package. It sets the app icon badge count by calling a content
 * provider's setAppBadgeCount method, with the count carried in a Bundle.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public class BadgeCountSetter implements BadgeProvider {
    public final Uri badgeUri = Uri.parse("content://com.android.badge/badge");

    @Override
    public final List getLauncherPackages() {
        return Collections.singletonList("com.zui.launcher");
    }

    @Override
    public final void setBadgeCount(Context context, ComponentName componentName, int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("app_badge_count", i);
        context.getContentResolver().call(this.badgeUri, "setAppBadgeCount", (String) null, bundle);
    }
}
