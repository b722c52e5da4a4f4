/*
 * Immutable value holding five permission flags. equals, hashCode and toString each cover all five
 * in the same order, so equal objects hash alike.
 */
package app.permission;

import app.text.StringUtils;

public final class PermissionStates {
   public final boolean displayOverlayPermission;
   public final boolean batteryOptimizationPermission;
   public final boolean alarmAndRemindersPermission;
   public final boolean fullScreenNotificationPermission;
   public final boolean backgroundAutoStartPermission;

   public PermissionStates(boolean displayOverlayPermission, boolean batteryOptimizationPermission, boolean alarmAndRemindersPermission, boolean fullScreenNotificationPermission, boolean backgroundAutoStartPermission) {
      this.displayOverlayPermission = displayOverlayPermission;
      this.batteryOptimizationPermission = batteryOptimizationPermission;
      this.alarmAndRemindersPermission = alarmAndRemindersPermission;
      this.fullScreenNotificationPermission = fullScreenNotificationPermission;
      this.backgroundAutoStartPermission = backgroundAutoStartPermission;
   }

   /**
    * Any object that is not a PermissionStates, including null, is unequal; otherwise the first
    * differing flag decides.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PermissionStates)) {
         return false;
      } else {
         PermissionStates states = (PermissionStates)other;
         if (this.displayOverlayPermission != states.displayOverlayPermission) {
            return false;
         } else if (this.batteryOptimizationPermission != states.batteryOptimizationPermission) {
            return false;
         } else if (this.alarmAndRemindersPermission != states.alarmAndRemindersPermission) {
            return false;
         } else if (this.fullScreenNotificationPermission != states.fullScreenNotificationPermission) {
            return false;
         } else {
            return this.backgroundAutoStartPermission == states.backgroundAutoStartPermission;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode uses for true and false, combined by
      // repeated multiplication by 31.
      int overlayHash = this.displayOverlayPermission ? 1231 : 1237;
      int batteryHash = this.batteryOptimizationPermission ? 1231 : 1237;
      int alarmHash = this.alarmAndRemindersPermission ? 1231 : 1237;
      int fullScreenHash = this.fullScreenNotificationPermission ? 1231 : 1237;
      int autoStartHash;
      if (this.backgroundAutoStartPermission) {
         autoStartHash = 1231;
      } else {
         autoStartHash = 1237;
      }

      // Example: all true gives 1231 × 954305 = 1174749455, and all false gives 1237 × 954305 =
      // 1180475285; both fit in an int.
      return (((overlayHash * 31 + batteryHash) * 31 + alarmHash) * 31 + fullScreenHash) * 31 + autoStartHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PermissionStates(displayOverlayPermission=");
      builder.append(this.displayOverlayPermission);
      builder.append(", batteryOptimizationPermission=");
      builder.append(this.batteryOptimizationPermission);
      builder.append(", alarmAndRemindersPermission=");
      builder.append(this.alarmAndRemindersPermission);
      builder.append(", fullScreenNotificationPermission=");
      builder.append(this.fullScreenNotificationPermission);
      builder.append(", backgroundAutoStartPermission=");
      // The last flag and the closing parenthesis go through StringUtils.appendWithSuffix, whose
      // result is returned.
      return StringUtils.appendWithSuffix(")", builder, this.backgroundAutoStartPermission);
   }
}
