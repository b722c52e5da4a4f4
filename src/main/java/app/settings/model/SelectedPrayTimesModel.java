/*
 * Immutable set of eight selection flags, one for each named time of day. The no-argument
 * constructor supplies a default selection, and copy$default derives a new instance by taking each
 * flag from either an argument or a source model. Equality, hash and text all cover every flag, in
 * constructor order.
 */
package app.settings.model;

public final class SelectedPrayTimesModel {
   public final boolean isEveningSelected;
   public final boolean isIshaSelected;
   public final boolean isMaghribSelected;
   public final boolean isMidnightSelected;
   public final boolean isMorningSelected;
   public final boolean isNoonSelected;
   public final boolean isSunriseSelected;
   public final boolean isSunsetSelected;

   /**
    * The default selects every time except evening and isha, because the two false arguments fall
    * in the fourth and seventh positions.
    */
   public SelectedPrayTimesModel() {
      this(true, true, true, false, true, true, false, true);
   }

   /**
    * The parameters follow the order of the day, not the field declaration order, and every
    * positional caller and copy$default depend on this order.
    */
   public SelectedPrayTimesModel(boolean isMorningSelected, boolean isSunriseSelected, boolean isNoonSelected, boolean isEveningSelected, boolean isSunsetSelected, boolean isMaghribSelected, boolean isIshaSelected, boolean isMidnightSelected) {
      this.isMorningSelected = isMorningSelected;
      this.isSunriseSelected = isSunriseSelected;
      this.isNoonSelected = isNoonSelected;
      this.isEveningSelected = isEveningSelected;
      this.isSunsetSelected = isSunsetSelected;
      this.isMaghribSelected = isMaghribSelected;
      this.isIshaSelected = isIshaSelected;
      this.isMidnightSelected = isMidnightSelected;
   }

   // each set bit in mask takes that value from the source instead of the argument
   public static SelectedPrayTimesModel copy$default(SelectedPrayTimesModel source, boolean isMorningSelected, boolean isSunriseSelected, boolean isNoonSelected, boolean isEveningSelected, boolean isSunsetSelected, boolean isMaghribSelected, boolean isIshaSelected, boolean isMidnightSelected, int mask) {
      // Mask bits follow constructor order, from 1 for morning to 128 for midnight. For example,
      // mask 72 (8 + 64) keeps evening and isha from source, mask 255 returns a model equal to
      // source, and mask 0 uses only the arguments.
      if ((mask & 1) != 0) {
         isMorningSelected = source.isMorningSelected;
      }

      if ((mask & 2) != 0) {
         isSunriseSelected = source.isSunriseSelected;
      }

      if ((mask & 4) != 0) {
         isNoonSelected = source.isNoonSelected;
      }

      if ((mask & 8) != 0) {
         isEveningSelected = source.isEveningSelected;
      }

      if ((mask & 16) != 0) {
         isSunsetSelected = source.isSunsetSelected;
      }

      if ((mask & 32) != 0) {
         isMaghribSelected = source.isMaghribSelected;
      }

      if ((mask & 64) != 0) {
         isIshaSelected = source.isIshaSelected;
      }

      if ((mask & 128) != 0) {
         isMidnightSelected = source.isMidnightSelected;
      }

      return new SelectedPrayTimesModel(isMorningSelected, isSunriseSelected, isNoonSelected, isEveningSelected, isSunsetSelected, isMaghribSelected, isIshaSelected, isMidnightSelected);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectedPrayTimesModel)) {
         return false;
      } else {
         SelectedPrayTimesModel model = (SelectedPrayTimesModel)other;
         // The flags are checked in constructor order, and the method returns false at the first
         // mismatch.
         if (this.isMorningSelected != model.isMorningSelected) {
            return false;
         } else if (this.isSunriseSelected != model.isSunriseSelected) {
            return false;
         } else if (this.isNoonSelected != model.isNoonSelected) {
            return false;
         } else if (this.isEveningSelected != model.isEveningSelected) {
            return false;
         } else if (this.isSunsetSelected != model.isSunsetSelected) {
            return false;
         } else if (this.isMaghribSelected != model.isMaghribSelected) {
            return false;
         } else if (this.isIshaSelected != model.isIshaSelected) {
            return false;
         } else {
            return this.isMidnightSelected == model.isMidnightSelected;
         }
      }
   }

   public final int hashCode() {
      // Each flag contributes 1231 or 1237, as Boolean.hashCode does, and the results are folded
      // with 31 in constructor order. Reordering the terms would change hash values but not
      // equality.
      return (((((((this.isMorningSelected ? 1231 : 1237) * 31 + (this.isSunriseSelected ? 1231 : 1237)) * 31 + (this.isNoonSelected ? 1231 : 1237)) * 31 + (this.isEveningSelected ? 1231 : 1237)) * 31 + (this.isSunsetSelected ? 1231 : 1237)) * 31 + (this.isMaghribSelected ? 1231 : 1237)) * 31 + (this.isIshaSelected ? 1231 : 1237)) * 31 + (this.isMidnightSelected ? 1231 : 1237);
   }

   public final String toString() {
      boolean morning = this.isMorningSelected;
      boolean sunrise = this.isSunriseSelected;
      boolean noon = this.isNoonSelected;
      boolean evening = this.isEveningSelected;
      boolean sunset = this.isSunsetSelected;
      boolean maghrib = this.isMaghribSelected;
      boolean isha = this.isIshaSelected;
      boolean midnight = this.isMidnightSelected;
      // The closing ')' is a char, which string concatenation appends as a single character.
      return "SelectedPrayTimesModel(isMorningSelected=" + morning + ", isSunriseSelected=" + sunrise + ", isNoonSelected=" + noon + ", isEveningSelected=" + evening + ", isSunsetSelected=" + sunset + ", isMaghribSelected=" + maghrib + ", isIshaSelected=" + isha + ", isMidnightSelected=" + midnight + ')';
   }
}
