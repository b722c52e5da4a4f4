/*
 * A Queue2 that can also negotiate an int fusion mode.
 */
package app.queue2;

public interface FusionQueue extends Queue2 {
    int requestFusion(int mode);
}
