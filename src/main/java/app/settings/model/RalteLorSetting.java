package app.settings.model;

import app.text.StringUtils;

/**
 * A mutable value class. equals and hashCode both use all three fields, so changing a field
 * changes its hash.
 */
public final class RalteLorSetting {
   public int alarmVolume;
   public boolean hasVibrate;
   public int playAlarmTime;

   public RalteLorSetting() {
      // The defaults are volume 5, playAlarmTime -5 and vibration off.
      this(5, -5, false);
   }

   /**
    * Arguments go in the order volume, time, vibrate. copy$default takes vibrate second, so match
    * arguments by name.
    */
   public RalteLorSetting(int alarmVolume, int playAlarmTime, boolean hasVibrate) {
      this.alarmVolume = alarmVolume;
      this.hasVibrate = hasVibrate;
      this.playAlarmTime = playAlarmTime;
   }

   // each set bit in mask takes that value from the source instead of the argument
   public static RalteLorSetting copy$default(RalteLorSetting source, int alarmVolume, boolean hasVibrate, int playAlarmTime, int mask) {
      // For example, mask 5 takes volume and playAlarmTime from source and hasVibrate from the
      // argument.
      if ((mask & 1) != 0) {
         alarmVolume = source.alarmVolume;
      }

      if ((mask & 2) != 0) {
         hasVibrate = source.hasVibrate;
      }

      if ((mask & 4) != 0) {
         playAlarmTime = source.playAlarmTime;
      }

      return new RalteLorSetting(alarmVolume, playAlarmTime, hasVibrate);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RalteLorSetting)) {
         return false;
      } else {
         RalteLorSetting setting = (RalteLorSetting)other;
         if (this.alarmVolume != setting.alarmVolume) {
            return false;
         } else if (this.hasVibrate != setting.hasVibrate) {
            return false;
         } else {
            return this.playAlarmTime == setting.playAlarmTime;
         }
      }
   }

   public final int hashCode() {
      // 1231 and 1237 are the Boolean.hashCode values. The defaults hash to (155 + 1237) * 31 - 5
      // = 43147.
      return (this.alarmVolume * 31 + (this.hasVibrate ? 1231 : 1237)) * 31 + this.playAlarmTime;
   }

   public final String toString() {
      int volume = this.alarmVolume;
      boolean vibrate = this.hasVibrate;
      int alarmTime = this.playAlarmTime;
      return StringUtils.appendValueAndSuffix(new StringBuilder("RalteLorSetting(alarmVolume=").append(volume).append(", hasVibrate=").append(vibrate).append(", playAlarmTime="), ")", alarmTime);
   }
}
