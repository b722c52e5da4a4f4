/*
 * When run, checks that the owner's scheduler is initialized through Guards.checkInitialized, then
 * schedules it with the STARTUP_DELAY value from ConfigConstants.
 */
package unnamed;

public final class StartupRunnable implements Runnable {
    public final MeasurementHost owner;

    public StartupRunnable(MeasurementHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Guards guards = this.owner.guards;
        // Runs before schedule, so an uninitialized scheduler is reported by the guard rather than
        // used.
        Guards.checkInitialized(guards.scheduler);
        guards.scheduler.schedule((Long) ConfigConstants.STARTUP_DELAY.get(null));
    }
}
