/*
 * Scheduler that builds each worker from the thread factory given at construction. By default this
 * is a shared named factory whose thread priority comes from a system property.
 */
package unnamed;

import app.concurrent.NamedThreadFactory2;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

   public static final NamedThreadFactory2 DEFAULT_FACTORY;
   public final ThreadFactory threadFactory;


   static {
      // Reads rx2.newthread-priority (default 5) and clamps it to 1..10, so 12 becomes 10 and 0
      // becomes 1.
      int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue()));
      DEFAULT_FACTORY = new NamedThreadFactory2("RxNewThreadScheduler", priority);
   }

   public NewThreadScheduler() {
      this(DEFAULT_FACTORY);
   }

   @Override
   public final Scheduler.SchedulerWorker createWorker() {
      return new ThreadWorker(this.threadFactory);
   }

   public NewThreadScheduler(ThreadFactory threadFactory) {
      this.threadFactory = threadFactory;
   }
}
