/*
 * Creates a Flow3 from a SchedulerSpec and exposes Singletons.instance as the DEFAULT_SCHEDULER
 * constant.
 */
package unnamed;

public interface RequestFactory {
    Singletons DEFAULT_SCHEDULER = Singletons.instance;

    Flow3 create(SchedulerSpec schedulerSpec);
}
