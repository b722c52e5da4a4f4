package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProvider extends LambdaBase implements Producer {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
