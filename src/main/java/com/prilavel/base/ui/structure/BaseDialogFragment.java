package com.prilavel.base.ui.structure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.theme.apply.ThemeResourceManager;

/**
 * کلاس Base برای DialogFragment
 * که Theme را روی layout دیالوگ apply می‌کند
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private ViewBinding binding;
    private String currLayoutName;
    protected View currView;
    protected Context mContext;
    protected boolean isActive;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // isActive is true from attach until detach.
        if (!isActive) isActive = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so the fragment does not keep the old view hierarchy after
        // onDestroyView.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (isActive) isActive = false;
    }

    /**
     * Sets the layout of this dialog and applies the theme to it by the layout's resource name
     *
     * @param binding                ViewBinding that used in the layout of this fragment
     * @param layoutResIDForAccessor ResId Layout used in this fragment
     */
    public void setLayoutView(ViewBinding binding, int layoutResIDForAccessor) {
        // mContext is assigned only in the setLayoutView methods, so it is null until one of them
        // has run.
        this.binding = binding;
        currView = binding.getRoot();
        // The theme is looked up by entry name, e.g. R.layout.dialog_select_internet gives
        // "dialog_select_internet".
        currLayoutName = getResources().getResourceEntryName(layoutResIDForAccessor);
        mContext = getContext();
        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName);
    }

    /**
     * Inflates the layout of this dialog and applies the theme to it by the layout's resource name
     *
     * @param layoutResID ResId Layout used in this fragment
     * @param inflater    inflater used to inflate the layout
     * @param container   parent of the inflated layout
     */
    public void setLayoutView(int layoutResID, LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller is responsible for adding the view to its parent.
        currView = inflater.inflate(layoutResID, container, false);
        currLayoutName = getResources().getResourceEntryName(layoutResID);
        mContext = getContext();
        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName);
    }
}
