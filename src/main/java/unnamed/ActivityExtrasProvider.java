/*
 * Creation extras of an activity-scoped view model: the producer's extras when it gives some, else the
 * default extras of the fragment's activity.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider extends Lambda implements Producer {
    public final Producer producer;
    public final Fragment fragment;
    public ActivityExtrasProvider(Producer producer, Fragment fragment) {
        super(0);
        this.producer = producer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Producer extrasProducer = producer;
        if (extrasProducer != null) {
            CreationExtras extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
