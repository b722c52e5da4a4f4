/*
 * Single-method callback that receives one untyped event object per notification.
 */
package unnamed;

public interface ResultCallback4 {
    void onEvent(Object event);
}
