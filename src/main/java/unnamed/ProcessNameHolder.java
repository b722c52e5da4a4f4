/*
 * Returns the current process name through Application.getProcessName, which needs API level 28 or
 * higher; the singleton instance holds no state.
 */
package unnamed;

import android.app.Application;

public final class ProcessNameHolder {

    public static final ProcessNameHolder INSTANCE = new ProcessNameHolder();

    private ProcessNameHolder() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
