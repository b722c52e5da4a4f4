/*
 * Holds one Application reference, fixed at construction.
 */
package unnamed;

import android.app.Application;

public class ApplicationHolder2 {

    public final Application application;

    public ApplicationHolder2(Application application) {
        this.application = application;
    }
}
