package app.settings.model;

import app.text.StringUtils;

/**
 * A mutable value class. equals and hashCode both use all three fields.
 */
public final class AzanSettings {
   public boolean vibrate;
   public int silentTimeOffset;
   public int volume;

   public AzanSettings() {
      // The defaults are volume 5, silentTimeOffset 0 and vibration off. The alarm-setting class
      // defaults its time to -5 instead.
      this(5, 0, false);
   }

   /**
    * Arguments go in the order volume, time, vibrate, while copy$default takes vibrate before
    * silentTimeOffset.
    */
   public AzanSettings(int volume, int silentTimeOffset, boolean vibrate) {
      this.volume = volume;
      this.vibrate = vibrate;
      this.silentTimeOffset = silentTimeOffset;
   }

   // each set bit in mask takes that value from the source instead of the argument
   public static AzanSettings copy$default(AzanSettings source, int volume, boolean vibrate, int silentTimeOffset, int mask) {
      // For example, mask 6 takes vibrate and silentTimeOffset from source and volume from the
      // argument.
      if ((mask & 1) != 0) {
         volume = source.volume;
      }

      if ((mask & 2) != 0) {
         vibrate = source.vibrate;
      }

      if ((mask & 4) != 0) {
         silentTimeOffset = source.silentTimeOffset;
      }

      return new AzanSettings(volume, silentTimeOffset, vibrate);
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
         } else if (this.vibrate != settings.vibrate) {
            return false;
         } else {
            return this.silentTimeOffset == settings.silentTimeOffset;
         }
      }
   }

   public final int hashCode() {
      // The default instance hashes to (5 * 31 + 1237) * 31 + 0 = 43152.
      return (this.volume * 31 + (this.vibrate ? 1231 : 1237)) * 31 + this.silentTimeOffset;
   }

   public final String toString() {
      int currentVolume = this.volume;
      boolean vibrateValue = this.vibrate;
      int alarmTime = this.silentTimeOffset;
      return StringUtils.appendValueAndSuffix(new StringBuilder("AzanSettings(volume=").append(currentVolume).append(", vibrate=").append(vibrateValue).append(", silentTimeOffset="), ")", alarmTime);
   }
}
