/*
 * Abstract SessionHandler subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseAdapterHolder extends SessionHandler {
}
