/*
 * Supplies a MessageType3 work request together with an enabled flag.
 */
package unnamed;

public interface WorkSource2 {
    MessageType3 getWorkRequest();

    boolean isEnabled();
}
