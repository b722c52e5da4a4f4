/*
 * Callback for objects that react to a back press.
 */
package unnamed;

public interface BackPressHandler {
   void onBackPressed();
}
