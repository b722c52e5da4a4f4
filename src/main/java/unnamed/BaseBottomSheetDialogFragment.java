/*
 * Shared base for bottom sheets built on BottomSheetDialogFragment. Subclasses get
 * a root view either from a binding or by inflating a layout id; both paths record a host context
 * and apply ThemeResourceManager styling keyed by the layout's resource entry name. The
 * BottomSheetBehavior is looked up lazily from the design_bottom_sheet view and cached. onDestroyView clears
 * both cached views so they are rebuilt on next use.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public Context hostContext;
    public BottomSheetBehavior bottomSheetBehavior;
    public View rootView;

    public final void bindContentView(ViewBinding contentBinding, int resourceId, String is) {
        rootView = contentBinding.getRoot();
        String resourceEntryName = getResources().getResourceEntryName(resourceId);
        hostContext = getContext();
        ThemeResourceManager.getInstance().applyThemeByName(rootView, resourceEntryName);
    }

    public final void inflateContentView(int resourceId, LayoutInflater inflater, ViewGroup container) {
        // An existing rootView is reused, so inflation happens once until onDestroyView clears it.
        if (rootView == null) {
            rootView = inflater.inflate(resourceId, container, false);
        }
        String resourceEntryName = getResources().getResourceEntryName(resourceId);
        hostContext = requireActivity();
        ThemeResourceManager.getInstance().applyThemeByName(rootView, resourceEntryName);
    }

    public final BottomSheetBehavior getBottomSheetBehavior() {
        FrameLayout frameLayout;
        // The lookup runs only while nothing is cached and the dialog exists. If
        // design_bottom_sheet is absent, null is returned and a later call tries again.
        if (bottomSheetBehavior == null && getDialog() != null
                && (frameLayout = ((BottomSheetDialog) getDialog())
                        .findViewById(com.prilavel.badesaba.R.id.design_bottom_sheet)) != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
        }
        return bottomSheetBehavior;
    }

    public final void showSafely(FragmentManager manager, String className) {
        // A sheet already added under className makes this return. Otherwise one registered under
        // that tag is dismissed, ignoring failures, before this sheet is shown.
        Fragment existing = manager.findFragmentByTag(className);
        if (existing instanceof BottomSheetDialogFragment) {
            if (existing.isAdded()) {
                return;
            }
            try {
                ((BottomSheetDialogFragment) existing).dismiss();
            } catch (Exception e) {
            }
        }
        show(manager, className);
    }

    @Override
    public void onDestroyView() {
        // Both cached views are dropped before super.onDestroyView, so a later use inflates again
        // and looks up the behavior again.
        rootView = null;
        bottomSheetBehavior = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
