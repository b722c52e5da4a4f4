/*
 * A sealed base class holding two resource ids that both of its permitted tutorial item kinds
 * share.
 */
package app.tutorial;

public abstract sealed class EventTutorialPagerBaseItem permits EventTutorialSimpleItem, EventTutorialTextPagerItem {
   public final int firstResId;
   public final int secondResId;

   public EventTutorialPagerBaseItem(int firstResId, int secondResId) {
      this.firstResId = firstResId;
      this.secondResId = secondResId;
   }
}
