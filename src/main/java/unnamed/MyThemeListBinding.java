/*
 * Inflates the layout holding one RecyclerView and wraps its root and that list in an ViewBinding binding,
 * or logs and returns null when the list is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class MyThemeListBinding implements ViewBinding {

    public final LinearLayout root;

    public final RecyclerView rvCategory;

    private MyThemeListBinding(
            LinearLayout linearLayout,
            RecyclerView recyclerView) {
        this.root = linearLayout;
        this.rvCategory = recyclerView;
    }

    public static MyThemeListBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_my_theme_list, (ViewGroup) null, false);
        int id = R.id.rvCategory;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
        if (recyclerView != null) {
            return new MyThemeListBinding((LinearLayout) inflate, recyclerView);
        }
        // getResourceName puts the missing id's full name in the log; callers must check for the
        // null result.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
