/*
 * Shared base for the older dialog fragments: a subclass gets its root view either from a binding
 * or by inflating a layout id; both paths record the host context and the layout's resource entry
 * name, and apply ThemeResourceManager styling keyed by that name.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseDialogFragment extends DialogFragment {
    public Context hostContext;
    public View rootView;
    public String layoutName;

    public final void bindContentView(ViewBinding contentBinding, int resourceId, String is) {
        rootView = contentBinding.getRoot();
        layoutName = getResources().getResourceEntryName(resourceId);
        hostContext = getContext();
        ThemeResourceManager.getInstance().applyThemeByName(rootView, layoutName);
    }

    public final void inflateContentView(int resourceId, LayoutInflater inflater, ViewGroup container) {
        // An existing rootView is reused, so inflation happens once per fragment.
        if (rootView == null) {
            rootView = inflater.inflate(resourceId, container, false);
        }
        layoutName = getResources().getResourceEntryName(resourceId);
        hostContext = requireActivity();
        ThemeResourceManager.getInstance().applyThemeByName(rootView, layoutName);
    }
}
