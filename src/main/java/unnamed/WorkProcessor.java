/*
 * Tracks running work by id in two maps, foreground and enqueued, plus a per-id set of start
 * requests, and stops work on demand. stopWork checks the request against the tags under the
 * shared lock and takes the runner out through removeWorkRunner. It then fails the runner's future
 * outside the lock via interruptWork. Removing the last foreground runner also sends a stop action
 * to SystemForegroundService and releases the foreground wake lock. getWorkRunner takes no lock
 * itself, so its callers hold the lock, as getWorkSpec and isEnqueued do.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class WorkProcessor implements ForegroundWorkHost {
   public static final int DEFAULT_FLAGS;
   public final Context context;
   public final androidx.work.Configuration configuration;
   public final HashSet cancelledIds;
   public final HashMap enqueuedWorkMap;
   public final ArrayList executionListeners;
   public final HashMap foregroundWorkMap;
   public PowerManager.WakeLock foregroundWakeLock;
   /**
    * Guards the maps, the listener list and the wake lock. Java monitors are reentrant, so
    * removeWorkRunner can lock it again while stopWork already holds it.
    */
   public final Object lock;
   public final TaskRunner taskExecutor;
   public final HashMap tagsByWorkId;
   public final WorkDatabase workDatabase;
   static {
      DEFAULT_FLAGS = 0;
      Logger6.createTag("Processor");
   }

   public WorkProcessor(Context context, androidx.work.Configuration configuration, TaskRunner taskExecutor, WorkDatabase workDatabase) {
      this.context = context;
      this.configuration = configuration;
      this.taskExecutor = taskExecutor;
      this.workDatabase = workDatabase;
      this.enqueuedWorkMap = new HashMap();
      this.foregroundWorkMap = new HashMap();
      this.cancelledIds = new HashSet();
      this.executionListeners = new ArrayList();
      this.foregroundWakeLock = null;
      this.lock = new Object();
      this.tagsByWorkId = new HashMap();
   }

   /**
    * Fails the runner's future with a WorkStopException carrying the reason. Returns false when
    * there is no runner to stop, for example for an unknown id.
    */
   public static boolean interruptWork(String workId, WorkTraceInfo runner, int reason) {
      if(runner != null) {
         runner.future.fail(new WorkStopException(reason));
         Logger6.get().getClass();
         return true;
      } else {
         Logger6.get().getClass();
         return false;
      }
   }

   public final void addExecutionListener(ResultCallback13 listener) {
      Object lock = this.lock;
      synchronized(lock) {
         this.executionListeners.add(listener);
      }
   }

   /**
    * Looks in the foreground map first and only falls back to the enqueued map when the id was not
    * foreground. The id's tag set is dropped either way.
    */
   public final WorkTraceInfo removeWorkRunner(String workId) {
      WorkTraceInfo runner = (WorkTraceInfo)this.foregroundWorkMap.remove(workId);
      boolean wasForeground;
      if(runner != null) {
         wasForeground = true;
      } else {
         wasForeground = false;
      }

      if(!wasForeground) {
         runner = (WorkTraceInfo)this.enqueuedWorkMap.remove(workId);
      }

      this.tagsByWorkId.remove(workId);
      if(wasForeground) {
         Object lock = this.lock;
         synchronized(lock) {
            // The foreground service is told to stop and the wake lock released only when no
            // foreground work remains; a failure to start the service is logged and ignored.
            if(this.foregroundWorkMap.isEmpty()) {
               Context context = this.context;
               int stopFlag = WorkFlags.DEFAULT;
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_STOP_FOREGROUND");

               try {
                  this.context.startService(intent);
               } catch (Throwable e) {
                  Logger6.get().getClass();
               }

               PowerManager.WakeLock wakeLock = this.foregroundWakeLock;
               if(wakeLock != null) {
                  wakeLock.release();
                  // Cleared after release so that a later pass does not release the same lock
                  // again.
                  this.foregroundWakeLock = null;
               }
            }
         }
      }

      return runner;
   }

   public final WorkSpecRecord getWorkSpec(String workId) {
      Object lock = this.lock;
      synchronized(lock) {
         WorkTraceInfo runner = this.getWorkRunner(workId);
         if(runner == null) {
            return null;
         } else {
            WorkSpecRecord workSpec = runner.workSpec;
            return workSpec;
         }
      }
   }

   /**
    * A foreground entry wins over an enqueued one with the same id; returns null when the id is in
    * neither map.
    */
   public final WorkTraceInfo getWorkRunner(String workId) {
      WorkTraceInfo runner = (WorkTraceInfo)this.foregroundWorkMap.get(workId);
      if(runner == null) {
         runner = (WorkTraceInfo)this.enqueuedWorkMap.get(workId);
      }

      return runner;
   }

   public final boolean isEnqueued(String workId) {
      Object lock = this.lock;
      synchronized(lock) {
         boolean enqueued;
         if(this.getWorkRunner(workId) != null) {
            enqueued = true;
         } else {
            enqueued = false;
         }

         return enqueued;
      }
   }

   public final void removeExecutionListener(ResultCallback13 listener) {
      Object lock = this.lock;
      synchronized(lock) {
         this.executionListeners.remove(listener);
      }
   }

   /**
    * Posts the stop to the task runner's executor instead of running it on the caller's thread;
    * taskExecutor must be a SerialTaskRunner or the cast throws ClassCastException.
    */
   public final void stopForegroundWork(WorkIdentity id) {
      ((SerialTaskRunner)this.taskExecutor).executor.execute(new PostRunnable(this, 3, id));
   }

   public final boolean stopWork(StartWorkRequest request, int reason) {
      String workId = request.id.workSpecId;
      WorkTraceInfo runner;
      Object lock = this.lock;
      synchronized(lock) {
         // Foreground work is never stopped through this path: it returns false and leaves the
         // maps untouched.
         if(this.foregroundWorkMap.get(workId) != null) {
            Logger6.get().getClass();
            return false;
         }

         Set tags = (Set)this.tagsByWorkId.get(workId);
         // Only a request recorded for this id can stop it; an unknown id, or a request that was
         // never added, returns false.
         if(tags == null || !tags.contains(request)) {
            return false;
         }

         runner = this.removeWorkRunner(workId);
      }

      // The interrupt runs after the lock is released, so the future's failure handling does not
      // run while the lock is held.
      return interruptWork(workId, runner, reason);
   }
}
