/*
 * A base type for callbacks that take a single value of any type.
 */
package unnamed;

public abstract class ValueHandler {
    public abstract void handle(Object object);
}
