/*
 * View model with separate Boolean holders for loading and error state, and a ContentRepository
 * created per instance from the application context.
 */
package unnamed;

import android.app.Application;

public class ContentViewModel extends BaseAndroidViewModel {

	public final ValueHolder4<Boolean> loadingState;
	public final ValueHolder4<Boolean> errorState;
	public final ContentRepository repository;

	public ContentViewModel(Application application) {
		super(application);

		loadingState = new ValueHolder4<>();
		errorState = new ValueHolder4<>();

		repository = new ContentRepository(application.getApplicationContext());
	}

}
