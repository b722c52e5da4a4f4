/*
 * Finds and caches the name of the running process. On Android P and newer it asks
 * Application.getProcessName(); on older levels it reads the first line of /proc/<pid>/cmdline for
 * this process. The result is kept in the static processName, so later calls return it at once.
 * The pid is looked up once and kept in pid.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ProcessNameHelper {

    public static String processName = null;
    public static int pid = 0;
    public static Boolean cached = null;

    private ProcessNameHelper() {
    }

    /**
     * A null result is also stored, and the cache check only tests for non-null, so a failed read
     * is tried again on the next call.
     */
    public static String getProcessName() {
        if (processName != null) {
            return processName;
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
            return processName;
        }

        if (pid == 0) {
            pid = android.os.Process.myPid();
        }

        String procString = null;
        BufferedReader cmdline = null;

        // Older API levels: read the name from the process command line
        if (pid > 0) {
            String cml = "/proc/" + pid + "/cmdline";
            try {
                //noinspection IOStreamConstructor
                cmdline = new BufferedReader(new FileReader(cml));
                String data = cmdline.readLine();
                Preconditions.checkNotNull(data);
                // cmdline separates arguments with NUL characters, and trim drops trailing
                // characters up to U+0020, so a trailing NUL goes: "app.main\0" becomes
                // "app.main".
                procString = data.trim();
            } catch (IOException e) {
                // name stays unknown
            } finally {
                if (cmdline != null) {
                    try {
                        cmdline.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        processName = procString;
        return procString;
    }

}
