/*
 * Runnable that removes the given work spec record from the scheduler's store when it is executed.
 */
package unnamed;

public class RemoveTask implements Runnable {

    public final WorkScheduler scheduler;

    public final WorkSpecRecord record;

    public RemoveTask(WorkScheduler scheduler, WorkSpecRecord workSpecRecord) {
        this.scheduler = scheduler;
        this.record = workSpecRecord;
    }

    @Override
    public final void run() {
        Logger6 logger = Logger6.getInstance();
        int tag = WorkScheduler.tag;
        String id = this.record.workId;
        scheduler.store.remove(record);
    }
}
