/*
 * Shared base for bottom sheets built on com.google.android.material.bottomsheet.c. Subclasses get
 * a root view either from a binding or by inflating a layout id; both paths record a host context
 * and apply ThemeManager styling keyed by the layout's resource entry name. The
 * BottomSheetBehavior is looked up lazily from the design_bottom_sheet view and cached. f1 clears
 * both cached views so they are rebuilt on next use.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public abstract class BaseBottomSheetDialogFragment extends com.google.android.material.bottomsheet.c {
    public Context hostContext;
    public BottomSheetBehavior bottomSheetBehavior;
    public View rootView;

    public final void bindContentView(ContentBinding contentBinding, int resourceId, String is) {
        rootView = contentBinding.getRoot();
        String resourceEntryName = O0().getResourceEntryName(resourceId);
        hostContext = K0();
        ThemeManager.getInstance().applyThemeToView(rootView, resourceEntryName);
    }

    public final void inflateContentView(int resourceId, LayoutInflater inflater, ViewGroup container) {
        // An existing rootView is reused, so inflation happens once until f1 clears it.
        if (rootView == null) {
            rootView = inflater.inflate(resourceId, container, false);
        }
        String resourceEntryName = O0().getResourceEntryName(resourceId);
        hostContext = r1();
        ThemeManager.getInstance().applyThemeToView(rootView, resourceEntryName);
    }

    public final BottomSheetBehavior getBottomSheetBehavior() {
        FrameLayout frameLayout;
        // The lookup runs only while nothing is cached and G0 is non-null. If design_bottom_sheet
        // is absent, null is returned and a later call tries again.
        if (bottomSheetBehavior == null && G0 != null
                && (frameLayout = (FrameLayout) ((com.google.android.material.bottomsheet.b) G0)
                        .findViewById(com.prilavel.badesaba.R.id.design_bottom_sheet)) != null) {
            bottomSheetBehavior = BottomSheetBehavior.E(frameLayout);
        }
        return bottomSheetBehavior;
    }

    public final void showSafely(FragmentManager manager, String className) {
        // A fragment already registered under className makes this return when X0() is true.
        // Otherwise C1() is tried on it, ignoring failures, before this sheet is added.
        com.google.android.material.bottomsheet.c existing = (com.google.android.material.bottomsheet.c) manager.E(className);
        if (existing != null) {
            if (existing.X0()) {
                return;
            }
            try {
                existing.C1();
            } catch (Exception e) {
            }
        }
        I0 = false;
        J0 = true;
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
        transaction.p = true;
        transaction.e(0, this, className, 1);
        // The transaction goes to r.B only while its g flag is clear; otherwise ErrorUtils.fail
        // reports the back-stack error.
        if (!transaction.g) {
            transaction.h = false;
            transaction.r.B(transaction, false);
        } else {
            ErrorUtils.fail("This transaction is already being added to the back stack");
        }
    }

    @Override
    public void f1() {
        // Both cached views are dropped before super.f1, so a later use inflates again and looks
        // up the behavior again.
        rootView = null;
        bottomSheetBehavior = null;
        super.f1();
    }

    @Override
    public void n1(View view, Bundle bundle) {
    }

    @Override
    public void j1() {
        a0 = true;
    }
}
