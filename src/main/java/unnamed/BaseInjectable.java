/*
 * Concrete type with no members, usable wherever a MarkerInterface is needed.
 */
package unnamed;

public class BaseInjectable implements MarkerInterface {
}
