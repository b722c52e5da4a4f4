/*
 * Immutable pair of int colours, for background and text, with equality, hash and text based on
 * both values.
 */
package app.settings.model;

import app.text.StringUtils;

public final class PrayTimesNotificationConfigurationModel {
   public final int backgroundColor;
   public final int textColor;

   public PrayTimesNotificationConfigurationModel(int backgroundColor, int textColor) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrayTimesNotificationConfigurationModel)) {
         return false;
      } else {
         PrayTimesNotificationConfigurationModel model = (PrayTimesNotificationConfigurationModel)other;
         // Both colours must match for equality, and backgroundColor is checked first.
         if (this.backgroundColor != model.backgroundColor) {
            return false;
         } else {
            return this.textColor == model.textColor;
         }
      }
   }

   public final int hashCode() {
      // For example, colours (1, 2) hash to 1 * 31 + 2 = 33, and equal pairs always hash the same.
      return this.backgroundColor * 31 + this.textColor;
   }

   public final String toString() {
      return StringUtils.appendValueAndSuffix(new StringBuilder("PrayTimesNotificationConfigurationModel(backgroundColor=").append(this.backgroundColor).append(", textColor="), ")", this.textColor);
   }
}
