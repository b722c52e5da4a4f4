/*
 * Immutable value holder for one action request: a title, enter and exit times as longs, an order
 * number and a list of tags, each bound to a JSON key by annotation. Equality, hashing and the
 * string form all read the same five fields in the same order, so two instances built from equal
 * values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ActionRequestModel {
   @SerializedName("title")
   private final String title;
   @SerializedName("enterTime")
   private final long enterTime;
   @SerializedName("exitTime")
   private final long exitTime;
   @SerializedName("order")
   private final int order;
   @SerializedName("tags")
   private final List<String> tags;

   public ActionRequestModel(String title, long enterTime, long exitTime, int order, List<String> tags) {
      super();
      this.title = title;
      this.enterTime = enterTime;
      this.exitTime = exitTime;
      this.order = order;
      this.tags = tags;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionRequestModel)) {
         return false;
      } else {
         ActionRequestModel model = (ActionRequestModel)other;
         // Fields are checked in declaration order and the first mismatch returns false; title and
         // tags go through the null-tolerant Intrinsics.areEqual, the primitives through plain
         // inequality.
         if (!Intrinsics.areEqual(this.title, model.title)) {
            return false;
         } else if (this.enterTime != model.enterTime) {
            return false;
         } else if (this.exitTime != model.exitTime) {
            return false;
         } else if (this.order != model.order) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tags, model.tags);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31 in declaration order, reducing each long to an int by
      // XOR of its high and low 32 bits; title and tags are dereferenced directly, so a null in
      // either makes this throw NullPointerException.
      return ((((this.title.hashCode() * 31 + (int)(this.enterTime ^ (this.enterTime >>> 32))) * 31 + (int)(this.exitTime ^ (this.exitTime >>> 32))) * 31 + this.order) * 31 + this.tags.hashCode());
   }

   @Override
   public final String toString() {
      String title = this.title;
      long enterTime = this.enterTime;
      long exitTime = this.exitTime;
      int order = this.order;
      List<String> tags = this.tags;
      StringBuilder builder = new StringBuilder("ActionRequestModel(title=");
      builder.append(title);
      builder.append(", enterTime=");
      builder.append(enterTime);
      builder.append(", exitTime=");
      builder.append(exitTime);
      builder.append(", order=");
      builder.append(order);
      builder.append(", tags=");
      builder.append(tags);
      builder.append(")");
      return builder.toString();
   }
}
