/*
 * Keeps an Application instance in a final field for later use.
 */
package unnamed;

import android.app.Application;

public class ApplicationHolder {

    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
