/*
 * Serves as the LiveData observer for five different fragment handlers. The classId given at
 * construction selects which static fragment method receives each change, and the changed value is
 * cast to that handler's type: Boolean, ThemeHomeResponse, ConnectionInfo, Theme or String.
 */
package app.theme.ui;

import androidx.lifecycle.Observer;

import app.network.ConnectionInfo;

import com.prilavel.theme.data.model.Theme;
import com.prilavel.theme.data.model.ThemeHomeResponse;
import com.prilavel.theme.ui.mainlist.ThemeMainListFragment;

public final class ThemeMainListObserver implements Observer {

    public final int classId;
    public final ThemeMainListFragment fragment;

    public ThemeMainListObserver(ThemeMainListFragment themeMainListFragment, int classId) {
        this.classId = classId;
        this.fragment = themeMainListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any classId other than 0 to 3, including negatives, goes to the link handler. A value
        // whose type does not match the chosen case throws ClassCastException, for example classId
        // 0 receiving a String.
        switch (this.classId) {
            case 0:
                ThemeMainListFragment.showLoadingState$lambda$1$lambda$0(this.fragment, (Boolean) obj);
                return;
            case 1:
                ThemeMainListFragment.handleServerResponse$lambda$7$lambda$2(this.fragment, (ThemeHomeResponse) obj);
                return;
            case 2:
                ThemeMainListFragment.handleLocalThemeList$lambda$13$lambda$12(this.fragment, (ConnectionInfo) obj);
                return;
            case 3:
                ThemeMainListFragment.openSliderDetail$lambda$32$lambda$31(this.fragment, (Theme) obj);
                return;
            default:
                ThemeMainListFragment.openSliderLink$lambda$34$lambda$33(this.fragment, (String) obj);
                return;
        }
    }
}
