/*
 * Immutable value made of four int colours, with equality, hash and text based on all four.
 * copy$default builds a new instance in which each field comes either from an argument or from a
 * source model, as a bit mask selects. Instances are never changed after construction, so a
 * "change" always means a new object.
 */
package app.settings.model;

import app.text.StringUtils;

public final class DateNotificationConfigurationModel {
   public final int backgroundColor;
   public final int dateTextColor;
   public final int dayNumberBackgroundColor;
   public final int dayNumberColor;

   /**
    * The parameter order differs from the field declaration order, so callers must pass the
    * day-number colour before the day-number background colour.
    */
   public DateNotificationConfigurationModel(int backgroundColor, int dateTextColor, int dayNumberColor, int dayNumberBackgroundColor) {
      this.backgroundColor = backgroundColor;
      this.dateTextColor = dateTextColor;
      this.dayNumberColor = dayNumberColor;
      this.dayNumberBackgroundColor = dayNumberBackgroundColor;
   }

   // each set bit in mask takes that value from the source instead of the argument
   public static DateNotificationConfigurationModel copy$default(DateNotificationConfigurationModel source, int backgroundColor, int dateTextColor, int dayNumberColor, int dayNumberBackgroundColor, int mask) {
      // For example, mask 5 sets bits 1 and 4, so backgroundColor and dayNumberColor come from
      // source while the other two come from the arguments. Mask 15 returns a model equal to
      // source.
      if ((mask & 1) != 0) {
         backgroundColor = source.backgroundColor;
      }

      if ((mask & 2) != 0) {
         dateTextColor = source.dateTextColor;
      }

      if ((mask & 4) != 0) {
         dayNumberColor = source.dayNumberColor;
      }

      if ((mask & 8) != 0) {
         dayNumberBackgroundColor = source.dayNumberBackgroundColor;
      }

      return new DateNotificationConfigurationModel(backgroundColor, dateTextColor, dayNumberColor, dayNumberBackgroundColor);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateNotificationConfigurationModel)) {
         return false;
      } else {
         DateNotificationConfigurationModel model = (DateNotificationConfigurationModel)other;
         // Fields are compared in constructor order, and the method returns false at the first
         // difference.
         if (this.backgroundColor != model.backgroundColor) {
            return false;
         } else if (this.dateTextColor != model.dateTextColor) {
            return false;
         } else if (this.dayNumberColor != model.dayNumberColor) {
            return false;
         } else {
            return this.dayNumberBackgroundColor == model.dayNumberBackgroundColor;
         }
      }
   }

   public final int hashCode() {
      // Folds the four colours in with multiplier 31, so equal models hash equally. For example,
      // (1, 0, 0, 0) hashes to 29791. Large values wrap on int overflow, which is harmless for
      // hashing.
      return ((this.backgroundColor * 31 + this.dateTextColor) * 31 + this.dayNumberColor) * 31 + this.dayNumberBackgroundColor;
   }

   public final String toString() {
      return StringUtils.appendValueAndSuffix(new StringBuilder("DateNotificationConfigurationModel(backgroundColor=").append(this.backgroundColor).append(", dateTextColor=").append(this.dateTextColor).append(", dayNumberColor=").append(this.dayNumberColor).append(", dayNumberBackgroundColor="), ")", this.dayNumberBackgroundColor);
   }
}
