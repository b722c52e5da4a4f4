/*
 * A no-argument producer that always returns the fragment it was built with; BackupRestoreFragment
 * uses it as the owner source.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class OwnerFragmentProvider extends Lambda implements Producer {
    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
