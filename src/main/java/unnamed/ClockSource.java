/*
 * Declares a time source with a current reading and an elapsed-time query.
 */
package unnamed;

public interface ClockSource extends ItemSource5 {
    long elapsedSince(long j);

    long now();
}
