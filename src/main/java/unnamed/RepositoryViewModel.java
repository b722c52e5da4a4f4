/*
 * ViewModel that owns an EventReminderRepository built from the application, with four separate
 * holders for loading, error, result and navigation state.
 */
package unnamed;

import android.app.Application;

public class RepositoryViewModel extends BaseAndroidViewModel {
    public final EventReminderRepository repository;

    public final ValueHolder4 loadingState = new ValueHolder4();
    public final ValueHolder4 errorState = new ValueHolder4();
    public final ValueHolder4 resultState = new ValueHolder4();
    public final ValueHolder4 navigationState = new ValueHolder4();


    public RepositoryViewModel(Application application) {
        super(application);
        this.repository = new EventReminderRepository(application);
    }
}
