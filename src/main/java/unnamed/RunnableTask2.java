/*
 * Adapts a plain Runnable into a TimedTask2 by passing the time and blocking flag to the
 * superclass, then delegating run to the wrapped runnable.
 */
package unnamed;

public final class RunnableTask2 extends TimedTask2 {
    public RunnableTask2(Runnable runnable, long time, boolean blocking) {
        super(time, blocking);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.runnable.run();
    }

    @Override
    public String toString() {
        // Prints as Task[Name@hex, time, mode], and the mode label is Blocking exactly when the
        // repeating field is true.
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable2 = this.runnable;
        sb.append(runnable2.getClass().getSimpleName());
        sb.append('@');
        sb.append(BillCoroutines.hexAddress(runnable2));
        sb.append(", ");
        sb.append(this.timeMillis);
        sb.append(", ");
        sb.append(this.repeating ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }

    public final Runnable runnable;
}
