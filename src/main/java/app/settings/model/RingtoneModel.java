/*
 * Immutable wrapper around one boolean, with equality, hash and text based on it.
 */
package app.settings.model;

public final class RingtoneModel {
   public final boolean isValid;

   public RingtoneModel(boolean isValid) {
      this.isValid = isValid;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RingtoneModel)) {
         return false;
      } else {
         RingtoneModel model = (RingtoneModel)other;
         return this.isValid == model.isValid;
      }
   }

   public final int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode uses, so this hash equals
      // Boolean.valueOf(isValid).hashCode().
      return this.isValid ? 1231 : 1237;
   }

   public final String toString() {
      boolean valid = this.isValid;
      return "RingtoneModel(isValid=" + valid + ')';
   }
}
