/*
 * Base for bottom-sheet dialogs that themes its content by layout name and lets subclasses ask the
 * host activity to switch fragments. setLayoutView either inflates the layout or takes a binding's
 * root, stores it in currView, sets mContext, and passes the view and the layout's resource entry
 * name to the theme manager. The sheet's BottomSheetBehavior is looked up lazily from the dialog
 * and then kept. isActive follows attach and detach.
 */
package com.prilavel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilavel.badesaba.R;

import com.prilavel.base.ui.structure.FragmentSwitchListener;
import app.theme.apply.ThemeResourceManager;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    private BottomSheetBehavior<View> behavior;
    private ViewBinding binding;
    public Context mContext;
    protected View currView;
    /**
     * True from onAttach until onDetach.
     */
    protected boolean isActive; // isLive

    /**
     * Does nothing unless the host activity implements FragmentSwitchListener, and passes an empty
     * tag and true as the last two arguments; requireActivity throws when the fragment is not
     * attached.
     */
    public void changeFragment(Fragment fragment, Boolean isAverage) {
        if (requireActivity() instanceof FragmentSwitchListener)
            ((FragmentSwitchListener) requireActivity())
                    .onSwitch(fragment, isAverage, "", true);

    }

    public void changeFragment1(Fragment fragment) {
        changeFragment(fragment, true);
    }


    /**
     * Returns null until the dialog exists and holds the design_bottom_sheet view; a null result
     * is not kept, so a later call tries again, and once found the same behavior is returned every
     * time.
     */
    public BottomSheetBehavior getBottomSheetBehavior() {
        if (behavior == null) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
            if (bottomSheetDialog != null) {
                FrameLayout bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheetLayout != null) {
                    behavior = BottomSheetBehavior.from(bottomSheetLayout);
                }
            }
        }
        return behavior;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isActive = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isActive = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped together with the view so the fragment no longer holds the old
        // view tree.
        binding = null;
    }

    public void setLayoutView(int layoutId, LayoutInflater inflater, ViewGroup container, String logTag) {
        setLayoutView(layoutId, inflater, container);
    }

    public void setLayoutView(int layoutId, LayoutInflater inflater, ViewGroup container) {
        // Inflates only the first time; later calls reuse the same currView and only re-apply the
        // theme.
        if (currView == null)
            currView = inflater.inflate(layoutId, container, false);
        String currLayoutName = this.getResources().getResourceEntryName(layoutId);

        mContext = requireActivity();
        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName);
    }

    public void setLayoutView(ViewBinding viewBinding, int layoutId, String logTag) {
        setLayoutView(viewBinding, layoutId);
    }

    private void setLayoutView(ViewBinding viewBinding, int layoutId) {
        this.binding = viewBinding;
        String currLayoutName;
        currView = viewBinding.getRoot();
        currLayoutName = this.getResources().getResourceEntryName(layoutId);
        // getContext can return null when the fragment is not attached, unlike requireActivity in
        // the inflate path.
        mContext = this.getContext();

        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName);
    }
}
