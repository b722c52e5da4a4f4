/*
 * A tutorial item that carries only the two base resource ids.
 */
package app.tutorial;

public final class EventTutorialSimpleItem extends EventTutorialPagerBaseItem {
   public EventTutorialSimpleItem(int firstResId, int secondResId) {
      super(firstResId, secondResId);
   }
}
