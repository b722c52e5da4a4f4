/*
 * Receives an event's source together with a SparseBoolSet of flags.
 */
package unnamed;

public interface EventListener2 {
    void accept(Object source, SparseBoolSet flags);
}
