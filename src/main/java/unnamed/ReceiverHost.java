/*
 * The side of a ReceiverAdapter that hears its broadcasts: the adapter calls its listener's
 * onEvent for each broadcast it receives.
 */
package unnamed;

public interface ReceiverHost {
    interface ReceiverListener {
        void onEvent();
    }
}
