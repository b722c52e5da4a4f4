/*
 * A tutorial item that adds title and description resource ids, plus an optional icon, to the two
 * base ids.
 */
package app.tutorial;

public final class EventTutorialTextPagerItem extends EventTutorialPagerBaseItem {
   public final int descResId;
   /**
    * This is a boxed Integer, so it may be null when the page has no icon.
    */
   public final Integer iconResId;
   public final int titleResId;

   public EventTutorialTextPagerItem(int firstResId, int secondResId, int titleResId, int descResId, Integer iconResId) {
      super(firstResId, secondResId);
      this.titleResId = titleResId;
      this.descResId = descResId;
      this.iconResId = iconResId;
   }
}
