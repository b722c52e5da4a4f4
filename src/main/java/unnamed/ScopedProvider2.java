/*
 * Combines TaskHandler and Observer2 and exposes Defaults12.INSTANCE as the shared DEFAULT
 * constant.
 */
package unnamed;

public interface ScopedProvider2 extends TaskHandler, Observer2 {
    Defaults12 DEFAULT = Defaults12.INSTANCE;
}
