package unnamed;

import androidx.fragment.app.Fragment;

public class FragmentHostSupplier implements ValueSupplier {
    public final Fragment fragment;

    public FragmentHostSupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply() {
        Fragment fragment = this.fragment;
        HostCallback hostCallback = fragment.Q;
        if (hostCallback instanceof HostValueSource) {
            return ((HostValueSource) hostCallback).getValue();
        }
        return fragment.r1().E;
    }
}
