/*
 * Decides whether the running process is the one named in the application info: it obtains the
 * current process name, then returns zi4.a applied to that name and the application's own process
 * name. On API 28 and above ProcessNameHolder supplies the name; below that it tries
 * ActivityThread by reflection and falls back to scanning running processes for this pid.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessNameUtils {
   static {
      Logger6.createTag("ProcessUtils");
   }

   public static final boolean isMainProcess(Context context, androidx.work.a config) {
      String processName;
      if (Build.VERSION.SDK_INT >= 28) {
         processName = ProcessNameHolder.getProcessName();
      } else {
         // Before API 28 the process name is read from ActivityThread, falling back to ActivityManager.
         processName = null;
         Object current = null;
         try {
            // Loads the class without running its static initializers; any reflection failure is
            // caught below and leaves current null.
            Method method = Class.forName("android.app.ActivityThread", false, uga.class.getClassLoader())
                  .getDeclaredMethod("currentProcessName", null);
            method.setAccessible(true);
            current = method.invoke(null, null);
         } catch (Throwable e) {
            Logger6.get().getClass();
         }

         if (current instanceof String) {
            processName = (String) current;
         } else {
            // Reached when reflection failed or returned a non-String, so matching this pid among
            // running processes is the fallback.
            int myPid = android.os.Process.myPid();
            Object systemService = context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                  ((ActivityManager) systemService).getRunningAppProcesses();
            if (runningAppProcesses != null) {
               Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
               ActivityManager.RunningAppProcessInfo info;

               // Exhausting the iterator leaves info null, so processName stays null when no entry
               // has this pid.
               while (true) {
                  if (!iterator.hasNext()) {
                     info = null;
                     break;
                  }

                  info = iterator.next();
                  if (info.pid == myPid) {
                     break;
                  }
               }

               if (info != null) {
                  processName = info.processName;
               }
            }
         }
      }

      return Intrinsics.areEqual(processName, context.getApplicationInfo().processName);
   }
}
