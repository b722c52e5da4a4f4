/*
 * Base for tasks that carry an amount and an enabled flag, with execution left to subclasses.
 */
package unnamed;

public abstract class TimedTask {
    public final double amount;
    public final boolean enabled;

    public TimedTask(double amount, boolean enabled) {
        this.amount = amount;
        this.enabled = enabled;
    }

    public abstract void execute();
}
