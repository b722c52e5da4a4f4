/*
 * A callback that receives an AppItem with a message, or notice that it is ready.
 */
package unnamed;

public interface ActionListener {
    void onMessage(AppItem appItem, String message);

    void onReady(AppItem appItem);
}
