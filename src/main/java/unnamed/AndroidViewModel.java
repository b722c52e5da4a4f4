/*
 * A view model that holds the Application; the constructor throws NullPointerException on a null
 * application.
 */
package unnamed;

import android.app.Application;

public class AndroidViewModel extends ViewModelStoreOwner {
    public final Application application;

    public AndroidViewModel(Application application) {
        super();
        application.getClass();
        this.application = application;
    }
}
