/*
 * setValue stores the value under the lock and posts the runnable only when nothing was pending,
 * so repeated calls before it runs keep only the latest value.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

public class ValueHolder4<T> extends BooleanLiveData<T> {
   public ValueHolder4(T value) {
      super(value);
   }

   public ValueHolder4() {
      super();
   }

   public final void setValue(T value) {
      boolean postTask;
      synchronized (dataLock) {
         postTask = this.pendingData == BooleanLiveData.NOT_SET;
         this.pendingData = value;
      }

      if (postTask) {
         ArchTaskExecutor.getInstance().postToMainThread(postValueRunnable);
      }

   }
}
