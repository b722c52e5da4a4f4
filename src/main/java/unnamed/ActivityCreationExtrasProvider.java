/*
 * Function0 yielding CreationExtras: the optional producer's result is used when both the producer
 * and its result are non-null, otherwise the default extras of the fragment's activity are returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.Fragment;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {

    public final Function0 extrasProducer;
    public final Fragment fragment;

    public ActivityCreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.extrasProducer;
        if (function0 != null) {
            CreationExtras extras = (CreationExtras) function0.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reached when the producer is null, as AddEventMemberFragment passes it, or when the
        // producer returns null.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
