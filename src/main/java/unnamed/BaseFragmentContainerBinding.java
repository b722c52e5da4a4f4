/*
 * Inflates a layout whose root is a frame layout and wraps it as a view binding. getRoot returns
 * that same frame layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prilavel.badesaba.R;

public final class BaseFragmentContainerBinding implements ViewBinding {
    public final FrameLayout rootView;

    private BaseFragmentContainerBinding(FrameLayout frameLayout, FrameLayout root) {
        this.rootView = frameLayout;
    }

    public static BaseFragmentContainerBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back detached, so the caller
        // must add it to a container.
        View root = layoutInflater.inflate(R.layout.base_fragment_container, null, false);
        if (root != null) {
            FrameLayout fl_base = (FrameLayout) root;
            return new BaseFragmentContainerBinding((FrameLayout) root, fl_base);
        }
        // Reached only when inflation yields no view, and the failure is reported under the name
        // rootView.
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
