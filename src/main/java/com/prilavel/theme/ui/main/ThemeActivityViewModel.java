package com.prilavel.theme.ui.main;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.base.util.manageuri.UriQueryParser;
import com.prilavel.theme.data.model.Theme;
import com.prilavel.theme.ui.categorylist.ThemeCategoryListFragment;
import com.prilavel.theme.ui.detail.ThemeDetailFragment;
import com.prilavel.theme.ui.mainlist.ThemeMainListFragment;
import com.prilavel.theme.ui.mytheme.MyThemeListFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import app.theme.local.LocalThemeManager;
import app.theme.local.ThemeParamKey;
import app.theme.ui.ThemeSource;

/**
 * Reads the launch Uri and posts the fragment to open through navigator; ThemeActivity observes it
 * and shows it.
 */
public class ThemeActivityViewModel extends BaseViewModel {

    public static final String MY_THEME_FRAGMENT = "my_theme";
    public static final String ALL_THEME_FRAGMENT = "all_theme";
    public static final String TAB_DETAIL = "detail";

    UriQueryParser intentsDataHandler;

    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();

    public ThemeActivityViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Fragment> getNavigator() {
        return navigator;
    }

    /**
     * initBundle opens the fragment that the link data asks for
     *
     * @param data The link data; a share link opens the theme detail, otherwise its query selects the fragment
     */
    public void initBundle(Uri data) {

        // A null Uri posts nothing, so the activity stays on the main list.
        if (data != null) {

            if (data.toString().contains("skins.example/s/")) {

                // Path segment 1 becomes the download path. For example, ".../s/abc" has segments
                // ["s", "abc"], giving "abc"; a link with fewer than two segments opens the main
                // list instead.
                if (data.getPathSegments().size() < 2) {
                    navigator.setValue(ThemeMainListFragment.newInstance());
                    return;
                }
                String packageName = data.getPathSegments().get(1);
                Theme theme = new Theme();
                theme.source = ThemeSource.ONLINE;
                theme.downloadPath = packageName;
                navigator.setValue(ThemeDetailFragment.newInstance(theme));
            } else {
                // Kept in a field because getAllFragmentInstance reads the other parameters from
                // it later; a missing tab gives "" and falls to the default main list.
                intentsDataHandler = new UriQueryParser(data);
                String tab = intentsDataHandler.lookup("tab", "");
                showFragment(tab, data);
            }
        }
    }

    /**
     * getAllFragmentInstance opens the related category list when the link carries query parameters, otherwise the main list
     */
    private Fragment getAllFragmentInstance(Uri urlData) {
        String url = urlData.toString().toLowerCase();
        // A category list opens only when text follows the first "&". For example,
        // "?tab=all_theme&title=x" opens the category list, while "?tab=all_theme" or a link
        // ending in "&" opens the main list. Lowercasing is used only for this check.
        if (url.contains("&") && !url.substring(url.indexOf("&") + 1).isEmpty()) {
            String title = intentsDataHandler.lookup("title", "");
            String categoryId = intentsDataHandler.lookup("category_id", null);
            String hasDefault = intentsDataHandler.lookup("has_default", "0");
            // Any has_default value other than "0" counts as true; a missing one defaults to "0",
            // giving false.
            boolean isDefault = !hasDefault.equals("0");

            try {
                // URLDecoder also turns "+" into spaces. UTF-8 is always supported, so the checked
                // exception is only rethrown unchecked.
                title = URLDecoder.decode(title, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            return ThemeCategoryListFragment.newInstance(title, categoryId, isDefault);
        } else {
            return ThemeMainListFragment.newInstance();
        }
    }

    /**
     * Navigate to requested fragment by specific tab. if tab doesn't match, default fragment would be show
     * @param tabName            tab name read from the link
     * @param data uri of link
     */

    private void showFragment(String tabName, Uri data) {
        Fragment fragment;
        switch (tabName) {
            case TAB_DETAIL:
                Context mContext = getApplication().getApplicationContext();
                String themeId = data.getQueryParameter(ThemeParamKey.THEME_ID.key);
                String pkgName = data.getQueryParameter(ThemeParamKey.PACKAGE_NAME.key);
                String tab = data.getQueryParameter(ThemeParamKey.TAB.key);
                String name = data.getQueryParameter(ThemeParamKey.THEME_NAME.key);
                // At least one of theme id or package name must be non-empty.
                boolean isRequiredValueSet = !(TextUtils.isEmpty(themeId) && TextUtils.isEmpty(pkgName));
                Theme detailedThem = null;
                // The TAB parameter must also equal "detail"; otherwise detailedThem stays null
                // and the detail fragment gets null.
                if (isRequiredValueSet && (TAB_DETAIL.equals(tab))) {
                    try {
                        name = name == null ? null : URLDecoder.decode(name, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }

                    detailedThem = new Theme();
                    detailedThem.setId(themeId);
                    if (pkgName != null) detailedThem.setPackageName(pkgName);
                    detailedThem.setName(name);
                    List<Theme> localThemeList = new LocalThemeManager(mContext).loadAllThemes();
                    for (Theme localTheme : localThemeList) {
                        // This is a substring match: any local package name containing the
                        // requested non-empty one marks the theme as downloaded, and the first
                        // match ends the search.
                        if (!TextUtils.isEmpty(detailedThem.getPackageName())
                                && localTheme.getPackageName().contains(detailedThem.getPackageName())) {
                            detailedThem.setDownloaded(true);
                            break;
                        }
                    }
                }

                fragment = ThemeDetailFragment.newInstance(detailedThem);
                break;
            case MY_THEME_FRAGMENT:
                fragment = MyThemeListFragment.newInstance();
                break;
            case ALL_THEME_FRAGMENT:
                fragment = getAllFragmentInstance(data);
                break;
            default:
                fragment = ThemeMainListFragment.newInstance();
                break;

        }
        navigator.setValue(fragment);
    }
}
