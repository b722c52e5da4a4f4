/*
 * Supplies a fixed Fragment on each invoke; DownloadAzanFragment passes itself so it becomes its
 * own view-model store owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        this.fragment = fragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
