/*
 * Big-text notification style. apply builds a platform BigTextStyle on the accessor's builder with
 * the big title and text, and adds the summary only when one was set. bigText is saved and
 * restored through the "android.bigText" extra, which clearCompatExtraKeys removes along with the
 * base keys.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    public BigTextStyleCompat(NotificationBuilder builder) {
        setBuilder(builder);
    }

    @Override
    public final void apply(BuilderAccessor builderAccessor) {
        Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(builderAccessor.builder).setBigContentTitle(this.bigContentTitle).bigText(this.bigText);
        // summaryTextSet guards the summary, so a summary that was never set is not applied.
        if (summaryTextSet) {
            bigTextStyle.setSummaryText(this.summaryText);
        }
    }

    @Override
    public final void clearCompatExtraKeys(Bundle bundle) {
        super.clearCompatExtraKeys(bundle);
        bundle.remove("android.bigText");
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void restoreFromCompatExtras(Bundle bundle) {
        super.restoreFromCompatExtras(bundle);
        this.bigText = bundle.getCharSequence("android.bigText");
    }

    public BigTextStyleCompat() {
    }
}
