/*
 * Function0 returning u() of the held fragment's r1() result on every invoke, with no fallback and
 * no caching.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public DefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.r1().u();
    }
}
