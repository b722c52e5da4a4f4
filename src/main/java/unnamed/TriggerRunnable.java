/*
 * Validates the owner's config. When its status is 1, it starts the session, cancels any pending
 * delayed task and dispatches on a new thread; otherwise it logs that the app is not eligible.
 */
package unnamed;

public final class TriggerRunnable implements Runnable {

    public final ComponentContext owner;

    public TriggerRunnable(ComponentContext owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        var owner = this.owner;
        var constraints = owner.config;
        var trigger = owner.session;
        ComponentContext.checkConfig(constraints);
        constraints.validate();
        // Only an eligible app starts the session and dispatches the trigger.
        if (constraints.getStatus() == 1L) {
            ComponentContext.checkSession(trigger);
            trigger.start();
            DelayedTask4 task = trigger.delayedTask;
            if (task != null) {
                task.cancel();
            }
            ComponentContext.checkSession(trigger);
            Runnable task1 = () -> {
                trigger.dispatch();
            };
            // dispatch runs on its own thread, so run returns without waiting for it to finish.
            new Thread(task1).start();
        } else {
            ComponentContext.checkLogger(owner.logHolder);
            owner.logHolder.logger.log("registerTrigger called but app not eligible");
        }
    }
}
