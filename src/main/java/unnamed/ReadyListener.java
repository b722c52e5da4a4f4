/*
 * Single no-argument callback signalling that something has become ready.
 */
package unnamed;

public interface ReadyListener {
    void onReady();
}
