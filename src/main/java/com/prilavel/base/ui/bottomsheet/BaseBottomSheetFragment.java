/*
 * Serves as the base class for bottom-sheet dialogs that inflate or bind a layout. It stores the
 * result in currView and themes it through ThemeResourceManager, using the layout's resource entry
 * name. isActive is true between onAttach and onDetach, and the binding is released in
 * onDestroyView. getBottomSheetBehavior finds the Material sheet container once and caches its
 * behavior. showOnce replaces a hidden instance under the same tag but skips a visible one, and
 * changeFragment forwards navigation to a host activity that implements FragmentSwitchListener.
 */
package com.prilavel.base.ui.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.theme.apply.ThemeResourceManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.FragmentSwitchListener;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    protected View currView;

    protected boolean isActive;
    private ViewBinding binding;
    private BottomSheetBehavior<View> behavior;

    public Context mContext;

    public void changeFragment(Fragment fragment, Boolean hasBack) {
        // Nothing happens when the host activity doesn't implement FragmentSwitchListener;
        // requireActivity throws if the fragment isn't attached.
        if ((requireActivity()) instanceof FragmentSwitchListener) {
            ((FragmentSwitchListener) requireActivity()).
                    onSwitch(fragment, hasBack, "", true);
        }
    }

    public BottomSheetBehavior getBottomSheetBehavior() {
        // Returns null until the dialog exists and contains design_bottom_sheet. Once found, the
        // behavior is kept in the field and reused by every later call.
        if (behavior == null) {
            BottomSheetDialog bsd = (BottomSheetDialog) getDialog();
            if (bsd != null) {
                FrameLayout mBottomSheet = bsd.findViewById(R.id.design_bottom_sheet);
                if (mBottomSheet != null) {
                    behavior = BottomSheetBehavior.from(mBottomSheet);
                }
            }
        }
        return behavior;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        isActive = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setLayoutView(int layoutId, LayoutInflater inflater, ViewGroup container) {

        // Inflates only on the first call; later calls reuse currView and apply the theme again.
        if (currView == null)
            currView = inflater.inflate(layoutId, container, false);

        // For a layout id this gives the bare resource name, such as the part after R.layout.,
        // which serves as the theme lookup key.
        String viewName = getResources().getResourceEntryName(layoutId);
        mContext = requireActivity();
        ThemeResourceManager.getInstance().applyThemeByName(currView, viewName);
    }

    public void showOnce(
            @NonNull FragmentManager manager, @Nullable String tag) {
        BottomSheetDialogFragment oldFragment = (BottomSheetDialogFragment) manager.findFragmentByTag(tag);

        // Leaves a visible fragment with the same tag in place, so repeated calls don't stack two
        // sheets.
        if (oldFragment != null && oldFragment.isVisible())
            return;

        if (oldFragment != null)
            try {
                // dismissNow removes the old instance synchronously before this one is added. Any
                // exception is ignored, so showing still goes ahead.
                oldFragment.dismissNow();
            } catch (Exception ignored) {
            }

        // showNow commits synchronously, so the fragment is added by the time this returns.
        super.showNow(manager, tag);
    }

    /**
     * lang is accepted but unused; the call goes straight to the private overload.
     */
    public void setLayoutView(ViewBinding binding, int layoutId, String lang) {
        setLayoutView(binding, layoutId);
    }

    private void setLayoutView(ViewBinding binding, int layoutId) {
        this.binding = binding;
        this.currView = binding.getRoot();
        String viewName = getResources().getResourceEntryName(layoutId);
        mContext = getContext();
        ThemeResourceManager.getInstance().applyThemeByName(currView, viewName);
    }
}
