/*
 * Builds a Container.Entry inner instance bound to the outer object held by the given handle.
 */
package unnamed;

public class OuterBoundSubclass extends Container.Entry {
  public OuterBoundSubclass(Container.Handle someOuter) {
    someOuter.outer.super();
  }
}
