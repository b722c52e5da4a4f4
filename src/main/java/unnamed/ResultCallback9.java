/*
 * Callback that receives one result object of any type.
 */
package unnamed;

public interface ResultCallback9 {
    void deliver(Object result);
}
