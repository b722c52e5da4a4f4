/*
 * Android view model base holding an ImagePickerItems (the gift destinations) and its own ValueHolder4, created fresh for
 * each instance.
 */
package unnamed;

import imagepicker.ImagePickerItems;

import android.app.Application;

public class ViewModelBase extends BaseAndroidViewModel {

    public final ValueHolder4 cache = new ValueHolder4();

    public final ImagePickerItems repository;

    public ViewModelBase(Application application, ImagePickerItems repo) {
        super(application);
        this.repository = repo;
    }
}
