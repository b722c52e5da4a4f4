/*
 * Holds one day's notification settings as an immutable value: the day number, two date texts, a
 * font name, the notification type and one configuration object for each type. The constructors
 * follow a defaults-mask pattern. The no-argument one passes mask 127 to the mask constructor,
 * which puts a default in place of each flagged argument and then calls the full constructor.
 * equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
public final class DateNotificationConfigsModel {
   public final int dayInMonth;
   public final String solarDate;
   public final String lunarAndChristDate;
   public final String fontName;
   public final NotificationType notificationType;
   public final NotificationConfigurationsWithBackground configsWithBackground;
   public final NotificationConfigurationsWithoutBackground configsWithoutBackground;

   public DateNotificationConfigsModel(int dayInMonth, String solarDate, String lunarAndChristDate, String fontName, NotificationType notificationType, NotificationConfigurationsWithBackground configsWithBackground, NotificationConfigurationsWithoutBackground configsWithoutBackground) {
      this.dayInMonth = dayInMonth;
      this.solarDate = solarDate;
      this.lunarAndChristDate = lunarAndChristDate;
      this.fontName = fontName;
      this.notificationType = notificationType;
      this.configsWithBackground = configsWithBackground;
      this.configsWithoutBackground = configsWithoutBackground;
   }

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public DateNotificationConfigsModel(int dayInMonth, String solarDate, String lunarAndChristDate, String fontName, NotificationType notificationType, NotificationConfigurationsWithBackground configsWithBackground, NotificationConfigurationsWithoutBackground configsWithoutBackground, int defaultsMask, DefaultConstructorMarker marker) {
      // Bits follow the argument order: 1 dayInMonth, 2 solarDate, 4 lunarAndChristDate, 8
      // fontName, 16 notificationType, and 32 and 64 the two config objects. For mask 6, solarDate
      // and lunarAndChristDate become empty strings and every other argument passes through. The
      // marker argument is never read.
      this((defaultsMask & 1) != 0 ? 0 : dayInMonth,
              (defaultsMask & 2) != 0 ? "" : solarDate,
              (defaultsMask & 4) != 0 ? "" : lunarAndChristDate,
              (defaultsMask & 8) != 0 ? "" : fontName,
              (defaultsMask & 16) != 0 ? NotificationType.NOTIFICATION_WITH_BACKGROUND : notificationType,
              (defaultsMask & 32) != 0 ? new NotificationConfigurationsWithBackground(0, 0, 0, 0, 15, (DefaultConstructorMarker)null) : configsWithBackground,
              (defaultsMask & 64) != 0 ? new NotificationConfigurationsWithoutBackground(0, 0, 0, 7, (DefaultConstructorMarker)null) : configsWithoutBackground);
   }

   public DateNotificationConfigsModel() {
      // 127 sets all seven bits, so every null passed here is replaced. The fields become 0, three
      // empty strings, NOTIFICATION_WITH_BACKGROUND and two newly built config objects, built with
      // masks 15 and 7, which set their low four and three bits.
      this(0, (String)null, (String)null, (String)null, (NotificationType)null, (NotificationConfigurationsWithBackground)null, (NotificationConfigurationsWithoutBackground)null, 127, (DefaultConstructorMarker)null);
   }

   @Override
   public final boolean equals(Object other) {
      // Compares fields in declaration order and stops at the first difference. Strings and config
      // objects go through Intrinsics.areEqual, while notificationType is compared by reference.
      if (this == other) {
         return true;
      } else if (!(other instanceof DateNotificationConfigsModel)) {
         return false;
      } else {
         DateNotificationConfigsModel model = (DateNotificationConfigsModel)other;
         if (this.dayInMonth != model.dayInMonth) {
            return false;
         } else if (!Intrinsics.areEqual(this.solarDate, model.solarDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lunarAndChristDate, model.lunarAndChristDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fontName, model.fontName)) {
            return false;
         } else if (this.notificationType != model.notificationType) {
            return false;
         } else if (!Intrinsics.areEqual(this.configsWithBackground, model.configsWithBackground)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.configsWithoutBackground, model.configsWithoutBackground);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the seven fields in declaration order with the usual multiplier of 31, wrapping on
      // int overflow. Each reference field is dereferenced directly, so every field must be
      // non-null here. The mask constructor guarantees that only for arguments whose bits are set.
      return (((((this.dayInMonth * 31 + this.solarDate.hashCode()) * 31 + this.lunarAndChristDate.hashCode()) * 31 + this.fontName.hashCode()) * 31 + this.notificationType.hashCode()) * 31 + this.configsWithBackground.hashCode()) * 31 + this.configsWithoutBackground.hashCode();
   }

   @Override
   public final String toString() {
      return "DateNotificationConfigsModel(dayInMonth=" + this.dayInMonth + ", solarDate=" + this.solarDate + ", lunarAndChristDate=" + this.lunarAndChristDate + ", fontName=" + this.fontName + ", notificationType=" + this.notificationType + ", configsWithBackground=" + this.configsWithBackground + ", configsWithoutBackground=" + this.configsWithoutBackground + ")";
   }
}
