/*
 * A value object that holds every setting used to build a notification: custom layouts, text,
 * channel, sound, tap intent, icon, priority, importance, behaviour flags, style, color and group.
 * Only importance can change after construction. The mask constructor swaps chosen arguments for
 * defaults and delegates to the all-fields constructor, which also fills in importance on newer
 * Android versions. equals, hashCode and toString each cover all seventeen fields.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import com.prilavel.badesaba.R;

public final class NotificationCreateModel {
    public final RemoteViews smallNotificationLayout;
    public final RemoteViews bigNotificationLayout;
    public final String title;
    public final String channelId;
    public final String channelTitle;
    public final Uri soundUri;
    public final PendingIntent intent;
    public final int iconDrawableId;
    public final int priority;
    /**
     * The only non-final field, because the constructor may overwrite it after assignment; -1
     * marks it as unset.
     */
    public int importance;
    public final boolean isAutoCancel;
    public final boolean isOnGoing;
    public final boolean shouldShowWhen;
    public final NotificationStyle style;
    public final int color;
    public final boolean isOnlyAlertOnce;
    /**
     * hashCode calls group.hashCode() with no null check, so group must be non-null; the mask
     * default supplies an empty string.
     */
    public final String group;

    /**
     * Each bit of i5 (1, 2, 4 up to 65536) replaces the matching argument, in parameter order,
     * with its default, whatever value was passed. Example: i5 = 512 | 32 keeps every argument
     * except importance, which becomes -1, and soundUri, which becomes the system default
     * notification sound.
     */
    public NotificationCreateModel(RemoteViews remoteViews, RemoteViews remoteViews2, String str, String str2, String str3, Uri uri, PendingIntent pendingIntent, int i, int i2, int i3, boolean z, boolean z2, boolean z3, NotificationStyle notificationStyle, int i4, boolean z4, String str4, int i5, DefaultConstructorMarker marker) {
        // The defaults are no layouts and no intent, empty strings, the popup icon, priority 2 and
        // importance -1. All flags default to false except only-alert-once, which defaults to
        // true. A new DefaultNotificationStyle is used, and the color is the theme's primary
        // color, fetched from ThemeResourceManager only when its bit is set.
        this((i5 & 1) != 0 ? null : remoteViews, (i5 & 2) != 0 ? null : remoteViews2, (i5 & 4) != 0 ? "" : str, (i5 & 8) != 0 ? "" : str2, (i5 & 16) != 0 ? "" : str3, (i5 & 32) != 0 ? Settings.System.DEFAULT_NOTIFICATION_URI : uri, (i5 & 64) != 0 ? null : pendingIntent, (i5 & 128) != 0 ? R.drawable.ic_popup_notification : i, (i5 & 256) != 0 ? 2 : i2, (i5 & 512) != 0 ? -1 : i3, (i5 & 1024) != 0 ? false : z, (i5 & 2048) != 0 ? false : z2, (i5 & 4096) != 0 ? false : z3, (i5 & 8192) != 0 ? new DefaultNotificationStyle() : notificationStyle, (i5 & 16384) != 0 ? ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary) : i4, (i5 & 32768) != 0 ? true : z4, (i5 & 65536) != 0 ? "" : str4);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares every field in declaration order, reference fields through zi4.a and primitives
        // with ==, and returns false at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationCreateModel)) {
            return false;
        }
        NotificationCreateModel notificationCreateModel = (NotificationCreateModel) obj;
        if (!Intrinsics.areEqual(this.smallNotificationLayout, notificationCreateModel.smallNotificationLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bigNotificationLayout, notificationCreateModel.bigNotificationLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, notificationCreateModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, notificationCreateModel.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelTitle, notificationCreateModel.channelTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soundUri, notificationCreateModel.soundUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intent, notificationCreateModel.intent)) {
            return false;
        }
        if (this.iconDrawableId != notificationCreateModel.iconDrawableId) {
            return false;
        }
        if (this.priority != notificationCreateModel.priority) {
            return false;
        }
        if (this.importance != notificationCreateModel.importance) {
            return false;
        }
        if (this.isAutoCancel != notificationCreateModel.isAutoCancel) {
            return false;
        }
        if (this.isOnGoing != notificationCreateModel.isOnGoing) {
            return false;
        }
        if (this.shouldShowWhen != notificationCreateModel.shouldShowWhen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, notificationCreateModel.style)) {
            return false;
        }
        if (this.color != notificationCreateModel.color) {
            return false;
        }
        if (this.isOnlyAlertOnce != notificationCreateModel.isOnlyAlertOnce) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, notificationCreateModel.group)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        RemoteViews remoteViews = this.smallNotificationLayout;
        // A 31-multiplier chain over the fields in declaration order, where null layouts, sound,
        // intent and style contribute 0.
        int hashCode = (remoteViews == null ? 0 : remoteViews.hashCode()) * 31;
        RemoteViews remoteViews2 = this.bigNotificationLayout;
        int j = HashUtils.mix(HashUtils.mix(HashUtils.mix((hashCode + (remoteViews2 == null ? 0 : remoteViews2.hashCode())) * 31, 31, this.title), 31, this.channelId), 31, this.channelTitle);
        Uri uri = this.soundUri;
        int hashCode2 = (j + (uri == null ? 0 : uri.hashCode())) * 31;
        PendingIntent pendingIntent = this.intent;
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        int hashCode3 = (((((((hashCode2 + (pendingIntent == null ? 0 : pendingIntent.hashCode())) * 31 + this.iconDrawableId) * 31 + this.priority) * 31 + this.importance) * 31 + (this.isAutoCancel ? 1231 : 1237))
                * 31 + (this.isOnGoing ? 1231 : 1237)) * 31 + (this.shouldShowWhen ? 1231 : 1237)) * 31;
        NotificationStyle notificationStyle = this.style;
        int hashCode4 = (((hashCode3 + (notificationStyle != null ? notificationStyle.hashCode() : 0)) * 31 + this.color) * 31 + (this.isOnlyAlertOnce ? 1231 : 1237)) * 31;
        // group is added last, without a final multiply by 31.
        return this.group.hashCode() + hashCode4;
    }

    @Override
    public final String toString() {
        // The fields are copied to locals first. The output lists every field in declaration order
        // and labels iconDrawableId as iconDrawableID.
        RemoteViews smallNotificationLayout = this.smallNotificationLayout;
        RemoteViews bigNotificationLayout = this.bigNotificationLayout;
        String title = this.title;
        String channelId = this.channelId;
        String channelTitle = this.channelTitle;
        Uri soundUri = this.soundUri;
        PendingIntent intent = this.intent;
        int iconDrawableID = this.iconDrawableId;
        StringBuilder sb = new StringBuilder("NotificationCreateModel(smallNotificationLayout=");
        sb.append(smallNotificationLayout);
        sb.append(", bigNotificationLayout=");
        sb.append(bigNotificationLayout);
        sb.append(", title=");
        StringUtils.appendFour(sb, title, ", channelId=", channelId, ", channelTitle=");
        sb.append(channelTitle);
        sb.append(", soundUri=");
        sb.append(soundUri);
        sb.append(", intent=");
        sb.append(intent);
        sb.append(", iconDrawableID=");
        sb.append(iconDrawableID);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", isAutoCancel=");
        sb.append(this.isAutoCancel);
        sb.append(", isOnGoing=");
        sb.append(this.isOnGoing);
        sb.append(", shouldShowWhen=");
        sb.append(this.shouldShowWhen);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", isOnlyAlertOnce=");
        sb.append(this.isOnlyAlertOnce);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(")");
        return sb.toString();
    }

    public NotificationCreateModel(RemoteViews remoteViews, RemoteViews remoteViews2, String str, String str2, String str3, Uri uri, PendingIntent pendingIntent, int i, int i2, int i3, boolean z, boolean z2, boolean z3, NotificationStyle notificationStyle, int i4, boolean z4, String str4) {
        // Every argument is assigned as given, with no null checks; only importance is adjusted
        // afterwards.
        this.smallNotificationLayout = remoteViews;
        this.bigNotificationLayout = remoteViews2;
        this.title = str;
        this.channelId = str2;
        this.channelTitle = str3;
        this.soundUri = uri;
        this.intent = pendingIntent;
        this.iconDrawableId = i;
        this.priority = i2;
        this.importance = i3;
        this.isAutoCancel = z;
        this.isOnGoing = z2;
        this.shouldShowWhen = z3;
        this.style = notificationStyle;
        this.color = i4;
        this.isOnlyAlertOnce = z4;
        this.group = str4;
        // Default importance on Android O and later when none was given
        if (Build.VERSION.SDK_INT >= 26 && this.importance == -1) {
            // 4 is NotificationManager.IMPORTANCE_HIGH. Below API 26 an unset importance stays -1.
            this.importance = 4;
        }
    }

    public NotificationCreateModel() {
        // 131071 sets all seventeen mask bits, so every field takes its default and the null and
        // zero arguments passed here are ignored.
        this(null, null, null, null, null, null, null, 0, 0, 0, false, false, false, null, 0, false, null, 131071, null);
    }
}
