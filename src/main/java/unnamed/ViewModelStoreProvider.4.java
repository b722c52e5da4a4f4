/*
 * Producer that evaluates fragment.r1().u() on every call and returns the result unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ViewModelStoreProvider extends zr4 implements Producer {
    public final Fragment fragment;
    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.r1().u();
    }
}
