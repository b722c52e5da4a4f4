/*
 * Runs the trigger's task and then clears its started flag, even when the task throws, so the flag
 * never stays set after a run ends.
 */
package unnamed;

public class TriggerRunnable implements Runnable {
    public final GarbageCollectorTrigger trigger;

    public TriggerRunnable(GarbageCollectorTrigger gcTrigger) {
        trigger = gcTrigger;
    }

    @Override
    public final void run() {
        GarbageCollectorTrigger trigger = this.trigger;
        try {
            trigger.task.run();
        } finally {
            trigger.started.set(false);
        }
    }
}
