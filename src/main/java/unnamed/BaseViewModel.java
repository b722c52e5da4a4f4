/*
 * Base view model that keeps the repository passed in at construction, a mutable current state and
 * item list, and four separate event holders for loading, error, navigation and message events.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;

public class BaseViewModel extends BaseAndroidViewModel {

    public final LorsaNoRepository repository;

    public GiftRecord currentState;
    public ArrayList items;

    public BaseViewModel(Application application, LorsaNoRepository repository) {
        super(application);
        this.repository = repository;
    }

    public final ValueHolder4 loadingEvents = new ValueHolder4();
    public final ValueHolder4 errorEvents = new ValueHolder4();
    public final ValueHolder4 navigationEvents = new ValueHolder4();
    public final ValueHolder4 messageEvents = new ValueHolder4();

}
