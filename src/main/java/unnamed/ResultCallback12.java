/*
 * Callback receiving a DelegatingListener result, then a separate completion signal.
 */
package unnamed;

public interface ResultCallback12 {
    void onResult(final DelegatingListener data);

    void onComplete();
}
