/*
 * Abstract job that adds a mutable timestamp to FlagHolder; subclasses supply run().
 */
package unnamed;

public abstract class TimestampedJob extends FlagHolder {

    public long timestamp;

    public abstract void run();
}
