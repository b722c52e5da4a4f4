/*
 * Buffers outgoing bytes and hands them to a delegate sink through a SerialExecutor, so callers of
 * write and flush never write to the delegate themselves. write copies into buffer under lock and
 * queues a SinkFlushTask in mode 0 once complete segments exist; flush queues mode 1, which moves
 * everything and flushes the delegate. FrameWriterWrapper counts certain control frames into
 * pendingBytes, and each write folds that count into queuedBytes, closing the socket once more
 * than maxBytesPerWrite are waiting. becomeConnected must supply the delegate before any queued
 * task runs.
 */
package app.handler;

import app.azan.TaskRunner;

import app.support.OverlayPermissionChecker;

import java.io.IOException;
import java.net.Socket;

import player.SerialExecutor;

import stream.ByteChannel;
import stream.ConnectedSink;
import stream.DataSink;
import stream.Timeout;

import trace.Tracer;

public final class AsyncSink implements DataSink {
   public final SerialExecutor executor;
   public final AnimationEndListener exceptionHandler;
   public final int maxBytesPerWrite;
   public Socket socket;
   public DataSink delegateSink;
   /**
    * Guards buffer, the two scheduled flags, closed and queuedBytes between callers and
    * SinkFlushTask.
    */
   public final Object lock = new Object();
   public final ByteChannel buffer = new ByteChannel();
   /**
    * True while a mode 0 task is queued; SinkFlushTask clears it when it takes its slice of the
    * buffer.
    */
   public boolean writeScheduled = false;
   /**
    * True while a mode 1 task is queued; that task clears it when it drains the buffer.
    */
   public boolean flushScheduled = false;
   public boolean closed;
   public boolean errored = false;
   /**
    * Frames counted by FrameWriterWrapper since the last write call.
    */
   public int pendingBytes;
   /**
    * Counted frames not yet covered by a finished writeBuffer pass, which subtracts the value it
    * saw.
    */
   public int queuedBytes;

   public final void becomeConnected(ConnectedSink sink, Socket socket) {
      // A second call fails the state check, so delegate and socket are set exactly once.
      OverlayPermissionChecker.checkState(this.delegateSink == null, "AsyncSink's becomeConnected should only be called once.");
      this.delegateSink = sink;
      this.socket = socket;
   }

   @Override
   public final void close() {
      // errored is set before the task is submitted, so later write and flush calls throw "closed"
      // and further close calls submit nothing.
      if (!this.errored) {
         this.errored = true;
         this.executor.execute(new TaskRunner(this, 19));
      }
   }

   @Override
   public final void flush() throws IOException {
      if (this.errored) {
         throw new IOException("closed");
      } else {
         Tracer.startTask();
         schedule: {
            try {
               synchronized (this.lock) {
                  // A pending flush task will carry this data along, so no second one is
                  // submitted.
                  if (this.flushScheduled) {
                     break schedule;
                  }

                  this.flushScheduled = true;
               }

               this.executor.execute(new SinkFlushTask(this, 1));
            } catch (Throwable error) {
               try {
                  Tracer.state.getClass();
               } catch (Throwable suppressed) {
                  error.addSuppressed(suppressed);
               }

               throw error;
            }
         }

         Tracer.state.getClass();
      }
   }

   @Override
   public final Timeout timeout() {
      return Timeout.NONE;
   }

   @Override
   public final void write(ByteChannel source, long byteCount) {
      try {
         OverlayPermissionChecker.checkNotNull(source, "source");
         if (this.errored) {
            throw new IOException("closed");
         }

         Tracer.startTask();
         schedule: {
            try {
               boolean closeSocket;
               synchronized (this.lock) {
                  this.buffer.write(source, byteCount);
                  // Example: 9990 already queued plus 20 newly counted gives 10010. That is above
                  // the 10000 limit, so the socket is closed instead of a write being scheduled.
                  int queued = this.queuedBytes += this.pendingBytes;
                  closeSocket = false;
                  this.pendingBytes = 0;
                  // too many queued control frames: the socket gets closed instead of writing
                  if (!this.closed && queued > this.maxBytesPerWrite) {
                     this.closed = true;
                     closeSocket = true;
                  } else {
                     // A write task is queued only when none is pending, no flush task is pending
                     // (it moves the whole buffer anyway), and at least one complete segment is
                     // buffered. Partial segments wait for a later write or a flush.
                     if (this.writeScheduled || this.flushScheduled || this.buffer.completeSegmentBytes() <= 0L) {
                        break schedule;
                     }

                     this.writeScheduled = true;
                  }
               }

               if (closeSocket) {
                  try {
                     // Runs outside the lock; closed was set inside it, so the socket is closed
                     // once. A close failure goes to exceptionHandler, not to the caller.
                     this.socket.close();
                  } catch (IOException e) {
                     ((PreferenceRepository)this.exceptionHandler).onException(e);
                  }

                  break schedule;
               }

               this.executor.execute(new SinkFlushTask(this, 0));
            } catch (Throwable error) {
               try {
                  Tracer.state.getClass();
               } catch (Throwable suppressed) {
                  error.addSuppressed(suppressed);
               }

               throw error;
            }
         }

         Tracer.state.getClass();
      } catch (Throwable undeclared) {
         // Rethrows the IOException or any other throwable unchanged, even though write declares
         // no checked exceptions.
         throw sneakyThrow(undeclared);
      }
   }

   public AsyncSink(SerialExecutor executor, AnimationEndListener exceptionHandler) {
      OverlayPermissionChecker.checkNotNull(executor, "executor");
      this.executor = executor;
      OverlayPermissionChecker.checkNotNull(exceptionHandler, "exceptionHandler");
      this.exceptionHandler = exceptionHandler;
      // maxBytesPerWrite is fixed at 10000 for every instance.
      this.maxBytesPerWrite = 10000;
   }

   /**
    * The unchecked cast lets a checked exception leave without wrapping; the method never returns
    * normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
