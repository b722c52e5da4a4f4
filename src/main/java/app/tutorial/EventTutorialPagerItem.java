/*
 * Value type for a tutorial page built from a single image resource id, with equality, hash and
 * text form all based on that id.
 */
package app.tutorial;

public final class EventTutorialPagerItem {
   public final int imageResId;

   public EventTutorialPagerItem(int imageResId) {
      this.imageResId = imageResId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventTutorialPagerItem)) {
         return false;
      } else {
         // Two items are equal exactly when their imageResId values match.
         return this.imageResId == ((EventTutorialPagerItem)other).imageResId;
      }
   }

   @Override
   public final int hashCode() {
      // The id itself serves as the hash, so equal items get equal hashes.
      return this.imageResId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EventTutorialPagerItem(imageResId=");
      builder.append(this.imageResId);
      builder.append(')');
      return builder.toString();
   }
}
