/*
 * Lists installed theme packages in a three-column grid and opens a detail screen for the tapped
 * one. getPackageListThemes rebuilds dataLocalThemes from the installed applications. initList
 * binds that same list object to AdapterPreviewLocalThemes, so a later rebuild in onResume only
 * needs notifyDataSetChanged. The view is built once and kept in currView when the fragment's view
 * is recreated, and onDestroyView detaches it from its old parent so it can be returned again. A
 * tap converts the LocalThemeList.Item into a StructPreviewOnlineThemes.Themes and hands it to
 * PreviewThemesActivity.
 */
package com.prilavel.theme.previewThemes.view;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.PreviewThemesActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.theme.previewThemes.adapter.AdapterPreviewLocalThemes;
import com.prilavel.theme.previewThemes.model.StructPreviewOnlineThemes;

import app.core.general.AppHelper;
import app.core.theme.manager.ThemeConfig;
import app.core.theme.manager.ThemeManager;
import app.core.theme.model.local.LocalThemeList;

import java.util.List;

public class PreviewLocalThemeFragment extends BaseFragment implements AdapterPreviewLocalThemes.LocalThemeClickListener {

    /**
     * A package counts as a theme when this text appears anywhere in its package name, not only at
     * the start.
     */
    public static final String PREFIX_THEME_PACKAGE_NAME = "badesaba.theme";
    /**
     * The adapter holds this object by reference, so it is cleared and refilled in place rather
     * than replaced; replacing it would leave the adapter showing the old list.
     */
    public LocalThemeList dataLocalThemes = new LocalThemeList();
    public AdapterPreviewLocalThemes mAdapterPreviewLocalThemes;
    public static final int GRID_SIZE_PREVIEW_THEME_ADAPTER = 3;

    /**
     * Builds one fixed entry for the current theme, followed by one entry per matching installed
     * package in the order the package manager returns them. The fragment must be attached, since
     * getContext() and mContext are used.
     */
    private void getPackageListThemes()
    {
        List<ApplicationInfo> packList = getContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        // Cleared first so that repeated calls from onResume do not append duplicate entries.
        dataLocalThemes.items.clear();

        // the currently applied theme is always the first item
        dataLocalThemes.items.add(new LocalThemeList.Item(mContext.getString(R.string.current_theme_name), "default_theme", true));

        for (ApplicationInfo packInfo : packList) {
            if (packInfo.packageName.contains(PREFIX_THEME_PACKAGE_NAME)) {

                // The display name comes from the theme package's own config. When no config is
                // found, the item is still added but with an empty name.
                ThemeConfig remoteConfig = ThemeManager.getInstance().getThemeConfig(packInfo.packageName);

                String themeName;
                if (remoteConfig != null)
                    themeName = remoteConfig.getString("app_name");
                else
                    themeName = "";

                int version = AppHelper.getInstance().getVersionCode(mContext, packInfo.packageName);
                // Items whose version code equals 9 get true as their third argument, the same
                // value as the current-theme entry. onThemeClicked passes that value on as the
                // active state.
                if (version == 9)
                {
                    dataLocalThemes.items.add(new LocalThemeList.Item(themeName, packInfo.packageName,  true));
                    continue;
                }

                dataLocalThemes.items.add(new LocalThemeList.Item(themeName, packInfo.packageName, false));
            }
        }
    }

    private void initList() {
        RecyclerView recyclerView = (RecyclerView) currView.findViewById(R.id.frg_preview_local_themes_rv_list);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,GRID_SIZE_PREVIEW_THEME_ADAPTER);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // The fragment is passed as the click listener, so taps arrive in onThemeClicked.
        mAdapterPreviewLocalThemes = new AdapterPreviewLocalThemes(dataLocalThemes, this);
        recyclerView.setAdapter(mAdapterPreviewLocalThemes);
    }

    public static Fragment newInstance() {
        return new PreviewLocalThemeFragment();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAdapterPreviewLocalThemes != null)
            mAdapterPreviewLocalThemes.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // currView survives view destruction, so the layout is inflated and the list is scanned
        // and bound only on the first call. Later calls return the same view.
        if (currView == null)
        {
            setLayoutView(R.layout.frg_preview_local_theme, inflater, container);
            getPackageListThemes();
            initList();
        }
        return currView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The retained view must be removed from its previous container; otherwise returning it
        // from onCreateView would fail because a view can have only one parent.
        if (currView.getParent() != null) {
            ((ViewGroup) currView.getParent()).removeView(currView);
        }
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rescanning on each resume picks up theme packages installed or removed while the
        // fragment was in the background. The null check skips the rescan if initList has not run
        // yet.
        if (mAdapterPreviewLocalThemes != null)
        {
            getPackageListThemes();
            mAdapterPreviewLocalThemes.notifyDataSetChanged();
        }
    }

    @Override
    public void onThemeClicked(LocalThemeList.Item item) {
        StructPreviewOnlineThemes.Themes dataStructThemes = new StructPreviewOnlineThemes.Themes();
        dataStructThemes.setThemeName(item.name);
        dataStructThemes.setThemePackageName(item.packageName);
        dataStructThemes.setActiveTheme(item.active);

        // Local themes are opened with mode 1; the online list opens the same detail fragment with
        // 0.
        Fragment fr = DetailPreviewThemeFragment.newInstance(dataStructThemes, 1);
        // The cast requires this fragment to be hosted by PreviewThemesActivity.
        PreviewThemesActivity previewThemesActivity = (PreviewThemesActivity) getActivity();
        previewThemesActivity.switchFragment(fr, true, DetailPreviewThemeFragment.class.getSimpleName(), true);
    }


}
