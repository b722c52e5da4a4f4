/*
 * Holds a single message field annotated with SerializedName, with equality, hashing and toString all based
 * on that message.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class BackupResponse {
   @SerializedName("message")
   private String message;

   public BackupResponse(String message) {
      this.message = message;
   }

   /**
    * When bit 0 of mask is set the message argument is ignored and the empty string is stored; the
    * no-argument constructor relies on this to default to "".
    */
   public BackupResponse(String message, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : message);
   }

   public BackupResponse() {
      this(null, 1, null);
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return CommonUtils.concat("BackupResponse(message=", this.message, ")");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackupResponse)) {
         return false;
      } else {
         BackupResponse response = (BackupResponse)other;
         return Intrinsics.areEqual(this.message, response.message);
      }
   }
}
