/*
 * Extends ObservableRoot with a constructor that receives an ObservableSpec.
 */
package unnamed;

public class ObservableBase extends ObservableRoot {
   public ObservableBase(ObservableSpec spec) {
   }
}
