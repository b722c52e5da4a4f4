/*
 * Runs Scheduler work on an Android Handler's thread: each task is wrapped in a HandlerRunnable,
 * posted as a Message whose callback is that wrapper, and the wrapper is returned as the
 * Disposable so the task can be removed before it runs. scheduleDirect posts at once, while
 * workers from createWorker post with a delay and tag each Message with the worker, so disposing
 * the worker removes all of its pending messages in one call. The async flag marks messages
 * asynchronous, which exempts them from looper synchronization barriers.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override // Scheduler
    public final Scheduler.Worker createWorker() {
        return new SchedulerWorker(this.handler, this.async);
    }

    @Override // Scheduler
    public final Disposable scheduleDirect(Runnable runnable) {
        if (TimeUnit.NANOSECONDS == null) {
            PlayerModel.throwNullPointer("unit == null");
            return null;
        }
        Handler handler = this.handler;
        HandlerRunnable manageFirstSelectChampion = new HandlerRunnable(handler, runnable);
        // Message.obtain with a Runnable makes it the message callback, so the Handler runs the
        // wrapper instead of handleMessage.
        Message obtain = Message.obtain(handler, manageFirstSelectChampion);
        if (this.async) {
            obtain.setAsynchronous(true);
        }
        handler.sendMessageDelayed(obtain, 0L);
        return manageFirstSelectChampion;
    }

    public static final class SchedulerWorker extends Scheduler.Worker {
        public volatile boolean disposed;
        public final Handler handler;
        public final boolean async;

        public SchedulerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override // Scheduler.Worker
        public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
            if (timeUnit == null) {
                PlayerModel.throwNullPointer("unit == null");
                return null;
            } else if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            } else {
                Handler handler = this.handler;
                HandlerRunnable manageFirstSelectChampion = new HandlerRunnable(handler, runnable);
                Message obtain = Message.obtain(handler, manageFirstSelectChampion);
                // Tagging the message with this worker is what lets dispose find it through
                // removeCallbacksAndMessages(this).
                obtain.obj = this;
                if (this.async) {
                    obtain.setAsynchronous(true);
                }
                handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
                // Checks disposed again after posting: if dispose ran on another thread between
                // the first check and sendMessageDelayed, the new runnable is removed here and an
                // empty disposable returned.
                if (!this.disposed) {
                    return manageFirstSelectChampion;
                }
                handler.removeCallbacks(manageFirstSelectChampion);
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override // Disposable
        public final void dispose() {
            // The flag is volatile so schedule calls on other threads see it; it is set before
            // removal so later schedules are refused.
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }
    }

    public static final class HandlerRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;

        public HandlerRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override // Disposable
        public final void dispose() {
            // Removes this runnable only if it is still queued; a run already in progress is not
            // stopped.
            this.handler.removeCallbacks(this);
        }

        @Override // java.lang.Runnable
        public final void run() {
            // A Throwable from the task goes to PlayerModelObserver.onError rather than
            // propagating into the Handler's looper.
            try {
                this.runnable.run();
            } catch (Throwable th) {
                PlayerModelObserver.onError(th);
            }
        }
    }
}
