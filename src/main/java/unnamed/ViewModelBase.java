/*
 * Android view model base holding a LorsaNoProvider and its own ValueHolder4, created fresh for
 * each instance.
 */
package unnamed;

import android.app.Application;

public class ViewModelBase extends BaseAndroidViewModel {

    public final ValueHolder4 cache = new ValueHolder4();

    public final LorsaNoProvider repository;

    public ViewModelBase(Application application, LorsaNoProvider repo) {
        super(application);
        this.repository = repo;
    }
}
