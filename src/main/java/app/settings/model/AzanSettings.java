package app.settings.model;

import app.text.StringUtils;

/**
 * A mutable value class. equals and hashCode both use all three fields.
 */
public final class AzanSettings {
   public boolean hasVibrate;
   public int playAlarmTime;
   public int volume;

   public AzanSettings() {
      // The defaults are volume 5, playAlarmTime 0 and vibration off. The alarm-setting class
      // defaults its time to -5 instead.
      this(5, 0, false);
   }

   /**
    * Arguments go in the order volume, time, vibrate, while copy$default takes hasVibrate before
    * playAlarmTime.
    */
   public AzanSettings(int volume, int playAlarmTime, boolean hasVibrate) {
      this.volume = volume;
      this.hasVibrate = hasVibrate;
      this.playAlarmTime = playAlarmTime;
   }

   // each set bit in mask takes that value from the source instead of the argument
   public static AzanSettings copy$default(AzanSettings source, int volume, boolean hasVibrate, int playAlarmTime, int mask) {
      // For example, mask 6 takes hasVibrate and playAlarmTime from source and volume from the
      // argument.
      if ((mask & 1) != 0) {
         volume = source.volume;
      }

      if ((mask & 2) != 0) {
         hasVibrate = source.hasVibrate;
      }

      if ((mask & 4) != 0) {
         playAlarmTime = source.playAlarmTime;
      }

      return new AzanSettings(volume, playAlarmTime, hasVibrate);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AzanSettings)) {
         return false;
      } else {
         AzanSettings settings = (AzanSettings)other;
         if (this.volume != settings.volume) {
            return false;
         } else if (this.hasVibrate != settings.hasVibrate) {
            return false;
         } else {
            return this.playAlarmTime == settings.playAlarmTime;
         }
      }
   }

   public final int hashCode() {
      // The default instance hashes to (5 * 31 + 1237) * 31 + 0 = 43152.
      return (this.volume * 31 + (this.hasVibrate ? 1231 : 1237)) * 31 + this.playAlarmTime;
   }

   public final String toString() {
      int currentVolume = this.volume;
      boolean vibrate = this.hasVibrate;
      int alarmTime = this.playAlarmTime;
      return StringUtils.appendValueAndSuffix(new StringBuilder("AzanSettings(volume=").append(currentVolume).append(", vibrate=").append(vibrate).append(", silentTimeOffset="), ")", alarmTime);
   }
}
