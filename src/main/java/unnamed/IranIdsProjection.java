/*
 * Immutable value holding three int ids (state, city and minor) with field-by-field equality, a
 * matching hash and a readable string form, so instances can act as map keys or set members.
 */
package unnamed;

public final class IranIdsProjection {
   public final int cityId;
   public final int minorId;
   public final int stateId;

   public IranIdsProjection(int stateId, int cityId, int minorId) {
      this.stateId = stateId;
      this.cityId = cityId;
      this.minorId = minorId;
   }

   /**
    * Compares state, then city, then minor id; the instanceof test also rejects null.
    */
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof IranIdsProjection)) {
         return false;
      } else {
         IranIdsProjection that = (IranIdsProjection)other;
         if(this.stateId != that.stateId) {
            return false;
         } else if(this.cityId != that.cityId) {
            return false;
         } else {
            return this.minorId == that.minorId;
         }
      }
   }

   public final int hashCode() {
      // Mixes the ids in state, city, minor order with multiplier 31. For example, (1, 2, 3) gives
      // (1*31+2)*31+3 = 1026.
      return (this.stateId * 31 + this.cityId) * 31 + this.minorId;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("IranIdsProjection(stateId=");
      builder.append(this.stateId);
      builder.append(", cityId=");
      builder.append(this.cityId);
      builder.append(", minorId=");
      builder.append(this.minorId);
      builder.append(')');
      return builder.toString();
   }
}
