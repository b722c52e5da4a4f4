/*
 * Callback that receives one ChangeSource.Change each time it is notified.
 */
package unnamed;

public interface ChangeListener {
   void onChanged(ChangeSource.Change change);
}
