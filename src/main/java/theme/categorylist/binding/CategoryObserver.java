/*
 * Relays observed values to one of six static handlers on ThemeCategoryListFragment, chosen by the
 * kind fixed at construction, so each observed stream needs its own instance with the matching
 * kind.
 */
package theme.categorylist.binding;

import androidx.lifecycle.Observer;

import com.prilavel.theme.ui.categorylist.ThemeCategoryListFragment;

import java.util.List;

public final class CategoryObserver implements Observer {
    public final int kind;
    public final ThemeCategoryListFragment fragment;

    public CategoryObserver(ThemeCategoryListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Expected value types are Boolean for 0 and 4, List for 1 and for any kind above 4, and
        // String for 2 and 3; a value of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ThemeCategoryListFragment.onLoadingChanged(this.fragment, (Boolean) value);
                return;
            case 1:
                ThemeCategoryListFragment.onThemeListChanged(this.fragment, (List) value);
                return;
            case 2:
                ThemeCategoryListFragment.onErrorMessage(this.fragment, (String) value);
                return;
            case 3:
                ThemeCategoryListFragment.onSearchTitleChanged(this.fragment, (String) value);
                return;
            case 4:
                ThemeCategoryListFragment.onNoInternetChanged(this.fragment, (Boolean) value);
                return;
            default:
                ThemeCategoryListFragment.onFilterListChanged(this.fragment, (List) value);
                return;
        }
    }
}
