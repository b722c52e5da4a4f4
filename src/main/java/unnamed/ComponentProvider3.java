/*
 * Single-method interface for anything that can supply a LongTransform.
 */
package unnamed;

public interface ComponentProvider3 {

     LongTransform provide();

}
