/*
 * Value type pairing an id and a content source type with an optional ads response, with equality
 * and hashing over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewsItem {
   public final AdsResponse adsResponse;
   public final int id;
   public final ContentSourceType type;

   public NewsItem(int id, ContentSourceType type, AdsResponse adsResponse) {
      this.id = id;
      this.type = type;
      this.adsResponse = adsResponse;
   }

   public NewsItem(int id, ContentSourceType type, AdsResponse adsResponse, int mask, DefaultConstructorMarker marker) {
      // Bit 4 of mask drops the given ads response: mask 4 builds an item with a null adsResponse
      // whatever was passed, while mask 0 keeps it.
      this(id, type, (mask & 4) != 0 ? null : adsResponse);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NewsItem)) {
         return false;
      } else {
         NewsItem that = (NewsItem)other;
         if(this.id != that.id) {
            return false;
         } else if(this.type != that.type) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.adsResponse, that.adsResponse)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int id = this.id;
      int typeHash = this.type.hashCode();
      AdsResponse adsResponse = this.adsResponse;
      int adsHash;
      if(adsResponse == null) {
         adsHash = 0;
      } else {
         adsHash = adsResponse.hashCode();
      }

      // For example, id 2 with no ads response gives (62 + typeHash) * 31.
      return (id * 31 + typeHash) * 31 + adsHash;
   }

   @Override
   public final String toString() {
      int id = this.id;
      StringBuilder builder = new StringBuilder("NewsItem(id=");
      builder.append(id);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", adsResponse=");
      builder.append(this.adsResponse);
      builder.append(')');
      return builder.toString();
   }
}
