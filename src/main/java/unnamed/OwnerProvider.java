package unnamed;

import androidx.fragment.app.Fragment;

public final class OwnerProvider extends zr4 implements Producer {

    public final Fragment fragment;
    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.r1().A();
    }
}
