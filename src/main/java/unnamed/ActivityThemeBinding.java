/*
 * View binding for the activity_theme layout, whose root is a ConstraintLayout. inflate builds the
 * binding, and getRoot returns that root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;

public final class ActivityThemeBinding implements ViewBinding {
    public final ConstraintLayout root;

    private ActivityThemeBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    public static ActivityThemeBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller attaches the root itself.
        View viewInflate = layoutInflater.inflate(R.layout.activity_theme, null, false);
        if (viewInflate != null) {
            return new ActivityThemeBinding((ConstraintLayout) viewInflate);
        }
        // A null inflation result is reported under rootView, and null is returned.
        Logger2.reportMissing("rootView");
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
