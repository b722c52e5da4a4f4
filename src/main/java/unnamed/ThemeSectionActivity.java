/*
 * Opens the theme section and routes deep links to a starting screen. initContent always adds a
 * ThemeKind fragment as the base, then reads the intent's data URI. A shared-link URI yields an
 * online details screen found by link id; any other URI is dispatched on its tab value to a
 * details, my-themes, category-list or ThemeKind fragment. The chosen fragment is stored in the
 * view model's fragmentLiveData, and ThemeObserver, attached last, receives it. The view model is
 * fetched in onCreate before the base setup runs, and every pause sends a Theme/update pair.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.prilavel.badesaba.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import com.prilavel.base.ui.structure.BaseActivity;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

public class ThemeSectionActivity extends BaseActivity implements FragmentNavigator {
    /**
     * Filled in onCreate before super.onCreate; initContent reads it without a null check.
     */
    public ThemeViewModel viewModel;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final String getScreenName() {
        return "view_theme";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityThemeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initContent() {
        ThemeViewModel viewModel = this.viewModel;
        // A null URI, as on a plain launch, skips all routing and only the base ThemeKind screen
        // is added.
        Uri uri = getIntent().getData();
        EventLiveData fragmentLiveData = viewModel.fragmentLiveData;
        if (uri != null) {
            new ThemeExtras();
            if (uri.toString().contains("themes.example/s/")) {
                // Shared theme link: the id is the second path segment
                String linkId = uri.getPathSegments().get(1);
                // The item carries only the online type and the link id; name, theme id and
                // package stay unset, and the details fragment gets empty strings for its first
                // two arguments.
                AppItem item = new AppItem();
                item.type = ThemeKind.Type.ONLINE;
                item.linkId = linkId;
                fragmentLiveData.setValue(ThemeDetailsFragment.newInstance("", "", item));
            } else {
                // urlParams is kept on the view model so the all_theme branch can read title,
                // category_id and has_default from the same URI; a missing tab gives "" and falls
                // to the default case.
                String tab = (viewModel.urlParams = new UrlParams(uri)).getParam("tab", "");
                AppItem item = null;
                BaseNavigationFragment fragment;
                switch (tab) {
                    case "detail": {
                        new ThemeExtras();
                        Context context = viewModel.context;
                        Context applicationContext = context.getApplicationContext();
                        String[] requiredParams = new String[2];
                        String themeId = requiredParams[0] = uri.getQueryParameter(ThemeExtras.Key.THEME_ID.key);
                        String packageName = requiredParams[1] = uri.getQueryParameter(ThemeExtras.Key.PACKAGE_NAME.key);
                        String tabParam = uri.getQueryParameter(ThemeExtras.Key.TAB.key);
                        String themeName = uri.getQueryParameter(ThemeExtras.Key.THEME_NAME.key);
                        // hasValue ends true when at least one of theme id and package name is
                        // non-empty, and once set it stays true. For theme id "" and package "p",
                        // index 0 leaves it false and index 1 sets it true.
                        boolean hasValue = false;
                        for (int index = 0; index < 2; index++) {
                            String value = requiredParams[index];
                            if (!hasValue && TextUtils.isEmpty(value)) {
                                hasValue = false;
                            } else {
                                hasValue = true;
                            }
                        }
                        // When this test fails, item stays null and the details fragment is
                        // created with a null item.
                        if (hasValue && "detail".equals(tabParam)) {
                            String decodedName;
                            try {
                                // UTF-8 is a charset every Java runtime must support, so this
                                // catch is not expected to run.
                                decodedName = themeName == null ? "" : URLDecoder.decode(themeName, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                throw new IllegalStateException(e);
                            }
                            item = new AppItem();
                            item.setThemeId(themeId);
                            item.setPackageName(packageName);
                            item.setThemeName(decodedName);
                            // Mark the theme as installed when a local theme matches its package name
                            ArrayList installedThemes = new LocalThemeManager(applicationContext).getInstalledThemes();
                            int size = installedThemes.size();
                            for (int index = 0; index < size; index++) {
                                // This is a substring match on a non-empty package name: an installed
                                // package "a.b.themev27" contains "a.b.theme" and counts as a hit. The
                                // loop stops at the first hit; with none, setInstalled is never called.
                                if (!TextUtils.isEmpty(item.getPackageName())
                                        && ((AppItem) installedThemes.get(index)).getPackageName().contains(item.getPackageName())) {
                                    item.setInstalled(Boolean.TRUE);
                                    break;
                                }
                            }
                        }
                        fragment = ThemeDetailsFragment.newInstance("", "", item);
                        break;
                    }
                    case "my_theme": {
                        fragment = new MyThemeFragment();
                        break;
                    }
                    case "all_theme": {
                        String link = uri.toString().toLowerCase();
                        // Category mode needs some text after the first ampersand of the
                        // lowercased link. "...?tab=all_theme&title=x" qualifies, while
                        // "...?tab=all_theme" or a link ending in "&" falls back to ThemeKind.
                        // Only this check is lowercased; the values read from urlParams keep their
                        // case.
                        if (link.contains("&") && !link.substring(link.indexOf("&") + 1).isEmpty()) {
                            String title = viewModel.urlParams.getParam("title", "");
                            String decodedTitle;
                            try {
                                decodedTitle = URLDecoder.decode(title, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                throw new IllegalStateException(e);
                            }
                            fragment = ThemeCategoryListFragment.newInstance(decodedTitle,
                                    viewModel.urlParams.getParam("category_id", null),
                                    !viewModel.urlParams.getParam("has_default", "0").equals("0"));
                            break;
                        }
                        fragment = new ThemeKind();
                        break;
                    }
                    default:
                        fragment = new ThemeKind();
                        break;
                }
                // The chosen fragment is stored before any observer is attached.
                fragmentLiveData.setValue(fragment);
            }
        }
        // ThemeKind is always added as the base screen, also when a deep link picked a different
        // fragment above.
        addFragment(new ThemeKind(), false, "", false);
        // Observing only after the base screen is added places the fragment posted above on top of
        // it.
        this.viewModel.fragmentLiveData.observe(this, new ThemeObserver(this, 7));
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        // Created before super.onCreate so the field is already set if the base class's setup
        // reaches initContent.
        viewModel = (ThemeViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ThemeViewModel.class));
        super.onCreate(savedInstance);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Sent on every pause, also when the activity is finishing; ig3.a() supplies the value.
        ViewUtils2.sendStringPair("Theme", "update", ig3.a());
    }
}
