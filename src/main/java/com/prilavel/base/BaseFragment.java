/*
 * Base fragment that tracks whether it is attached, builds its view either by inflating a layout
 * or from a view binding, and applies the theme for that layout by its resource entry name.
 * mClassName holds the layout name, or the log tag when an overload taking one is used.
 */
package com.prilavel.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.theme.apply.ThemeResourceManager;

public abstract class BaseFragment extends Fragment {

    /**
     * True from onAttach until onDetach.
     */
    public boolean isActive;
    public Context mContext;
    protected View currView;
    private ViewBinding binding;
    private String currLayoutName;
    private String mClassName = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isActive = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        sendDataAnalytic();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isActive = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void setLayoutView(int layoutId, LayoutInflater inflater, ViewGroup container, String logTag) {
        setLayoutView(layoutId, inflater, container);
        // Set after the inner call so the tag replaces the layout name that call stored.
        this.mClassName = logTag;
    }

    public void setLayoutView(int layoutId, LayoutInflater inflater, ViewGroup container) {
        // Inflates a fresh view on every call and does not attach it to the container.
        currView = inflater.inflate(layoutId, container, false);
        mClassName = currLayoutName = this.getResources().getResourceEntryName(layoutId);

        // requireActivity throws before the fragment is attached, so this must run from
        // onCreateView or later.
        mContext = requireActivity();
        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName);
    }

    public void setLayoutView(ViewBinding binding, int layoutId, String logTag) {
        setLayoutView(binding, layoutId);
        this.mClassName = logTag;
    }

    private void setLayoutView(ViewBinding binding, int layoutId) {
        this.binding = binding;
        currView = binding.getRoot();
        mClassName = currLayoutName = this.getResources().getResourceEntryName(layoutId);

        mContext = requireActivity();
        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void sendDataAnalytic() {
    }
}
