/*
 * Accumulates the fields of an OwnedFile and builds it only when fileOwner is set, dmaOwnerState
 * is 1 and both int fields are nonzero; otherwise it logs the missing names through Logger3 and
 * returns null.
 */
package unnamed;

public final class OwnedFileBuilder extends ValueBase {
   public int fileChecks;
   public int filePurpose;
   public String fileOwner;
   public byte dmaOwnerState;

   public final OwnedFile build() {
      if (this.dmaOwnerState == 1 && this.fileOwner != null && this.fileChecks != 0 && this.filePurpose != 0) {
         // The second, fourth and sixth constructor arguments are always false, null and null
         // here.
         return new OwnedFile(this.fileOwner, false, this.fileChecks, null, this.filePurpose, null);
      } else {
         StringBuilder missing = new StringBuilder();
         if (this.fileOwner == null) {
            missing.append(" fileOwner");
         }

         if (this.dmaOwnerState == 0) {
            missing.append(" hasDifferentDmaOwner");
         }

         if (this.fileChecks == 0) {
            missing.append(" fileChecks");
         }

         if (this.filePurpose == 0) {
            missing.append(" filePurpose");
         }

         Logger3.error("Missing required properties:".concat(missing.toString()));
         return null;
      }
   }
}
